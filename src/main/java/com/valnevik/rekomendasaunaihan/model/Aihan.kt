package com.valnevik.rekomendasaunaihan.model

import com.google.gson.annotations.SerializedName

/**
 * One dish from /api/aihan.php. rata_bintang is the average of its ratings and jumlah_rating their
 * count.
 */
data class Aihan(
    @SerializedName("id_aihan")           val idAihan: Int,
    @SerializedName("naran_aihan")        val naranAihan: String,
    @SerializedName("naran_kategoria")    val naranKategoria: String?,
    @SerializedName("naran_ingredientes") val naranIngredientes: String?,
    @SerializedName("sabor")              val sabor: String,
    @SerializedName("textura")            val textura: String,
    @SerializedName("deskripsaun")        val deskripsaun: String?,
    @SerializedName("rata_bintang")       val rataBintang: Double,
    @SerializedName("jumlah_rating")      val jumlahRating: Int,
    @SerializedName("foto")               val foto: String?,
    @SerializedName("foto_resep")         val fotoResep: String?
)
