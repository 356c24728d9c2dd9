/*
 * Shows a list of Kategoria items as RecyclerView rows with two labelled text fields, and passes
 * the tapped item to a callback supplied by the caller. The list is held by reference and replaced
 * in one step through updateData, which redraws every row.
 */
package com.valnevik.rekomendasaunaihan.ui.kategoria

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valnevik.rekomendasaunaihan.databinding.ItemKategoriaBinding
import com.valnevik.rekomendasaunaihan.model.Kategoria

class KategoriaAdapter(
    private var listKategoria: List<Kategoria>,
    private val onItemClick: (Kategoria) -> Unit
) : RecyclerView.Adapter<KategoriaAdapter.KategoriaViewHolder>() {

    inner class KategoriaViewHolder(val binding: ItemKategoriaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KategoriaViewHolder {
        val binding = ItemKategoriaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return KategoriaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: KategoriaViewHolder, position: Int) {
        // The position comes from RecyclerView and stays below getItemCount, so this index holds
        // as long as the list only changes through updateData.
        val kategoria = listKategoria[position]

        // label tetap + value
        holder.binding.tvNaranKategoria.text = "Naran Kategoria: ${kategoria.naranKategoria}"
        // A null deskrisaun is shown as "-" rather than the text "null".
        holder.binding.tvDeskrisaun.text = "Deskrisaun: ${kategoria.deskrisaun ?: "-"}"

        // klik item
        holder.binding.cardContent.setOnClickListener {
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows, not an earlier one.
            onItemClick(kategoria)
        }
    }


    override fun getItemCount(): Int = listKategoria.size

    fun updateData(newList: List<Kategoria>) {
        listKategoria = newList
        // Every row is rebound without diffing, because getItemCount reads the new list at once
        // and the old row state no longer matches it.
        notifyDataSetChanged()
    }
}
