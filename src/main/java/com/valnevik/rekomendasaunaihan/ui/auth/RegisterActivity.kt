/*
 * Registration screen: reads name, email and password from its form and, when any is empty, shows
 * a message in tv_error and stops. Otherwise it sends a RegisterRequest through
 * ApiClient.apiService.registerUser as a queued call. AuthCallback gets the answer along with the
 * progress bar and error view.
 */
package com.valnevik.rekomendasaunaihan.ui.auth

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.valnevik.rekomendasaunaihan.databinding.ActivityRegisterBinding
import com.valnevik.rekomendasaunaihan.model.RegisterRequest
import com.valnevik.rekomendasaunaihan.network.ApiClient

class RegisterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnRegister.setOnClickListener { register() }
        // Register is opened from login, so closing it goes back there.
        binding.tvGoLogin.setOnClickListener { finish() }
    }

    private fun register() {
        val naran = binding.etNaran.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        // The password is kept as typed, while name and email are trimmed. A field of only spaces
        // therefore counts as empty for name and email but not for the password.
        val password = binding.etPassword.text.toString()

        if (naran.isEmpty() || email.isEmpty() || password.isEmpty()) {
            binding.tvError.text = "Favór prenxe naran, email no password"
            binding.tvError.visibility = View.VISIBLE
            return
        }

        // An error left from an earlier attempt is hidden and the progress bar shown before the
        // call goes out.
        binding.tvError.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        ApiClient.apiService.registerUser(RegisterRequest(naran, email, password))
            .enqueue(AuthCallback(this, binding.progressBar, binding.tvError))
    }
}
