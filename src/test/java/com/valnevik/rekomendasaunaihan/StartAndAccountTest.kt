package com.valnevik.rekomendasaunaihan

import android.os.Looper
import android.widget.ProgressBar
import com.valnevik.rekomendasaunaihan.model.User
import com.valnevik.rekomendasaunaihan.ui.auth.LoginActivity
import com.valnevik.rekomendasaunaihan.ui.splash.SplashActivity
import com.valnevik.rekomendasaunaihan.util.SessionManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartAndAccountTest : AppTest() {

    @Test
    fun splashRunsItsBarThenOpensLoginOrMainWithASavedSession() {
        val splash = start(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(100, splash.findViewById<ProgressBar>(R.id.progress_bar_splash)!!.progress)
        assertEquals(LoginActivity::class.java.name, splash.nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)

        SessionManager(app).saveUser(User(1, "Ana", "ana@mail.tl"))
        val again = start(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(MainActivity::class.java.name, again.nextStarted()!!.component!!.className)
    }
}
