package com.valnevik.rekomendasaunaihan.network

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * ApiClient.kt
 * Singleton untuk membuat instance Retrofit dan ApiService.
 *
 * BASE_URL: http://10.0.2.2/RekomendasaunAihan/backend-web/
 * - 10.0.2.2 adalah alias localhost untuk Android Emulator
 * - Ganti dengan IP komputer jika menggunakan HP fisik
 *   Contoh: http://192.168.1.10/RekomendasaunAihan/backend-web/
 * - The JVM system property rekomendasaunaihan.baseUrl points it elsewhere, such as at the
 *   backend's stand-in in stubs/ when the app runs under Robolectric.
 */
object ApiClient {

    private val BASE_URL = System.getProperty("rekomendasaunaihan.baseUrl")
        ?: "http://10.0.2.2/RekomendasaunAihan/backend-web/"

    // Logging interceptor untuk menampilkan baris request/response di Logcat, tanpa body
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }

    // OkHttp client dengan timeout 30 detik dan logging interceptor
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .build()

    // Retrofit instance dengan GsonConverter untuk parsing JSON otomatis
    // Callbacks run on the main thread, as Retrofit does by itself on a device.
    val apiService: ApiService by lazy {
        val mainHandler = Handler(Looper.getMainLooper())
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .callbackExecutor { mainHandler.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Helper untuk membuat URL foto lengkap.
     * Foto disimpan di: backend-web/assets/uploads/
     */
    fun getFotoUrl(naranFoto: String?): String {
        if (naranFoto.isNullOrEmpty()) {
            return BASE_URL + "assets/uploads/default.jpg"
        }
        return BASE_URL + "assets/uploads/" + naranFoto
    }
}
