/*
 * Shows favorite items in a RecyclerView grid, binding each one's category, name, rating and photo
 * into a shared item layout and passing taps to a caller-supplied callback. The adapter keeps one
 * list reference. updateData swaps that reference and redraws every row. getItemCount and
 * onBindViewHolder both read the same reference, so they agree after each swap.
 */
package com.valnevik.rekomendasaunaihan.ui.favorito

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valnevik.rekomendasaunaihan.databinding.ItemAihanGridBinding
import com.valnevik.rekomendasaunaihan.model.Favorito
import com.valnevik.rekomendasaunaihan.network.ApiClient

/**
 * lista is only a reference to the caller's list; it is replaced only through updateData.
 */
class FavoritoAdapter(
    private var lista: List<Favorito>,
    private val onItemClick: (Favorito) -> Unit
) : RecyclerView.Adapter<FavoritoAdapter.FavoritoViewHolder>() {

    inner class FavoritoViewHolder(val binding: ItemAihanGridBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritoViewHolder {
        val binding = ItemAihanGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoritoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FavoritoViewHolder, position: Int) {
        // position always lies in 0 until getItemCount, so this index is valid while the list
        // changes only via updateData.
        val fav = lista[position]

        // A null category shows as "Kategoria: -".
        holder.binding.tvKategoria.text = "Kategoria: ${fav.naranKategoria ?: "-"}"
        holder.binding.tvNaranAihan.text = "Naran Aihan: ${fav.naranAihan}"
        holder.binding.tvRating.text = "★ ${fav.rataBintang}"

        // A gray color shows while the photo loads and stays if loading fails.
        Glide.with(holder.itemView.context)
            .load(ApiClient.getFotoUrl(fav.foto))
            .placeholder(android.R.color.darker_gray)
            .error(android.R.color.darker_gray)
            .into(holder.binding.imgAihan)

        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows, not an earlier one.
        holder.itemView.setOnClickListener { onItemClick(fav) }
    }

    override fun getItemCount(): Int = lista.size

    fun updateData(newList: List<Favorito>) {
        lista = newList
        // Every row is rebound because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }
}
