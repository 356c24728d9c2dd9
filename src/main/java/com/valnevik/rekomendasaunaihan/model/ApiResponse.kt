package com.valnevik.rekomendasaunaihan.model

import com.google.gson.annotations.SerializedName

/**
 * The backend's envelope: status is "success" or "error", and data is null on an error.
 */
data class ApiResponse<T>(
    @SerializedName("status")  val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("data")    val data: T?
)
