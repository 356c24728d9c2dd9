/*
 * Gson binds a status string, a nullable action and an isFavorito flag from their JSON keys.
 */
package com.valnevik.rekomendasaunaihan.model

import com.google.gson.annotations.SerializedName

data class FavoritoToggleResponse(

    @SerializedName("status")
    val status: String,

    @SerializedName("action")
    val action: String?,

    @SerializedName("is_favorito")
    val isFavorito: Boolean
)
