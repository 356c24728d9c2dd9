/*
 * Fetches recommendation results from the API and lists them through RekomendasaunHasilAdapter in
 * a RecyclerView. The "modu" intent extra picks the path in onCreate: "preferensia" builds a
 * PreferensiaRequest from ten integer extras plus the device id, and anything else looks results
 * up by the "id_aihan" extra. Both loaders show the progress bar, enqueue a Retrofit call and pass
 * the response data to tampilkanRezultadu. That method either fills the adapter or reveals the
 * empty view.
 */
package com.valnevik.rekomendasaunaihan.ui.rekomendasi

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnevik.rekomendasaunaihan.databinding.ActivityRekomendasaunHasilBinding
import com.valnevik.rekomendasaunaihan.model.ApiResponse
import com.valnevik.rekomendasaunaihan.model.PreferensiaRequest
import com.valnevik.rekomendasaunaihan.model.Rekomendasi
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.util.DeviceUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RekomendasaunHasilActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRekomendasaunHasilBinding
    private lateinit var adapter: RekomendasaunHasilAdapter
    /**
     * -1 means no id. Only the id-based path reads this, and onCreate closes the screen when it
     * stays -1.
     */
    private var idAihan: Int = -1
    private var moduPreferensia = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRekomendasaunHasilBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Rezultadu Rekomendasaun"
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Any other value, including a missing "modu" extra, falls through to the id-based path.
        moduPreferensia = intent.getStringExtra("modu") == "preferensia"

        // Starts with an empty list so the RecyclerView can be attached at once. Rows appear only
        // when updateData is called from a response.
        adapter = RekomendasaunHasilAdapter(emptyList())
        binding.rvHasil.layoutManager = LinearLayoutManager(this)
        binding.rvHasil.adapter = adapter

        if (moduPreferensia) {
            binding.tvNaranAcuan.text = "Preferénsia Ita Nian"
            loadRezultaduPreferensia()
        } else {
            idAihan = intent.getIntExtra("id_aihan", -1)
            val naranAihan = intent.getStringExtra("naran_aihan") ?: "-"
            binding.tvNaranAcuan.text = naranAihan

            // getIntExtra returns the -1 default when the caller omitted id_aihan, so the screen
            // closes with a toast instead of requesting id -1. The return keeps onCreate from
            // starting a load after finish.
            if (idAihan == -1) {
                Toast.makeText(this, "Aihan la valid", Toast.LENGTH_SHORT).show()
                finish()
                return
            }

            loadRezultaduAihan()
        }
    }

    private fun loadRezultaduAihan() {
        binding.progressBar.visibility = View.VISIBLE
        // The empty view must be hidden here because tampilkanRezultadu never hides it again for a
        // non-empty result.
        binding.tvEmpty.visibility = View.GONE

        ApiClient.apiService.getRekomendasi(idAihan).enqueue(object : Callback<ApiResponse<List<Rekomendasi>>> {
            override fun onResponse(
                call: Call<ApiResponse<List<Rekomendasi>>>,
                response: Response<ApiResponse<List<Rekomendasi>>>
            ) {
                binding.progressBar.visibility = View.GONE
                // Retrofit calls onResponse for any HTTP reply, error codes included. On an error
                // reply body() is null, so the user sees the empty view, not a toast.
                tampilkanRezultadu(response.body()?.data)
            }

            override fun onFailure(call: Call<ApiResponse<List<Rekomendasi>>>, t: Throwable) {
                // The progress bar is hidden on both outcomes; otherwise it would keep spinning
                // after a network failure.
                binding.progressBar.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE
                Toast.makeText(
                    this@RekomendasaunHasilActivity,
                    "Konesaun falha: ${t.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    private fun loadRezultaduPreferensia() {
        binding.progressBar.visibility = View.VISIBLE
        binding.tvEmpty.visibility = View.GONE

        // Each preference missing from the intent defaults to 0. Arguments are positional, so
        // their order must match the PreferensiaRequest constructor, with the device id last.
        val request = PreferensiaRequest(
            intent.getIntExtra("pref_ikan", 0),
            intent.getIntExtra("pref_nan", 0),
            intent.getIntExtra("pref_modo", 0),
            intent.getIntExtra("pref_dosi", 0),
            intent.getIntExtra("pref_manas", 0),
            intent.getIntExtra("pref_midar", 0),
            intent.getIntExtra("pref_moruk", 0),
            intent.getIntExtra("pref_sin", 0),
            intent.getIntExtra("pref_mamar", 0),
            intent.getIntExtra("pref_tos", 0),
            DeviceUtil.getDeviceId(this)
        )

        ApiClient.apiService.getRekomendasiPreferensia(request).enqueue(object : Callback<ApiResponse<List<Rekomendasi>>> {
            override fun onResponse(
                call: Call<ApiResponse<List<Rekomendasi>>>,
                response: Response<ApiResponse<List<Rekomendasi>>>
            ) {
                binding.progressBar.visibility = View.GONE
                tampilkanRezultadu(response.body()?.data)
            }

            override fun onFailure(call: Call<ApiResponse<List<Rekomendasi>>>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE
                Toast.makeText(
                    this@RekomendasaunHasilActivity,
                    "Konesaun falha: ${t.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    private fun tampilkanRezultadu(data: List<Rekomendasi>?) {
        // Covers a null body, a null data field and an empty list alike. For example, a reply with
        // data [] shows the empty view and leaves the adapter untouched.
        if (data.isNullOrEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            adapter.updateData(data)
        }
    }
}
