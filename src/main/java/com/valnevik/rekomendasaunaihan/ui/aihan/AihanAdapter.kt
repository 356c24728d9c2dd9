package com.valnevik.rekomendasaunaihan.ui.aihan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valnevik.rekomendasaunaihan.databinding.ItemAihanBinding
import com.valnevik.rekomendasaunaihan.model.Aihan
import com.valnevik.rekomendasaunaihan.network.ApiClient

// Adapter untuk menampilkan daftar Ai-han dalam bentuk list
class AihanAdapter(
    private var listAihan: List<Aihan>,
    private val onItemClick: (Aihan) -> Unit
) : RecyclerView.Adapter<AihanAdapter.AihanViewHolder>() {

    // ViewHolder = penampung referensi View untuk 1 item list
    inner class AihanViewHolder(val binding: ItemAihanBinding)
        : RecyclerView.ViewHolder(binding.root)

    // Dipanggil untuk membuat row list baru
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AihanViewHolder {
        val binding = ItemAihanBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AihanViewHolder(binding)
    }

    // Dipanggil untuk menampilkan data ke row list
    override fun onBindViewHolder(holder: AihanViewHolder, position: Int) {
        val aihan = listAihan[position]

        // Rows are rebound on recycling, so every text is set on each bind. A null naranKategoria
        // shows "-" rather than the word "null".
        holder.binding.tvNaranAihan.text = "Naran Aihan: ${aihan.naranAihan}"
        holder.binding.tvMetode.text = "Kategoria: ${aihan.naranKategoria ?: "-"}"
        holder.binding.tvSabor.text = "Sabor: ${aihan.sabor}  |  Textura: ${aihan.textura}"
        holder.binding.tvRating.text = "★ ${aihan.rataBintang}"

        // Calling into() on the same ImageView replaces that view's earlier Glide request, so a
        // recycled row does not show the previous item's photo.
        Glide.with(holder.itemView.context)
            .load(ApiClient.getFotoUrl(aihan.foto))
            .into(holder.binding.imgAihan)

        // Klik item diteruskan ke callback onItemClick
        holder.itemView.setOnClickListener {
            // This captures the item bound now. Rebinding sets a new listener, so a click always
            // reports the row's current item.
            onItemClick(aihan)
        }
    }

    // Dipanggil untuk mengambil jumlah data dalam adapter
    override fun getItemCount(): Int = listAihan.size

    // Update data list secara manual
    fun updateData(newList: List<Aihan>) {
        listAihan = newList
        // The adapter keeps the caller's list reference and redraws every row. Nothing is diffed
        // or animated.
        notifyDataSetChanged()
    }
}
