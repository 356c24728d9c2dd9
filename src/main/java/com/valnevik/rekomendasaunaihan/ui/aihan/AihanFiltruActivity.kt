/*
 * Shows a two-column grid of ai-han fetched with a category or ingredient filter that is read from
 * the launching Intent. onCreate reads the extras, titles the toolbar and wires the adapter and
 * grid, then calls loadAihan. loadAihan toggles the progress bar and empty view around one
 * asynchronous request. Tapping a card opens DetailAihanActivity with the item's id.
 */
package com.valnevik.rekomendasaunaihan.ui.aihan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.valnevik.rekomendasaunaihan.databinding.ActivityAihanFiltruBinding
import com.valnevik.rekomendasaunaihan.model.Aihan
import com.valnevik.rekomendasaunaihan.model.ApiResponse
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.ui.detail.DetailAihanActivity
import com.valnevik.rekomendasaunaihan.ui.home.GridAihanAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity ini menampilkan semua resep berdasarkan filter tertentu:
 * - berdasarkan id_kategoria
 * - berdasarkan id_ingredientes
 */
class AihanFiltruActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other use, and the network callbacks later write through it.
     */
    private lateinit var binding: ActivityAihanFiltruBinding

    private lateinit var adapter: GridAihanAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAihanFiltruBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**
         * =========================
         * AMBIL DATA DARI INTENT
         * =========================
         *
         * id_kategoria = filter menggunakan kategori (hanya dipakai jika > 0)
         * id_ingredientes = filter menggunakan bahan (hanya dipakai jika > 0)
         *
         * naran_grupu = nama grup yang ditampilkan di judul
         * tipu_grupu = tipe grup yang ditampilkan di judul (default "Kategoria")
         */
        val idKategoria = intent.getIntExtra("id_kategoria", -1)
            .takeIf { it > 0 }

        // Same rule as the category id: a missing extra gives the -1 default and, like 0, becomes
        // null, so only positive ids survive. For example, id_ingredientes=5 gives 5, while an
        // absent extra gives null.
        val idIngredientes = intent.getIntExtra("id_ingredientes", -1)
            .takeIf { it > 0 }

        val naranGrupu = intent.getStringExtra("naran_grupu") ?: "-"
        val tipuGrupu = intent.getStringExtra("tipu_grupu") ?: "Kategoria"

        // Setup toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With no extras at all, the title reads "Kategoria: -".
        supportActionBar?.title = "$tipuGrupu: $naranGrupu"

        binding.toolbar.setNavigationOnClickListener {
            // The navigation arrow only closes this screen.
            finish()
        }

        // Setup adapter
        adapter = GridAihanAdapter(emptyList()) { aihan ->
            val intent = Intent(this, DetailAihanActivity::class.java)
            intent.putExtra("id_aihan", aihan.idAihan)

            // Jika lewat filter bahan, kirim flag uza_foto_resep
            if (idIngredientes != null) {
                // The lambda captures idIngredientes from onCreate, so this flag depends on how
                // the screen was opened, not on which item was tapped.
                intent.putExtra("uza_foto_resep", true)
            }

            startActivity(intent)
        }

        binding.rvAihanFiltru.layoutManager = GridLayoutManager(this, 2)
        binding.rvAihanFiltru.adapter = adapter

        // Both ids may be null at the same time, and they are passed on unchanged.
        loadAihan(idKategoria, idIngredientes)
    }

    private fun loadAihan(
        idKategoria: Int?,
        idIngredientes: Int?
    ) {
        binding.progressBar.visibility = View.VISIBLE
        // Hides any empty message left over from an earlier state before the new request starts.
        binding.tvEmpty.visibility = View.GONE

        ApiClient.apiService.getListAihanTuirFiltru(
            idKategoria,
            idIngredientes
        ).enqueue(object : Callback<ApiResponse<List<Aihan>>> {

            override fun onResponse(
                call: Call<ApiResponse<List<Aihan>>>,
                response: Response<ApiResponse<List<Aihan>>>
            ) {
                binding.progressBar.visibility = View.GONE

                // A missing body or null data, such as an HTTP error response, counts as an empty
                // result. The status field is not checked here.
                val list = response.body()?.data ?: emptyList()

                // On an empty result the adapter is not updated, so it keeps the empty list it was
                // built with.
                if (list.isEmpty()) {
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.tvSubtitulu.text = "0 ai-han hetan"
                } else {
                    binding.tvSubtitulu.text = "${list.size} ai-han hetan"
                    adapter.updateData(list)
                }
            }

            // On connection failure, the empty view is shown and the grid is left as it was.
            override fun onFailure(call: Call<ApiResponse<List<Aihan>>>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE

                Toast.makeText(
                    this@AihanFiltruActivity,
                    "Konesaun falha: ${t.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }
}
