package com.valnevik.rekomendasaunaihan.model

import com.google.gson.annotations.SerializedName

/**
 * One favourite dish of a user, from GET /api/favorito.php.
 */
data class Favorito(
    @SerializedName("id_aihan")        val idAihan: Int,
    @SerializedName("naran_aihan")     val naranAihan: String,
    @SerializedName("naran_kategoria") val naranKategoria: String?,
    @SerializedName("rata_bintang")    val rataBintang: Double,
    @SerializedName("foto")            val foto: String?
)
