package com.valnevik.rekomendasaunaihan.model

import com.google.gson.annotations.SerializedName

/**
 * User.kt
 * Model data user yang dikembalikan saat login/register berhasil.
 */
data class User(
    @SerializedName("id_user") val idUser: Int,        // ID unik user
    @SerializedName("naran")   val naran: String,       // Nama lengkap user
    @SerializedName("email")   val email: String        // Email user
)
