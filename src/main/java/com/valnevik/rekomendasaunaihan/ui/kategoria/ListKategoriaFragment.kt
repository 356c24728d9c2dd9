/*
 * Loads the Kategoria list from the API when the view is created and on each swipe-to-refresh, and
 * shows it through KategoriaAdapter. A tap opens AihanFiltruActivity with the item's id and name
 * and a fixed type string. The binding exists only between onCreateView and onDestroyView, and the
 * enqueue callbacks run later on their own schedule, so both callbacks return early once the view
 * is gone. Every request shows the progress bar, and each outcome hides it and stops the refresh
 * indicator.
 */
package com.valnevik.rekomendasaunaihan.ui.kategoria

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnevik.rekomendasaunaihan.databinding.FragmentListKategoriaBinding
import com.valnevik.rekomendasaunaihan.model.ApiResponse
import com.valnevik.rekomendasaunaihan.model.Kategoria
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.ui.aihan.AihanFiltruActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListKategoriaFragment : Fragment() {

    private var _binding: FragmentListKategoriaBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView, so code that may run
     * outside the view lifetime has to check _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * This is built in onViewCreated before the first loadData call, because the response callback
     * writes to it.
     */
    private lateinit var adapter: KategoriaAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListKategoriaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize adapter with click handler
        adapter = KategoriaAdapter(emptyList()) { kategoria ->
            // Kiik Kategoria → kiik ai-han filtradu husi kategoria ID
            val intent = Intent(requireContext(), AihanFiltruActivity::class.java)
            // The extras use string keys, so the receiving activity gets these values only if it
            // reads the same keys.
            intent.putExtra("id_kategoria", kategoria.idKategoria)
            intent.putExtra("naran_grupu", kategoria.naranKategoria)
            intent.putExtra("tipu_grupu", "Kategoria")
            startActivity(intent)
        }

        // Setup RecyclerView
        binding.rvKategoria.layoutManager = LinearLayoutManager(requireContext())
        binding.rvKategoria.adapter = adapter

        // Swipe refresh
        binding.swipeRefresh.setOnRefreshListener {
            loadData()
        }

        // Load initial data
        loadData()
    }

    private fun loadData() {
        // Each call starts its own request, so a swipe during a load leaves two requests running,
        // and each one updates the list when it finishes.
        binding.progressBar.visibility = View.VISIBLE

        ApiClient.apiService.getListKategoria().enqueue(object : Callback<ApiResponse<List<Kategoria>>> {
            override fun onResponse(
                call: Call<ApiResponse<List<Kategoria>>>,
                response: Response<ApiResponse<List<Kategoria>>>
            ) {
                // the view may already be destroyed when the response arrives
                if (_binding == null) return
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false

                // Only the exact status "success" with non-null data counts. An empty list still
                // passes and clears the rows. A non-2xx response has a null body and falls through
                // to the toast.
                if (response.body()?.status == "success" && response.body()?.data != null) {
                    // body() returns the same parsed object on each call, so the null checks above
                    // still apply here.
                    adapter.updateData(response.body()!!.data!!)
                } else {
                    Toast.makeText(requireContext(), "Dadus la hetan", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ApiResponse<List<Kategoria>>>, t: Throwable) {
                if (_binding == null) return
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
                // If the throwable has no message, the text shows "null".
                Toast.makeText(requireContext(), "Konesaun falha: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view references. Any callback still pending then returns early instead of
        // touching dead views.
        _binding = null
    }
}
