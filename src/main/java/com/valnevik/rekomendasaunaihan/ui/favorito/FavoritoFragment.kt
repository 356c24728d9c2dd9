/*
 * Lists this device's favorites in a two-column grid, fetched from the API by device id, and opens
 * the detail screen when an item is tapped. The view binding is held as a nullable field from
 * onCreateView to onDestroyView. Network callbacks check it because a response can arrive after
 * the view is gone. loadFavoritu runs when the view is created, on each onResume and on
 * swipe-to-refresh. Each run shows the progress bar, then fills the adapter or shows the empty
 * message. On failure it also shows a toast.
 */
package com.valnevik.rekomendasaunaihan.ui.favorito

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.valnevik.rekomendasaunaihan.databinding.FragmentFavoritoBinding
import com.valnevik.rekomendasaunaihan.model.ApiResponse
import com.valnevik.rekomendasaunaihan.model.Favorito
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.ui.detail.DetailAihanActivity
import com.valnevik.rekomendasaunaihan.util.DeviceUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FavoritoFragment : Fragment() {

    private var _binding: FragmentFavoritoBinding? = null
    /**
     * This accessor throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The adapter is assigned in onViewCreated, so loadFavoritu must not run before that point.
     */
    private lateinit var adapter: FavoritoAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavoritoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = FavoritoAdapter(emptyList()) { fav ->
            val intent = Intent(requireContext(), DetailAihanActivity::class.java)
            // DetailAihanActivity must read the id under this same "id_aihan" key.
            intent.putExtra("id_aihan", fav.idAihan)
            startActivity(intent)
        }

        // Two columns per row.
        binding.rvFavoritu.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvFavoritu.adapter = adapter

        binding.swipeRefresh.setOnRefreshListener {
            loadFavoritu()
        }

        loadFavoritu()
    }

    /**
     * The list reloads every time the fragment resumes, so it matches the server again after the
     * user returns from another screen.
     */
    override fun onResume() {
        super.onResume()
        loadFavoritu()
    }

    private fun loadFavoritu() {
        // The spinner shows before the request, and both callbacks hide it again.
        binding.progressBar.visibility = View.VISIBLE
        binding.tvEmpty.visibility = View.GONE

        // The device id is the only key sent, so favorites are tied to this device rather than to
        // an account.
        val deviceId = DeviceUtil.getDeviceId(requireContext())

        // The call runs asynchronously, and Retrofit delivers both callbacks on the Android main
        // thread, so they may touch views directly.
        ApiClient.apiService.getListFavorito(deviceId).enqueue(object : Callback<ApiResponse<List<Favorito>>> {
            override fun onResponse(
                call: Call<ApiResponse<List<Favorito>>>,
                response: Response<ApiResponse<List<Favorito>>>
            ) {
                // the view may already be destroyed when the response arrives
                if (_binding == null) return
                binding.progressBar.visibility = View.GONE
                // This stops the pull-to-refresh indicator when the load came from a swipe.
                binding.swipeRefresh.isRefreshing = false

                // Retrofit gives a null body for non-2xx responses, so an HTTP error ends up here
                // as an empty list, not in onFailure.
                val data = response.body()?.data

                // Null or empty data empties the list and shows the empty message.
                if (data.isNullOrEmpty()) {
                    adapter.updateData(emptyList())
                    binding.tvEmpty.visibility = View.VISIBLE
                } else {
                    binding.tvEmpty.visibility = View.GONE
                    adapter.updateData(data)
                }
            }

            override fun onFailure(call: Call<ApiResponse<List<Favorito>>>, t: Throwable) {
                if (_binding == null) return
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
                binding.tvEmpty.visibility = View.VISIBLE
                // If the throwable has no message, the text reads "Konesaun falha: null".
                Toast.makeText(requireContext(), "Konesaun falha: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views, and pending callbacks then return early.
        _binding = null
    }
}
