package com.valnevik.rekomendasaunaihan.util

import android.content.Context
import android.content.SharedPreferences
import com.valnevik.rekomendasaunaihan.model.User

/**
 * SessionManager: Guarda e recupera dados da sessão do utilizador usando SharedPreferences.
 * -----------------------------------------------------------------------------
 * Guarde o utilizador após login/registo e verifica se está autenticado.
 * Basta injetar o SessionManager onde precisar, por exemplo, no Activity ou Fragment.
 */
class SessionManager(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(
        "rekomendasaun_aihan_session", Context.MODE_PRIVATE
    )

    companion object {
        private const val KEY_ID_USER = "id_user"
        private const val KEY_NARAN = "naran"
        private const val KEY_EMAIL = "email"
        private const val KEY_LOGGED_IN = "logged_in"
    }

    /**
     * Salva o usuário na sessão (login/registro).
     */
    fun saveUser(user: User) {
        // apply() updates the in-memory values at once and writes to disk later, so getUser()
        // right after sees the new user.
        prefs.edit()
            .putInt(KEY_ID_USER, user.idUser)
            .putString(KEY_NARAN, user.naran)
            .putString(KEY_EMAIL, user.email)
            .putBoolean(KEY_LOGGED_IN, true)
            .apply()
    }

    /**
     * Retorna o usuário salvo na sessão, ou null se não logado.
     */
    fun getUser(): User? {
        if (!isLoggedIn()) return null
        val id = prefs.getInt(KEY_ID_USER, -1)
        val naran = prefs.getString(KEY_NARAN, null)
        val email = prefs.getString(KEY_EMAIL, null)
        // A stored id of -1 is indistinguishable from a missing one, so a user with idUser -1
        // reads back as null. Missing fields also give null even while logged_in is true.
        return if (id != -1 && naran != null && email != null) {
            User(id, naran, email)
        } else null
    }

    /**
     * Verifica se existe sessão iniciada.
     */
    fun isLoggedIn(): Boolean {
        return prefs.getBoolean(KEY_LOGGED_IN, false)
    }

    /**
     * Limpa a sessão (logout).
     */
    fun logout() {
        // clear() removes every key in this preferences file, not only these four.
        prefs.edit().clear().apply()
    }
}
