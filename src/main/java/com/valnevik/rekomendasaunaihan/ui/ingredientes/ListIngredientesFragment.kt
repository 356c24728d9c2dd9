/*
 * Fetches the ingredient list from the API when the view is created and on pull-to-refresh, and
 * feeds it to IngredientesAdapter. Tapping an ingredient starts a second request for the Aihan
 * filtered by that ingredient. Depending on how many dishes come back, it shows a toast, opens the
 * detail screen for the single dish, or opens a filtered list screen. Both requests are
 * asynchronous Retrofit callbacks, and they can arrive after onDestroyView has cleared the
 * binding, so each callback checks _binding before touching any view.
 */
package com.valnevik.rekomendasaunaihan.ui.ingredientes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnevik.rekomendasaunaihan.databinding.FragmentListIngredientesBinding
import com.valnevik.rekomendasaunaihan.model.Aihan
import com.valnevik.rekomendasaunaihan.model.ApiResponse
import com.valnevik.rekomendasaunaihan.model.Ingredientes
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.ui.aihan.AihanFiltruActivity
import com.valnevik.rekomendasaunaihan.ui.detail.DetailAihanActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListIngredientesFragment : Fragment() {

    /**
     * This is set in onCreateView and cleared in onDestroyView, so the fragment does not hold a
     * destroyed view hierarchy.
     */
    private var _binding: FragmentListIngredientesBinding? = null
    /**
     * Throws if it is read while _binding is null. Use it only while the view exists, or after a
     * null check.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated before the first loadData call, so the response callbacks always
     * find it initialized.
     */
    private lateinit var adapter: IngredientesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListIngredientesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts empty. Rows appear once a successful loadData response calls
        // updateData.
        adapter = IngredientesAdapter(emptyList()) { ingredientes ->

            bukaAihanBaIngredientes(ingredientes)
        }

        binding.rvIngredientes.layoutManager = LinearLayoutManager(requireContext())
        binding.rvIngredientes.adapter = adapter

        // Pull-to-refresh runs the same fetch. Both callbacks stop the refresh spinner.
        binding.swipeRefresh.setOnRefreshListener {
            loadData()
        }

        loadData()
    }

    private fun bukaAihanBaIngredientes(ingredientes: Ingredientes) {

        binding.progressBar.visibility = View.VISIBLE
        // Only the ingredient id is given as a filter. The first argument is passed as null.
        ApiClient.apiService.getListAihanTuirFiltru(null, ingredientes.idIngredientes)
            .enqueue(object : Callback<ApiResponse<List<Aihan>>> {
                override fun onResponse(
                    call: Call<ApiResponse<List<Aihan>>>,
                    response: Response<ApiResponse<List<Aihan>>>
                ) {
                    // the view may already be destroyed when the response arrives
                    if (_binding == null) return
                    binding.progressBar.visibility = View.GONE
                    // A missing body or null data counts as an empty list, so an error response
                    // ends in the "no dishes" toast instead of throwing. Unlike loadData, the
                    // status field is not checked here.
                    val listAihan = response.body()?.data ?: emptyList()

                    // Example: 0 dishes shows the toast, 1 dish opens its detail screen, and 3
                    // dishes open AihanFiltruActivity.
                    when {
                        listAihan.isEmpty() -> {
                            Toast.makeText(requireContext(), "Seidauk iha ai-han ba ingredientes ne'e", Toast.LENGTH_SHORT).show()
                        }
                        listAihan.size == 1 -> {

                            // The single dish opens directly, skipping the list screen, with
                            // uza_foto_resep set to true.
                            val intent = Intent(requireContext(), DetailAihanActivity::class.java).apply {
                                putExtra("id_aihan", listAihan[0].idAihan)
                                putExtra("uza_foto_resep", true)
                            }
                            startActivity(intent)
                        }
                        else -> {

                            // Passes the ingredient id along with its name and the group type
                            // "Ingredientes".
                            val intent = Intent(requireContext(), AihanFiltruActivity::class.java).apply {
                                putExtra("id_ingredientes", ingredientes.idIngredientes)

                                putExtra("naran_grupu", ingredientes.naranIngredientes)
                                putExtra("tipu_grupu", "Ingredientes")
                            }
                            startActivity(intent)
                        }
                    }
                }

                override fun onFailure(call: Call<ApiResponse<List<Aihan>>>, t: Throwable) {
                    if (_binding == null) return
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), "Konesaun falha: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun loadData() {
        // Each of the two callbacks hides the progress bar again.
        binding.progressBar.visibility = View.VISIBLE

        ApiClient.apiService.getListIngredientes()
            .enqueue(object : Callback<ApiResponse<List<Ingredientes>>> {
                override fun onResponse(
                    call: Call<ApiResponse<List<Ingredientes>>>,
                    response: Response<ApiResponse<List<Ingredientes>>>
                ) {
                    if (_binding == null) return
                    binding.progressBar.visibility = View.GONE
                    // Clears the swipe spinner even when the load came from onViewCreated; in that
                    // case the call does nothing visible.
                    binding.swipeRefresh.isRefreshing = false

                    val body = response.body()

                    // Only a "success" status with non-null data replaces the list. Otherwise the
                    // previous rows stay and a toast is shown.
                    if (body?.status == "success" && body.data != null) {
                        adapter.updateData(body.data)
                    } else {
                        Toast.makeText(requireContext(), "Dadus la hetan", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<ApiResponse<List<Ingredientes>>>, t: Throwable) {
                    if (_binding == null) return
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                    Toast.makeText(requireContext(), "Konesaun falha: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view. Any callback still pending then sees null and returns without
        // touching views.
        _binding = null
    }
}
