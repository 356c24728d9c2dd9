/*
 * Binds each Rekomendasi to a ranked card showing its name, category, similarity to two decimals,
 * a similarity label and a photo loaded by Glide. Each row has two click targets. The heart sends
 * a favourite toggle for the row's idAihan with this device's id, and the row itself opens
 * DetailAihanActivity with that id. updateData replaces the whole list and rebinds every row.
 */
package com.valnevik.rekomendasaunaihan.ui.rekomendasi

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valnevik.rekomendasaunaihan.R
import com.valnevik.rekomendasaunaihan.databinding.ItemRekomendasaunHasilBinding
import com.valnevik.rekomendasaunaihan.model.FavoritoToggleRequest
import com.valnevik.rekomendasaunaihan.model.FavoritoToggleResponse
import com.valnevik.rekomendasaunaihan.model.Rekomendasi
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.ui.detail.DetailAihanActivity
import com.valnevik.rekomendasaunaihan.util.DeviceUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RekomendasaunHasilAdapter(
    private var listaHasil: List<Rekomendasi>
) : RecyclerView.Adapter<RekomendasaunHasilAdapter.HasilViewHolder>() {

    inner class HasilViewHolder(val binding: ItemRekomendasaunHasilBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HasilViewHolder {
        val binding = ItemRekomendasaunHasilBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HasilViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HasilViewHolder, position: Int) {
        val item = listaHasil[position]
        // Rank is the one-based list position, so position 0 shows "1". The order of the list
        // given to updateData is the ranking the user sees.
        val rank = position + 1
        val context = holder.itemView.context

        holder.binding.tvRank.text = rank.toString()
        holder.binding.tvNaranAihan.text = item.naranAihan
        // A null category shows as "Kategoria: -".
        holder.binding.tvKategoria.text = "Kategoria: ${item.naranKategoria ?: "-"}"
        // For example, 0.8567 shows as "0.86". format uses the default locale, so some locales
        // print a decimal comma.
        holder.binding.tvSimilaridade.text = "%.2f".format(item.similaridade)
        holder.binding.tvStatus.text = statusHanesan(item.similaridade)

        Glide.with(context)
            .load(ApiClient.getFotoUrl(item.foto))
            .into(holder.binding.imgAihan)

        // Every bind resets the heart to outline, because the item carries no favourite state. The
        // filled icon appears only after a successful toggle reply for this row.
        holder.binding.imgFavorito.setImageResource(R.drawable.ic_heart_outline)

        // Toggle the favourite on the server and update the heart icon from its answer
        holder.binding.imgFavorito.setOnClickListener {
            // The context, item and position captured at bind time are used here, so the request
            // always names the item that was on screen when bound.
            val deviceId = DeviceUtil.getDeviceId(context)
            val request = FavoritoToggleRequest(
                item.idAihan,
                deviceId
            )

            ApiClient.apiService.toggleFavorito(request).enqueue(object : Callback<FavoritoToggleResponse> {
                override fun onResponse(
                    call: Call<FavoritoToggleResponse>,
                    response: Response<FavoritoToggleResponse>
                ) {
                    // A null body or any status other than "success" is dropped silently, with no
                    // icon change and no message.
                    val body = response.body()
                    if (body?.status == "success") {
                        // The icon follows the server's returned state and is not flipped locally,
                        // and only while the row still shows this dish.
                        if (holder.bindingAdapterPosition == position) holder.binding.imgFavorito.setImageResource(
                            if (body.isFavorito) R.drawable.ic_heart_filled else R.drawable.ic_heart_outline
                        )
                        val msg = if (body.isFavorito) {
                            "Aumenta ba Favoritu: ${item.naranAihan}"
                        } else {
                            "Hamos husi Favoritu: ${item.naranAihan}"
                        }
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<FavoritoToggleResponse>, t: Throwable) {
                    // Only network or conversion failures reach here. The icon is left unchanged.
                    Toast.makeText(context, "Konesaun falha: ${t.message}", Toast.LENGTH_SHORT).show()
                }
            })
        }

        holder.itemView.setOnClickListener {
            // Only the id travels to the detail screen, under the "id_aihan" key.
            val intent = Intent(context, DetailAihanActivity::class.java)
            intent.putExtra("id_aihan", item.idAihan)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = listaHasil.size

    fun updateData(newList: List<Rekomendasi>) {
        listaHasil = newList
        // Rebinding every visible row also resets each heart icon to outline.
        notifyDataSetChanged()
    }

    private fun statusHanesan(similaridade: Double): String {
        // Checked top-down and the first match wins. For example, 0.9 gives "Hanesan Tebes", 0.45
        // gives "Hanesan" and 0.2 gives "La Hanesan".
        return when {
            similaridade >= 0.85 -> "Hanesan Tebes"
            similaridade >= 0.60 -> "Hanesan"
            similaridade >= 0.30 -> "Hanesan"
            else -> "La Hanesan"
        }
    }
}
