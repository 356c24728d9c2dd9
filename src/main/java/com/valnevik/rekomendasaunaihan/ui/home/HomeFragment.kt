/*
 * Shows a two-column grid of items fetched from the backend and lets the user narrow it with a
 * category chip row and a search box. onViewCreated sets up the adapter and search listener, then
 * starts two independent asynchronous requests. One request builds the chips, and the other stores
 * the complete item list. Both user inputs and the item response funnel into aplikaFiltru, which
 * always rebuilds the visible list from listAihanKompletu and kategoriaTerpilih plus the current
 * search text. _binding is only non-null between onCreateView and onDestroyView, so the callbacks
 * check it before touching views.
 */
package com.valnevik.rekomendasaunaihan.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.valnevik.rekomendasaunaihan.R
import com.valnevik.rekomendasaunaihan.databinding.FragmentHomeBinding
import com.valnevik.rekomendasaunaihan.model.Aihan
import com.valnevik.rekomendasaunaihan.model.ApiResponse
import com.valnevik.rekomendasaunaihan.model.Kategoria
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.ui.detail.DetailAihanActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment() {

    /**
     * Holds the view binding only while the view exists, and the getter below throws outside that
     * window.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    private lateinit var rekomendasaunAdapter: GridAihanAdapter

    /**
     * Complete list from the last successful item response. aplikaFiltru always filters a fresh
     * copy of it, so loosening a filter restores items without refetching.
     */
    private var listAihanKompletu: List<Aihan> = emptyList()
    private var kategoriaTerpilih: String? = null   // null = tampilkan semua

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup Adapter Rekomendasaun — klik kartu buka DetailAihanActivity
        rekomendasaunAdapter = GridAihanAdapter(emptyList()) { aihan ->
            val intent = Intent(requireContext(), DetailAihanActivity::class.java)
            // Only the id is passed, under the key id_aihan, so the receiving activity has to read
            // that exact key.
            intent.putExtra("id_aihan", aihan.idAihan)
            startActivity(intent)
        }
        binding.rvRekomendasaun.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = rekomendasaunAdapter
        }

        // The adapter is assigned above before any path that calls aplikaFiltru. That function
        // uses the lateinit rekomendasaunAdapter and would throw if it ran first.
        setupSearch()
        loadKategoria()
        loadAihan()
    }

    // =========================================================
    // FILTRU REALTIME NA SEARCH BAR
    // =========================================================
    private fun setupSearch() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // onTextChanged runs after the text has changed, so aplikaFiltru reads the new value.
            // Every keystroke refilters the whole list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                aplikaFiltru()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // =========================================================
    // API BACKEND - Kategoria Aihan
    // =========================================================
    private fun loadKategoria() {
        ApiClient.apiService.getListKategoria().enqueue(object : Callback<ApiResponse<List<Kategoria>>> {
            override fun onResponse(
                call: Call<ApiResponse<List<Kategoria>>>,
                response: Response<ApiResponse<List<Kategoria>>>
            ) {
                // the view may already be destroyed when the response arrives
                if (_binding == null) return
                // A null body, such as one from an unsuccessful HTTP response, or null data leaves
                // the chip row untouched. onFailure below likewise does nothing.
                response.body()?.data?.let { listKategoria ->
                    bangunChipKategoria(listKategoria)
                }
            }
            override fun onFailure(call: Call<ApiResponse<List<Kategoria>>>, t: Throwable) {}
        })
    }

    // BINA CHIP KATEGORIA DINAMIS di layoutKategoriaChips
    private fun bangunChipKategoria(listKategoria: List<Kategoria>) {
        val container = binding.layoutKategoriaChips
        // Clears earlier chips so a repeated build does not duplicate them.
        container.removeAllViews()

        // Puts the show-all chip at index 0, ahead of the category names. For example, categories
        // [A, B] give the chips Hotu-hotu, A, B.
        val naranHotu = listOf("Hotu-hotu") + listKategoria.map { it.naranKategoria }

        naranHotu.forEachIndexed { index, naran ->
            val chip = TextView(requireContext()).apply {
                text = naran
                textSize = 13f
                // These values are raw pixels, not dp, as are the margin values below.
                setPadding(36, 18, 36, 18)
                isSelected = index == 0  // "Hotu-hotu" aktif saat awal
                setTextColor(
                    if (isSelected)
                        ContextCompat.getColor(requireContext(), R.color.white)
                    else
                        ContextCompat.getColor(requireContext(), R.color.text_primary)
                )
                background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_chip_kategoria)
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also { it.marginEnd = 20 }

                setOnClickListener {
                    // RESET semua chip ke tidak aktif
                    for (i in 0 until container.childCount) {
                        // The cast relies on the container holding only the TextView chips added
                        // in this function.
                        val child = container.getChildAt(i) as TextView
                        child.isSelected = false
                        child.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
                    }
                    // AKTIFKAN chip yang diklik
                    isSelected = true
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

                    // UPDATE kategoria terpilih
                    kategoriaTerpilih = if (naran == "Hotu-hotu") null else naran

                    aplikaFiltru()
                }
            }
            container.addView(chip)
        }
    }

    // =========================================================
    // API BACKEND UTAMA - Data Aihan
    // =========================================================
    private fun loadAihan() {
        ApiClient.apiService.getListAihan().enqueue(object : Callback<ApiResponse<List<Aihan>>> {
            override fun onResponse(
                call: Call<ApiResponse<List<Aihan>>>,
                response: Response<ApiResponse<List<Aihan>>>
            ) {
                if (_binding == null) return
                response.body()?.data?.let {
                    // Replaces the stored list wholesale. An empty list makes aplikaFiltru show
                    // the empty message.
                    listAihanKompletu = it
                    aplikaFiltru()   // Panggil filter setelah data di-load
                }
            }
            override fun onFailure(call: Call<ApiResponse<List<Aihan>>>, t: Throwable) {}
        })
    }

    // =========================================================
    // Filter bersifat "AND": kategori DAN keyword search HARUS keduanya cocok
    // =========================================================
    private fun aplikaFiltru() {
        // Trimming means whitespace-only input counts as no keyword, so only the category filter
        // applies.
        val keyword = binding.etSearch.text.toString().trim().lowercase()

        var filtrado = listAihanKompletu

        // FILTER KATEGORI — match naran_kategoria (bukan id_kategoria)
        if (kategoriaTerpilih != null) {
            // Exact, case-sensitive comparison by category name.
            filtrado = filtrado.filter { it.naranKategoria == kategoriaTerpilih }
        }

        // FILTER SEARCH — cocokkan di naran_aihan (case-insensitive)
        if (keyword.isNotEmpty()) {
            filtrado = filtrado.filter {
                // Substring match on lowercased names. For example, keyword "sop" matches "Sopa
                // Ikan" because "sopa ikan" contains "sop".
                it.naranAihan.lowercase().contains(keyword)
            }
        }

        // Tampilkan pesan kosong jika hasil filter tidak ada
        binding.tvEmptySearch.visibility = if (filtrado.isEmpty()) View.VISIBLE else View.GONE

        // SORT — rata bintang tertinggi di atas
        rekomendasaunAdapter.updateData(filtrado.sortedByDescending { it.rataBintang })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. Pending network callbacks then see null and return early
        // instead of using the throwing getter.
        _binding = null
    }
}
