/*
 * Shows one dish, identified by the id in the launching intent, and lets the user rate it and
 * toggle it as a favourite. onCreate reads the id and the device id first, because every later
 * request uses them. It then starts two independent Retrofit calls: one for the dish's details and
 * one for similar dishes. When the details arrive, tampilkanDetail fills the views and stores the
 * dish name, which the recommendations button passes on. A successful rating calls loadDetail
 * again so the average and count are refreshed.
 */
package com.valnevik.rekomendasaunaihan.ui.detail

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.valnevik.rekomendasaunaihan.databinding.ActivityDetailAihanBinding
import com.valnevik.rekomendasaunaihan.model.Aihan
import com.valnevik.rekomendasaunaihan.model.ApiResponse
import com.valnevik.rekomendasaunaihan.model.FavoritoToggleRequest
import com.valnevik.rekomendasaunaihan.model.FavoritoToggleResponse
import com.valnevik.rekomendasaunaihan.model.RatingRequest
import com.valnevik.rekomendasaunaihan.model.Rekomendasi
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.ui.rekomendasi.RekomendasaunHasilActivity
import com.valnevik.rekomendasaunaihan.ui.rekomendasi.RekomendasiAdapter
import com.valnevik.rekomendasaunaihan.util.DeviceUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class DetailAihanActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetailAihanBinding
    /**
     * A value of -1 means the intent carried no id. onCreate finishes the screen in that case.
     */
    private var idAihan: Int = -1
    /**
     * This stays "-" until the details arrive, so tapping the recommendations button earlier
     * passes "-" as the name.
     */
    private var naranAihanAtual: String = "-"
    private lateinit var deviceId: String
    private lateinit var similarAdapter: RekomendasiAdapter

    /**
     * This is true only while tampilkanDetail sets the bar from server data. The rating listener
     * ignores changes made during that time.
     */
    private var isLoadingInitialRating = false
    /**
     * When true, the recipe photo is preferred over the plain photo.
     */
    private var uzaFotoResep: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailAihanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        idAihan = intent.getIntExtra("id_aihan", -1)
        uzaFotoResep = intent.getBooleanExtra("uza_foto_resep", false)
        deviceId = DeviceUtil.getDeviceId(this)

        // The return is needed because finish() does not stop onCreate. Without it, the adapter
        // and requests would still be set up with id -1.
        if (idAihan == -1) {
            Toast.makeText(this, "Aihan la valid", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // The list starts empty and is filled only if loadRekomendasi succeeds.
        similarAdapter = RekomendasiAdapter(emptyList())
        binding.rvSimilar.layoutManager = LinearLayoutManager(this)
        binding.rvSimilar.adapter = similarAdapter

        // Both calls are enqueued independently, so either one may answer first.
        loadDetail()
        loadRekomendasi()

        setupRatingListener()
        setupFavoritoButton()

        binding.btnHareeRekomendasaun.setOnClickListener {
            val intent = Intent(this, RekomendasaunHasilActivity::class.java)
            intent.putExtra("id_aihan", idAihan)
            // The name is read at click time, so it reflects whatever the detail load has stored
            // by then.
            intent.putExtra("naran_aihan", naranAihanAtual)
            startActivity(intent)
        }
    }

    /**
     * This is also called after a rating is accepted, so the average and count shown come from the
     * server.
     */
    fun loadDetail() {
        ApiClient.apiService.getDetailAihan(idAihan).enqueue(object : Callback<ApiResponse<Aihan>> {
            override fun onResponse(call: Call<ApiResponse<Aihan>>, response: Response<ApiResponse<Aihan>>) {
                // Glide can't load into a screen that was closed before the answer arrived.
                if (isDestroyed) return
                // A missing body, such as on a non-2xx response, or null data leaves the screen
                // unchanged without any message.
                response.body()?.data?.let { aihan ->
                    tampilkanDetail(aihan)
                }
            }
            override fun onFailure(call: Call<ApiResponse<Aihan>>, t: Throwable) {
                Toast.makeText(this@DetailAihanActivity, "Konesaun falha: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun tampilkanDetail(aihan: Aihan) {
        // The name is kept here so the recommendations button can send it.
        naranAihanAtual = aihan.naranAihan

        binding.tvNaranAihan.text = "Naran Aihan: ${aihan.naranAihan}"
        binding.tvKategoria.text = "Kategoria: ${aihan.naranKategoria ?: "-"}"
        binding.tvIngredientes.text = "Ingredientes Prinsipal: ${aihan.naranIngredientes ?: "-"}"
        binding.tvSabor.text = "Sabor: ${aihan.sabor}"
        binding.tvTextura.text = "Textura: ${aihan.textura}"
        binding.tvTeknika.text = "Teknika Te'in: ${aihan.naranKategoria ?: "-"}"
        binding.tvDeskripsaun.text = aihan.deskripsaun ?: "-"
        binding.tvRatingInfo.text = "Rata-rata: ${aihan.rataBintang} husi ${aihan.jumlahRating} rating"

        // Setting the initial rating must not trigger a submission
        isLoadingInitialRating = true
        binding.ratingBar.rating = aihan.rataBintang.toFloat()
        isLoadingInitialRating = false

        // For example, if uzaFotoResep is true but fotoResep is null or "", the plain foto is
        // loaded instead.
        val naranFotoAtual = if (uzaFotoResep) {
            if (!aihan.fotoResep.isNullOrEmpty()) aihan.fotoResep else aihan.foto
        } else {
            aihan.foto
        }

        Glide.with(this).load(ApiClient.getFotoUrl(naranFotoAtual)).into(binding.imgFoto)
    }

    private fun setupRatingListener() {
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (!fromUser || isLoadingInitialRating) return@setOnRatingBarChangeListener

            // The rating is truncated to a whole number: 3.5 stars becomes 3. A bar dragged to 0
            // becomes 0 and is raised to 1, so the value sent is always between 1 and 5.
            val valor = rating.toInt().coerceIn(1, 5)

            val ratingRequest = RatingRequest(
                idAihan,
                deviceId,
                valor
            )

            ApiClient.apiService.kirimRating(ratingRequest).enqueue(object : Callback<ApiResponse<Any>> {
                override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                    // A non-2xx response is wrapped in an HttpException and passed to onFailure,
                    // so it shows the same error toast as a network failure.
                    if (!response.isSuccessful) return onFailure(call, HttpException(response))
                    Toast.makeText(this@DetailAihanActivity, "Obrigadu ba fitun $valor!", Toast.LENGTH_SHORT).show()
                    // The details are reloaded to show the new average. That reload goes through
                    // tampilkanDetail's guarded update, so it does not send the rating again.
                    loadDetail()
                }
                override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                    Toast.makeText(this@DetailAihanActivity, "La konsege rai bintang: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    private fun setupFavoritoButton() {
        // Toggles the dish on the server, as the heart in the results list does; the toast follows
        // the server's answer.
        binding.btnFavorito.setOnClickListener {
            ApiClient.apiService.toggleFavorito(FavoritoToggleRequest(idAihan, deviceId))
                .enqueue(object : Callback<FavoritoToggleResponse> {
                    override fun onResponse(call: Call<FavoritoToggleResponse>, response: Response<FavoritoToggleResponse>) {
                        val body = response.body()
                        // A null body or any status other than "success" shows no toast. Past this
                        // check, body is known to be non-null.
                        if (body?.status != "success") return
                        val msg = if (body.isFavorito) {
                            "Aihan hatama ona ba lista Favorito"
                        } else {
                            "Aihan sai ona husi lista Favorito"
                        }
                        Toast.makeText(this@DetailAihanActivity, msg, Toast.LENGTH_SHORT).show()
                    }
                    override fun onFailure(call: Call<FavoritoToggleResponse>, t: Throwable) {
                        Toast.makeText(this@DetailAihanActivity, "Konesaun falha: ${t.message}", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    private fun loadRekomendasi() {
        ApiClient.apiService.getRekomendasi(idAihan).enqueue(object : Callback<ApiResponse<List<Rekomendasi>>> {
            override fun onResponse(call: Call<ApiResponse<List<Rekomendasi>>>, response: Response<ApiResponse<List<Rekomendasi>>>) {
                // At most the first three recommendations are shown; a list of two shows both.
                response.body()?.data?.let { list ->
                    similarAdapter.updateData(list.take(3))
                }
            }
            // A failure is ignored, and the similar list keeps whatever it last showed.
            override fun onFailure(call: Call<ApiResponse<List<Rekomendasi>>>, t: Throwable) {}
        })
    }
}
