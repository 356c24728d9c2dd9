/*
 * Signs a user in with email and password. login() checks both fields, shows the progress bar and
 * sends a LoginRequest through ApiClient; the reply goes to AuthCallback, which receives the
 * activity, progress bar and error text as constructor arguments. AuthCallback hides the bar in
 * both of its callbacks, then either stores the user and moves to MainActivity or shows an error
 * message.
 */
package com.valnevik.rekomendasaunaihan.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valnevik.rekomendasaunaihan.MainActivity
import com.valnevik.rekomendasaunaihan.databinding.ActivityLoginBinding
import com.valnevik.rekomendasaunaihan.model.ApiResponse
import com.valnevik.rekomendasaunaihan.model.LoginRequest
import com.valnevik.rekomendasaunaihan.model.User
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * tvGoRegister starts RegisterActivity without finishing this screen, so Back from there returns
 * here.
 */
class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnLogin.setOnClickListener { login() }
        binding.tvGoRegister.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
    }

    private fun login() {
        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPassword.text.toString()

        // Nothing is sent while a field is empty.
        if (email.isEmpty() || password.isEmpty()) {
            // Because of the trim, an email of only spaces counts as empty here, while a password
            // of only spaces passes the check.
            binding.tvError.text = "Favór prenxe email no password"
            binding.tvError.visibility = View.VISIBLE
            return
        }

        // Any earlier error is hidden before the new request, so an old message does not sit
        // beside the running progress bar.
        binding.tvError.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // The request runs asynchronously and login() returns at once; the progress bar stays
        // visible until AuthCallback answers.
        ApiClient.apiService.loginUser(LoginRequest(email, password))
            .enqueue(AuthCallback(this, binding.progressBar, binding.tvError))
    }
}

/**
 * Answer of login and register. Status "success" with a user saves the session and opens
 * MainActivity as a new task, so Back does not return to these screens. Otherwise the server's
 * message, or the connection failure, shows in tvError.
 */
class AuthCallback(
    private val activity: Activity,
    private val progressBar: View,
    private val tvError: TextView
) : Callback<ApiResponse<User>> {

    /**
     * With a non-2xx reply Retrofit leaves body() null, so body, user and status are all null and
     * the else branch runs.
     */
    override fun onResponse(call: Call<ApiResponse<User>>, response: Response<ApiResponse<User>>) {
        progressBar.visibility = View.GONE
        val body = response.body()
        val user = body?.data
        // Both conditions are needed: a "success" status whose data is null still takes the error
        // branch and shows the server's message.
        if (body?.status == "success" && user != null) {
            SessionManager(activity).saveUser(user)
            // NEW_TASK together with CLEAR_TASK removes every activity of the current task before
            // MainActivity starts.
            activity.startActivity(
                Intent(activity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            activity.finish()
        } else {
            // When there is no body, the HTTP code fills the fallback: a 500 reply shows "Server
            // la hatán (500)".
            hatuduErru(body?.message ?: "Server la hatán (${response.code()})")
        }
    }

    override fun onFailure(call: Call<ApiResponse<User>>, t: Throwable) {
        progressBar.visibility = View.GONE
        // t.message can be null, and the template then prints it as the text "null" after the
        // prefix.
        hatuduErru("Konesaun falha: ${t.message}")
    }

    /**
     * Only the error text is changed here; each caller hides the progress bar first.
     */
    private fun hatuduErru(mensajen: String) {
        tvError.text = mensajen
        tvError.visibility = View.VISIBLE
    }
}
