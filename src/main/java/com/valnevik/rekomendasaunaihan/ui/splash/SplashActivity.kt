/*
 * Shows a splash screen with a progress bar that fills over four seconds while its status text
 * changes, then opens the main screen or the login screen depending on the stored session. The
 * animation and the delayed navigation are timed separately from the same duration constant. The
 * navigation Runnable is kept in a field so that onDestroy can remove exactly the instance that
 * was posted.
 */
package com.valnevik.rekomendasaunaihan.ui.splash

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.valnevik.rekomendasaunaihan.MainActivity
import com.valnevik.rekomendasaunaihan.databinding.ActivitySplashBinding
import com.valnevik.rekomendasaunaihan.ui.auth.LoginActivity
import com.valnevik.rekomendasaunaihan.util.SessionManager

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * A single stored instance is needed because removeCallbacks only cancels the same Runnable
     * object that was posted.
     */
    private val goToNextScreenRunnable = Runnable { goToNextScreen() }

    companion object {
        // Durasi splash 4 detik
        private const val SPLASH_DURATION_MS = 4000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ── Animasi progress bar (4 detik) ───────────────────────
        runProgressBar()
    }

    private fun runProgressBar() {
        // Linear from 0 to 100 over 4000 ms, so one percent is about 40 ms.
        val anim = ValueAnimator.ofInt(0, 100).apply {
            duration = SPLASH_DURATION_MS
            interpolator = LinearInterpolator()
            addUpdateListener { anim ->
                val progress = anim.animatedValue as Int
                binding.progressBarSplash.progress = progress
                // 0 to 39 shows the first message, 40 to 79 the second, 80 to 100 the third; e.g.
                // at 2000 ms progress is 50, so the second message shows.
                binding.tvSplashStatus.text = when {
                    progress < 40 -> "Karga dadus, favór hein…"
                    progress < 80 -> "Prepara sistema rekomendasaun…"
                    else -> "Kuaze kompletu…"
                }
            }
        }
        anim.start()

        // ── Setelah 4 detik → tentukan ke mana ───────────────────
        binding.root.postDelayed(goToNextScreenRunnable, SPLASH_DURATION_MS)
    }

    // Cancelled when the screen closes, so Back or a rotation does not open the next screen too.
    override fun onDestroy() {
        super.onDestroy()
        binding.root.removeCallbacks(goToNextScreenRunnable)
    }

    private fun goToNextScreen() {
        // The login state is read only when the delay ends, not when the splash starts.
        val session = SessionManager(this)
        val target = if (session.isLoggedIn()) {
            MainActivity::class.java
        } else {
            LoginActivity::class.java
        }
        startActivity(Intent(this, target))
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
}
