/*
 * Turns ten checkboxes into a PreferensiaRequest, each field set to 1 or 0, and adds the device
 * id. The request is posted and the returned Rekomendasi items are listed through
 * RekomendasaunHasilAdapter inside a scroll view. Submitting with nothing checked is refused
 * before any view changes or network call. The divider and result title appear on the first valid
 * submit and are never hidden again. tvEmpty carries both the no-result and the connection-failure
 * messages. The callbacks do not check whether the activity is still alive before touching the
 * binding.
 */
package com.valnevik.rekomendasaunaihan.ui.rekomendasi

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnevik.rekomendasaunaihan.databinding.ActivityPreferensiaBinding
import com.valnevik.rekomendasaunaihan.model.ApiResponse
import com.valnevik.rekomendasaunaihan.model.PreferensiaRequest
import com.valnevik.rekomendasaunaihan.model.Rekomendasi
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.util.DeviceUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PreferensiaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPreferensiaBinding
    private lateinit var adapter: RekomendasaunHasilAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreferensiaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Hili Preferénsia Ita Nian"
        // The toolbar's up arrow closes this activity instead of going to a parent screen.
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Setup RecyclerView for results
        adapter = RekomendasaunHasilAdapter(emptyList())
        binding.rvRezultadu.layoutManager = LinearLayoutManager(this)
        // The list starts empty and fills only after a successful submit.
        binding.rvRezultadu.adapter = adapter

        // Setup submit button
        binding.btnHetanRekomendasaun.setOnClickListener {
            submeteFormuláriu()
        }
    }

    /**
     * The flow runs in this order: build the request, check that at least one box is checked,
     * reveal the result area, show progress, then enqueue. Results arrive later on the callback.
     */
    private fun submeteFormuláriu() {
        // Create request from checkboxes
        val request = PreferensiaRequest(
            ikan = if (binding.cbIkan.isChecked) 1 else 0,
            nan = if (binding.cbNan.isChecked) 1 else 0,
            modo = if (binding.cbModo.isChecked) 1 else 0,
            dosi = if (binding.cbDosi.isChecked) 1 else 0,
            manas = if (binding.cbManas.isChecked) 1 else 0,
            midar = if (binding.cbMidar.isChecked) 1 else 0,
            moruk = if (binding.cbMoruk.isChecked) 1 else 0,
            sin = if (binding.cbSin.isChecked) 1 else 0,
            mamar = if (binding.cbMamar.isChecked) 1 else 0,
            tos = if (binding.cbTos.isChecked) 1 else 0,
            idDevice = DeviceUtil.getDeviceId(this)
        )

        // Hetan valor lista
        val valores = listOf(
            request.ikan, request.nan, request.modo, request.dosi,
            request.manas, request.midar, request.moruk, request.sin,
            request.mamar, request.tos
        )

        // Hili minimu ida
        val totalHili = valores.sum()
        // Each value is 0 or 1, so the sum counts the checked boxes. For example, ikan and tos
        // checked gives 2 and the request goes ahead. No boxes checked gives 0 and the method
        // stops here.
        if (totalHili == 0) {
            Toast.makeText(this, "Favór hili preferénsia  uluk", Toast.LENGTH_SHORT).show()
            return
        }

        // Mostra divider + tituluResultadu tanba user dadaun halo ita-nia seleaun
        binding.dividerRezultadu.visibility = View.VISIBLE
        // These are shown before the response arrives, so they stay visible even when the call
        // fails.
        binding.tvTituluRezultadu.visibility = View.VISIBLE

        // Hasai progress
        binding.progressBar.visibility = View.VISIBLE
        // An earlier empty or failure message is hidden while the new request is loading.
        binding.tvEmpty.visibility = View.GONE

        // Call API
        ApiClient.apiService.getRekomendasiPreferensia(request)
            .enqueue(object : Callback<ApiResponse<List<Rekomendasi>>> {
                override fun onResponse(
                    call: Call<ApiResponse<List<Rekomendasi>>>,
                    response: Response<ApiResponse<List<Rekomendasi>>>
                ) {
                    binding.progressBar.visibility = View.GONE

                    // data is null both when the body is missing, as on a non-2xx response, and
                    // when the server omits the field. Both cases get the same no-result message
                    // as an empty list, not the failure message.
                    val rekomendasiList = response.body()?.data
                    if (rekomendasiList.isNullOrEmpty()) {
                        // No recommendations found
                        adapter.updateData(emptyList())
                        binding.tvEmpty.visibility = View.VISIBLE
                        binding.tvEmpty.text = "Seidauk hetan ai-han ne'ebé kompatível ho preferénsia ne'e."
                    } else {
                        // Display recommendations
                        binding.tvEmpty.visibility = View.GONE
                        // The new list replaces the earlier results entirely.
                        adapter.updateData(rekomendasiList)
                        // scroll tuir top divider
                        binding.dividerRezultadu.post {
                            // post waits until after layout so that top is the divider's laid-out
                            // offset within its parent, which the scroll then uses as its target.
                            binding.scrollView.smoothScrollTo(0, binding.dividerRezultadu.top)
                        }

                    }
                }

                // The adapter is not cleared here, so results from an earlier successful submit
                // stay listed under the failure message.
                override fun onFailure(call: Call<ApiResponse<List<Rekomendasi>>>, t: Throwable) {
                    binding.progressBar.visibility = View.GONE
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.tvEmpty.text = "Konesaun falha: ${t.message}"
                    // The activity is named explicitly because inside the anonymous Callback, this
                    // refers to the callback object.
                    Toast.makeText(this@PreferensiaActivity, "Konesaun falha: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
    }
}
