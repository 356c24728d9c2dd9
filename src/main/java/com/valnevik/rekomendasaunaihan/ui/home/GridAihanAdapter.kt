/*
 * Shows Aihan items in a RecyclerView grid, binding each one's category, name, rating and photo
 * into a shared item layout and passing taps to a caller-supplied callback. One mutable list
 * reference backs getItemCount and onBindViewHolder. updateData replaces that reference and
 * redraws all rows, so the count and the bound items stay consistent.
 */
package com.valnevik.rekomendasaunaihan.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valnevik.rekomendasaunaihan.databinding.ItemAihanGridBinding
import com.valnevik.rekomendasaunaihan.model.Aihan
import com.valnevik.rekomendasaunaihan.network.ApiClient

/**
 * listAihan keeps the caller's list by reference; only updateData changes which list is shown.
 */
class GridAihanAdapter(
    private var listAihan: List<Aihan>,
    private val onItemClick: (Aihan) -> Unit
) : RecyclerView.Adapter<GridAihanAdapter.GridViewHolder>() {

    inner class GridViewHolder(val binding: ItemAihanGridBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val binding = ItemAihanGridBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        // position is always below getItemCount, so this lookup stays in bounds while updateData
        // is the only way the list changes.
        val aihan = listAihan[position]

        // teks
        holder.binding.tvKategoria.text = "Kategoria: ${aihan.naranKategoria ?: "-"}"
        holder.binding.tvNaranAihan.text = "Naran Aihan: ${aihan.naranAihan}"
        // The rating is shown as given after the star, e.g. "★ 4.5" for 4.5, with no rounding.
        holder.binding.tvRating.text = "★ ${aihan.rataBintang}"

        // foto
        Glide.with(holder.itemView.context)
            .load(ApiClient.getFotoUrl(aihan.foto))
            .placeholder(android.R.color.darker_gray)
            .error(android.R.color.darker_gray)
            .into(holder.binding.imgAihan)

        // klik item
        holder.itemView.setOnClickListener {
            // The item is captured at bind time, so after recycling a tap reports the row's
            // current item.
            onItemClick(aihan)
        }
    }

    override fun getItemCount(): Int = listAihan.size

    fun updateData(newList: List<Aihan>) {
        listAihan = newList
        // This redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged()
    }
}
