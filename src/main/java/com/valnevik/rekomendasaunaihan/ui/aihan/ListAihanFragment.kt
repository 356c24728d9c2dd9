/*
 * Lists every ai-han from the backend in a vertical list that supports pull-to-refresh.
 * onViewCreated builds the adapter with an empty list, attaches it and calls loadData, and each
 * swipe calls loadData again. The callbacks run after the request completes and return early if
 * onDestroyView has already cleared the binding. Tapping a row opens DetailAihanActivity with the
 * item's id.
 */
package com.valnevik.rekomendasaunaihan.ui.aihan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnevik.rekomendasaunaihan.databinding.FragmentListAihanBinding
import com.valnevik.rekomendasaunaihan.model.Aihan
import com.valnevik.rekomendasaunaihan.model.ApiResponse
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.ui.detail.DetailAihanActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Fragment yang menampilkan daftar semua Ai-han dari API
class ListAihanFragment : Fragment() {

    private var _binding: FragmentListAihanBinding? = null
    /**
     * Throws when read while _binding is null, so it is only usable between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Set in onViewCreated before the first loadData call, which updates it from the callback.
     */
    private lateinit var adapter: AihanAdapter

    // Bind layout fragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListAihanBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Setup RecyclerView + adapter, lalu panggil API
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = AihanAdapter(emptyList()) { aihan ->
            val intent = Intent(requireContext(), DetailAihanActivity::class.java)
            intent.putExtra("id_aihan", aihan.idAihan)
            startActivity(intent)
        }

        binding.rvAihan.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAihan.adapter = adapter

        binding.swipeRefresh.setOnRefreshListener {
            loadData()
        }

        loadData()
    }

    // Ambil data listAihan dari backend
    private fun loadData() {
        binding.progressBar.visibility = View.VISIBLE

        ApiClient.apiService.getListAihan().enqueue(object : Callback<ApiResponse<List<Aihan>>> {

            // Dipanggil jika server merespons (berhasil maupun error dari server)
            override fun onResponse(
                call: Call<ApiResponse<List<Aihan>>>,
                response: Response<ApiResponse<List<Aihan>>>
            ) {
                // the view may already be destroyed when the response arrives
                if (_binding == null) return
                binding.progressBar.visibility = View.GONE
                // Stops the swipe spinner as well, because the request may have been started by a
                // pull-to-refresh.
                binding.swipeRefresh.isRefreshing = false

                val body = response.body()
                val data = body?.data

                // The rows are replaced only when status is exactly "success" and data is present,
                // and an empty list still counts and clears them. Anything else, including an HTTP
                // error with no body, keeps the current rows and shows a Toast.
                if (body?.status == "success" && data != null) {
                    adapter.updateData(data)
                } else {
                    Toast.makeText(requireContext(), "Dadus la hetan", Toast.LENGTH_SHORT).show()
                }
            }

            // Dipanggil jika koneksi gagal (internet mati, API down, dll)
            override fun onFailure(call: Call<ApiResponse<List<Aihan>>>, t: Throwable) {
                // Same guard as in onResponse, since binding throws once the view is destroyed.
                if (_binding == null) return
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
                Toast.makeText(requireContext(), "Konesaun falha: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    // Mencegah memory leak (sesuai aturan binding)
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here is what the null checks in both callbacks depend on.
        _binding = null
    }
}
