/*
 * Shows a list of Ingredientes in a RecyclerView. For each row it fills in the name, the
 * description and the photo, and passes a tap on the card to a callback supplied by the caller.
 * The list lives in a mutable field. updateData replaces the whole list and then rebinds every
 * row.
 */
package com.valnevik.rekomendasaunaihan.ui.ingredientes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valnevik.rekomendasaunaihan.databinding.ItemIngredientesBinding
import com.valnevik.rekomendasaunaihan.model.Ingredientes
import com.valnevik.rekomendasaunaihan.network.ApiClient

class IngredientesAdapter(
    private var listIngredientes: List<Ingredientes>,

    private val onItemClick: (Ingredientes) -> Unit
) : RecyclerView.Adapter<IngredientesAdapter.IngredientesViewHolder>() {

    inner class IngredientesViewHolder(val binding: ItemIngredientesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientesViewHolder {
        val binding = ItemIngredientesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IngredientesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IngredientesViewHolder, position: Int) {
        val ingredientes = listIngredientes[position]

        holder.binding.tvNaranIngredientes.text = "Naran Ingredientes: ${ingredientes.naranIngredientes}"
        // A null deskrisaun is shown as "-" rather than the text "null".
        holder.binding.tvDeskrisaun.text = "Deskrisaun: ${ingredientes.deskrisaun ?: "-"}"

        // Glide loads the URL built by ApiClient.getFotoUrl. Gray fills the image while it loads
        // and stays if loading fails. A new request on the same ImageView replaces the earlier
        // one, so a recycled row does not keep the previous item's photo.
        Glide.with(holder.itemView.context)
            .load(ApiClient.getFotoUrl(ingredientes.foto))
            .placeholder(android.R.color.darker_gray)
            .error(android.R.color.darker_gray)
            .into(holder.binding.imgIngredientes)

        // The listener captures the item bound at this position, so a recycled row sends its new
        // item when tapped.
        holder.binding.cardContent.setOnClickListener {

            onItemClick(ingredientes)
        }
    }

    override fun getItemCount(): Int = listIngredientes.size

    fun updateData(newList: List<Ingredientes>) {
        listIngredientes = newList
        // Rebinds every row, without per-item animations. An empty list simply shows no rows.
        notifyDataSetChanged()
    }
}
