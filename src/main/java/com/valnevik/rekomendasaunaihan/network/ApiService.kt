package com.valnevik.rekomendasaunaihan.network

import com.valnevik.rekomendasaunaihan.model.Aihan
import com.valnevik.rekomendasaunaihan.model.ApiResponse
import com.valnevik.rekomendasaunaihan.model.Favorito
import com.valnevik.rekomendasaunaihan.model.FavoritoToggleRequest
import com.valnevik.rekomendasaunaihan.model.FavoritoToggleResponse
import com.valnevik.rekomendasaunaihan.model.Ingredientes
import com.valnevik.rekomendasaunaihan.model.Kategoria
import com.valnevik.rekomendasaunaihan.model.LoginRequest
import com.valnevik.rekomendasaunaihan.model.PreferensiaRequest
import com.valnevik.rekomendasaunaihan.model.RatingRequest
import com.valnevik.rekomendasaunaihan.model.RegisterRequest
import com.valnevik.rekomendasaunaihan.model.Rekomendasi
import com.valnevik.rekomendasaunaihan.model.User

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * ApiService.kt
 * Interface Retrofit untuk komunikasi dengan backend-web PHP.
 * Semua endpoint mengikuti struktur: /api/nama_file.php
 */
interface ApiService {

    // ─── FAVORITO ────────────────────────────────────────────────────────────

    @GET("api/favorito.php")
    fun getListFavorito(@Query("id_user") idUser: String): Call<ApiResponse<List<Favorito>>>

    @POST("api/favorito.php")
    fun toggleFavorito(@Body request: FavoritoToggleRequest): Call<FavoritoToggleResponse>

    // ─── LISTA DE AHAN (Daftar Masakan) ──────────────────────────────────────

    /**
     * GET /api/aihan.php
     * Mengambil seluruh daftar Ahan/Masakan.
     */
    @GET("api/aihan.php")
    fun getListAihan(): Call<ApiResponse<List<Aihan>>>

    /**
     * GET /api/aihan.php
     * Mengambil daftar Ahan/Masakan dengan filtrasi dinamis.
     */
    @GET("api/aihan.php")
    fun getListAihanTuirFiltru(
        @Query("id_kategoria") idKategoria: Int? = null,
        @Query("id_ingredientes") idIngredientes: Int? = null
    ): Call<ApiResponse<List<Aihan>>>

    /**
     * GET /api/aihan.php?id=X
     * Mengambil detail lengkap satu Ahan/Masakan.
     */
    @GET("api/aihan.php")
    fun getDetailAihan(@Query("id") idAihan: Int): Call<ApiResponse<Aihan>>

    /**
     * GET /api/kategoria.php
     * Mengambil daftar kategori.
     */
    @GET("api/kategoria.php")
    fun getListKategoria(): Call<ApiResponse<List<Kategoria>>>

    /**
     * GET /api/ingredientes.php
     * Mengambil daftar ingredientes.
     */
    @GET("api/ingredientes.php")
    fun getListIngredientes(): Call<ApiResponse<List<Ingredientes>>>

    // ─── REKOMENDASI ─────────────────────────────────────────────────────────

    /**
     * GET /api/rekomendasi.php?id_aihan=X
     * Mengembalikan daftar rekomendasi masakan untuk sebuah Ahan/Masakan.
     */
    @GET("api/rekomendasi.php")
    fun getRekomendasi(@Query("id_aihan") idAihan: Int): Call<ApiResponse<List<Rekomendasi>>>

    /**
     * POST /api/rekomendasi_preferensia.php
     * Mengembalikan daftar rekomendasi berdasarkan preferensi user.
     */
    @POST("api/rekomendasi_preferensia.php")
    fun getRekomendasiPreferensia(@Body request: PreferensiaRequest): Call<ApiResponse<List<Rekomendasi>>>

    // ─── RATING (Bintang Rating) ─────────────────────────────────────────────

    /**
     * GET /api/rating.php?id_user=Y
     * Mengambil daftar semua rating berdasarkan user.
     */
    @GET("api/rating.php")
    fun getUserRatings(@Query("id_user") idUser: String): Call<ApiResponse<List<Map<String, Int>>>>

    /**
     * POST /api/rating.php
     * Mengirim atau mengupdate rating user untuk sebuah Ahan/Masakan.
     */
    @POST("api/rating.php")
    fun kirimRating(@Body rating: RatingRequest): Call<ApiResponse<Any>>

    // ─── AUTH (Register & Login) ─────────────────────────────────────────────

    /**
     * POST /api/register.php
     * Mendaftarkan user baru.
     */
    @POST("api/register.php")
    fun registerUser(@Body request: RegisterRequest): Call<ApiResponse<User>>

    /**
     * POST /api/login.php
     * Autentikasi user.
     */
    @POST("api/login.php")
    fun loginUser(@Body request: LoginRequest): Call<ApiResponse<User>>
}
