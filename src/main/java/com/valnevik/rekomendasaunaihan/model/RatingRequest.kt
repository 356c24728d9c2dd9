/*
 * Gson sends idAihan, idUser and valorBintang under their snake_case JSON keys, and none of the
 * three may be null.
 */
package com.valnevik.rekomendasaunaihan.model

import com.google.gson.annotations.SerializedName

data class RatingRequest(
    @SerializedName("id_aihan")
    val idAihan: Int,
    @SerializedName("id_user")
    val idUser: String,
    @SerializedName("valor_bintang")
    val valorBintang: Int
)
