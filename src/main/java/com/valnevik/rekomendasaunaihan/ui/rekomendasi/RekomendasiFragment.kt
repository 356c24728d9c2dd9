/*
 * Loads the device's own ratings, takes the highest-rated item as the reference, then asks for
 * recommendations for that item and shows them in a list. onViewCreated sets up the list, the
 * preferences button and pull-to-refresh, then starts the chain with cariAihanAcuan, whose success
 * callback calls loadRekomendasi. The two network calls run one after the other, never in
 * parallel, and only loadRekomendasi fills the adapter. The nullable _binding is set in
 * onCreateView and cleared in onDestroyView, and each async callback checks it before touching any
 * view.
 */
package com.valnevik.rekomendasaunaihan.ui.rekomendasi

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnevik.rekomendasaunaihan.databinding.FragmentRekomendasiBinding
import com.valnevik.rekomendasaunaihan.model.ApiResponse
import com.valnevik.rekomendasaunaihan.model.Rekomendasi
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.util.DeviceUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RekomendasiFragment : Fragment() {

    private var _binding: FragmentRekomendasiBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView,
     * which is why the callbacks test _binding instead of using this getter.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: RekomendasiAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRekomendasiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list starts empty and is only filled by adapter.updateData once recommendations
        // arrive.
        adapter = RekomendasiAdapter(emptyList())
        binding.rvRekomendasi.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRekomendasi.adapter = adapter

        binding.btnHiliPreferensia.setOnClickListener {
            startActivity(Intent(requireContext(), PreferensiaActivity::class.java))
        }

        // A pull reruns the whole two-step chain; the refresh spinner is turned off inside the
        // network callbacks.
        binding.swipeRefresh.setOnRefreshListener {
            cariAihanAcuan()
        }

        cariAihanAcuan()
    }

    private fun cariAihanAcuan() {
        binding.progressBar.visibility = View.VISIBLE
        // The device id serves as the user key for looking up ratings.
        val deviceId = DeviceUtil.getDeviceId(requireContext())

        ApiClient.apiService.getUserRatings(deviceId)
            .enqueue(object : Callback<ApiResponse<List<Map<String, Int>>>> {
                override fun onResponse(
                    call: Call<ApiResponse<List<Map<String, Int>>>>,
                    response: Response<ApiResponse<List<Map<String, Int>>>>
                ) {
                    // the view may already be destroyed when the response arrives
                    if (_binding == null) return
                    // A null body, for example from an error status or a body that cannot be
                    // parsed, and an empty list both take the same "rate something first" path.
                    val ratings = response.body()?.data
                    if (ratings.isNullOrEmpty()) {
                        binding.progressBar.visibility = View.GONE
                        binding.swipeRefresh.isRefreshing = false
                        Toast.makeText(
                            requireContext(),
                            "Fo fitun uluk ba aihan ida, para hetan rekomendasaun personál",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }

                    // A missing valor_bintang counts as 0, and on ties the first entry wins; e.g.
                    // [{id_aihan=3, valor_bintang=4}, {id_aihan=7, valor_bintang=5}] picks id 7.
                    val aihanAcuan = ratings.maxByOrNull { it["valor_bintang"] ?: 0 }
                    val idAihan = aihanAcuan?.get("id_aihan")
                    // The progress bar and spinner are not cleared here; loadRekomendasi's
                    // callbacks hide them.
                    if (idAihan != null) loadRekomendasi(idAihan)
                }

                override fun onFailure(
                    call: Call<ApiResponse<List<Map<String, Int>>>>,
                    t: Throwable
                ) {
                    if (_binding == null) return
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                    Toast.makeText(requireContext(),
                        "Konesaun falha: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Second step of the chain, called only with the reference item's id taken from the ratings.
     */
    private fun loadRekomendasi(idAihanAcuan: Int) {
        ApiClient.apiService.getRekomendasi(idAihanAcuan).enqueue(object : Callback<ApiResponse<List<Rekomendasi>>> {
            override fun onResponse(
                call: Call<ApiResponse<List<Rekomendasi>>>,
                response: Response<ApiResponse<List<Rekomendasi>>>
            ) {
                if (_binding == null) return
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
                val body = response.body()
                // Requires the status to be exactly "success" and data to be non-null; the null
                // check lets body.data be passed as non-null.
                if (body?.status == "success" && body.data != null) {
                    // An empty list is accepted and simply clears the visible list.
                    adapter.updateData(body.data)
                } else {
                    Toast.makeText(requireContext(), "Rekomendasaun la hetan", Toast.LENGTH_SHORT).show()
                }
            }
            override fun onFailure(call: Call<ApiResponse<List<Rekomendasi>>>, t: Throwable) {
                if (_binding == null) return
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
                Toast.makeText(requireContext(), "Konesaun falha: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks still in flight find _binding null and return without touching views.
        _binding = null
    }
}
