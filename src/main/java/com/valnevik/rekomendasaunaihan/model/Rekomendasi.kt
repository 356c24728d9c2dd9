package com.valnevik.rekomendasaunaihan.model

import com.google.gson.annotations.SerializedName

/**
 * Rekomendasi.kt
 * Model response dari /api/rekomendasi.php dan /api/rekomendasi_preferensia.php.
 *
 * @SerializedName memastikan nama field dalam aplikasi Android cocok
 * dengan nama field JSON yang dikirim oleh server PHP, meskipun menggunakan
 * naming convention yang berbeda.
 */
data class Rekomendasi(
    @SerializedName("id_aihan")           val idAihan: Int,           // ID Aihan yang direkomendasikan
    @SerializedName("naran_aihan")        val naranAihan: String,     // Nama aihan
    @SerializedName("naran_kategoria")    val naranKategoria: String?, // Kategori aihan
    @SerializedName("foto")               val foto: String?,          // Nama file foto
    @SerializedName("similaridade")       val similaridade: Double,   // Skor similarity
    @SerializedName("rata_bintang")       val rataBintang: Double,    // Rata-rata bintang
    @SerializedName("skor_preferensia")   val skorPreferensia: Double // Skor preferensi
)
