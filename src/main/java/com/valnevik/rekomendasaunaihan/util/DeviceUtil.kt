package com.valnevik.rekomendasaunaihan.util

import android.content.Context
import android.provider.Settings

/**
 * The device's stable id, sent as id_user for ratings, favourites and recommendations.
 */
object DeviceUtil {
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
