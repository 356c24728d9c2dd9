/*
 * Gson maps this record's four fields to their snake_case JSON keys.
 */
package com.valnevik.rekomendasaunaihan.model

import com.google.gson.annotations.SerializedName

/**
 * Because foto defaults to null, Kotlin callers may leave it out.
 */
data class Ingredientes(
    @SerializedName("id_ingredientes")
    val idIngredientes: Int,

    @SerializedName("naran_ingredientes")
    val naranIngredientes: String,

    @SerializedName("deskrisaun")
    val deskrisaun: String?,

    @SerializedName("foto")
    val foto: String? = null
)
