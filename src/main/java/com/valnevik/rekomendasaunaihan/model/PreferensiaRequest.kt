/*
 * Gson maps ten integer fields and an optional idDevice to JSON keys, and only idDevice gets a
 * different key, id_device.
 */
package com.valnevik.rekomendasaunaihan.model

import com.google.gson.annotations.SerializedName

/**
 * Because idDevice defaults to null, callers can build this from the ten integers alone.
 */
data class PreferensiaRequest(
    @SerializedName("ikan")
    val ikan: Int,
    @SerializedName("nan")
    val nan: Int,
    @SerializedName("modo")
    val modo: Int,
    @SerializedName("dosi")
    val dosi: Int,
    @SerializedName("manas")
    val manas: Int,
    @SerializedName("midar")
    val midar: Int,
    @SerializedName("moruk")
    val moruk: Int,
    @SerializedName("sin")
    val sin: Int,
    @SerializedName("mamar")
    val mamar: Int,
    @SerializedName("tos")
    val tos: Int,
    @SerializedName("id_device")
    val idDevice: String? = null
)
