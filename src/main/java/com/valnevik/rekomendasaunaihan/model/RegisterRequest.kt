package com.valnevik.rekomendasaunaihan.model

import com.google.gson.annotations.SerializedName

/**
 * RegisterRequest.kt
 * Model request untuk register user baru.
 */
data class RegisterRequest(
    @SerializedName("naran")    val naran: String,
    @SerializedName("email")    val email: String,
    @SerializedName("password") val password: String
)
