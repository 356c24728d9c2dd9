/*
 * Binds Rekomendasi items to simpler cards that show name, similarity and preference score as
 * labelled text, plus a photo loaded by Glide. Tapping a row opens DetailAihanActivity with its
 * idAihan. updateData swaps the whole list and redraws it.
 */
package com.valnevik.rekomendasaunaihan.ui.rekomendasi

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valnevik.rekomendasaunaihan.databinding.ItemRekomendasiBinding
import com.valnevik.rekomendasaunaihan.model.Rekomendasi
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.ui.detail.DetailAihanActivity

class RekomendasiAdapter(private var listRekomendasi: List<Rekomendasi>) :
    RecyclerView.Adapter<RekomendasiAdapter.RekomendasiViewHolder>() {

    inner class RekomendasiViewHolder(val binding: ItemRekomendasiBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RekomendasiViewHolder {
        val binding = ItemRekomendasiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RekomendasiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RekomendasiViewHolder, position: Int) {
        val item = listRekomendasi[position]
        holder.binding.tvNaranAihan.text = "Naran Aihan: ${item.naranAihan}"
        // The Double is printed with its default string form, not rounded, so 0.8567 appears as
        // "Similaridade: 0.8567".
        holder.binding.tvSimilaridade.text = "Similaridade: ${item.similaridade}"
        holder.binding.tvSkor.text = "Skor Preferénsia: ${item.skorPreferensia}"
        Glide.with(holder.itemView.context).load(ApiClient.getFotoUrl(item.foto)).into(holder.binding.imgAihan)

        holder.itemView.setOnClickListener {
            val intent = Intent(holder.itemView.context, DetailAihanActivity::class.java)
            // Same "id_aihan" key that the other result adapter uses, so both lists open the
            // detail screen the same way.
            intent.putExtra("id_aihan", item.idAihan)
            holder.itemView.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = listRekomendasi.size

    fun updateData(newList: List<Rekomendasi>) {
        listRekomendasi = newList
        // Without this call the RecyclerView would keep its old item count and stale rows after
        // the list reference changes.
        notifyDataSetChanged()
    }
}
