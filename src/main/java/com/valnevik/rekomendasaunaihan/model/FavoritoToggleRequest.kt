/*
 * Pairs an idAihan value with a user id under Gson's snake_case JSON keys.
 */
package com.valnevik.rekomendasaunaihan.model

import com.google.gson.annotations.SerializedName

data class FavoritoToggleRequest(

    @SerializedName("id_aihan")
    val idAihan: Int,

    @SerializedName("id_user")
    val idUser: String
)
