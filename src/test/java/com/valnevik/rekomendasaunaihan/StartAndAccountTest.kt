/*
 * Tests the splash screen, login, registration and the profile screen's logout. Each test reads
 * the saved user back through SessionManager to check what the screens stored or cleared. JUnit
 * builds a new instance for every test, so each gets a new random email and registrations in one
 * test never meet an address taken by another.
 */
package com.valnevik.rekomendasaunaihan

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.valnevik.rekomendasaunaihan.model.RegisterRequest
import com.valnevik.rekomendasaunaihan.model.User
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.ui.auth.LoginActivity
import com.valnevik.rekomendasaunaihan.ui.auth.RegisterActivity
import com.valnevik.rekomendasaunaihan.ui.splash.SplashActivity
import com.valnevik.rekomendasaunaihan.util.SessionManager
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

class StartAndAccountTest : AppTest() {

    @Test
    fun splashRunsItsBarThenOpensLoginOrMainWithASavedSession() {
        val splash = start(SplashActivity::class.java)
        // Four seconds of main-looper time let the splash bar reach 100 and the next screen start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(100, splash.view<ProgressBar>(R.id.progress_bar_splash).progress)
        assertEquals(LoginActivity::class.java.name, splash.nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)

        // With a user saved, the same splash screen opens MainActivity instead of LoginActivity.
        SessionManager(app).saveUser(User(1, "Ana", "ana@mail.tl"))
        val again = start(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(MainActivity::class.java.name, again.nextStarted()!!.component!!.className)

        // Closed with Back a second in; frames are paused so that the bar does not run out at once.
        ShadowChoreographer.setPaused(true)
        // visible() and the paused frames keep the bar running on looper time, so the screen can
        // be closed one second in.
        val closed = Robolectric.buildActivity(SplashActivity::class.java).create().start().resume().visible()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        closed.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // After closing, four more seconds pass without any activity being started.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private val email = "${UUID.randomUUID()}@mail.tl"

    private fun LoginActivity.login(email: String, password: String) {
        view<TextInputEditText>(R.id.et_email).setText(email)
        view<TextInputEditText>(R.id.et_password).setText(password)
        view<Button>(R.id.btn_login).performClick()
    }

    @Test
    fun loginWithARegisteredUserSavesTheSessionAndOpensMain() {
        ApiClient.apiService.registerUser(RegisterRequest("Maria", email, "segredu")).execute()
        val login = start(LoginActivity::class.java)
        login.login(email, "segredu")
        // Finishing is the sign that the login answer has been handled.
        waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, login.nextStarted()!!.component!!.className)
        // The saved session holds the name given at registration, taken from the login answer.
        assertEquals("Maria", SessionManager(app).getUser()!!.naran)
    }

    @Test
    fun loginRefusalsShowInTvErrorAndStay() {
        ApiClient.apiService.registerUser(RegisterRequest("Maria", email, "segredu")).execute()
        val login = start(LoginActivity::class.java)
        val tvError = login.view<TextView>(R.id.tv_error)
        // An empty password is refused at once, without a call, so no waiting is needed.
        login.login(email, "")
        assertEquals("Favór prenxe email no password", tvError.text.toString())

        login.login(email, "sala")
        // A wrong password is refused by the backend. The screen stays, starts nothing and saves
        // no session.
        waitUntil { tvError.text.toString() == "Email ka password sala" }
        assertFalse(login.isFinishing)
        assertNull(login.nextStarted())
        assertNull(SessionManager(app).getUser())
    }

    private fun RegisterActivity.rejista(password: String) {
        view<TextInputEditText>(R.id.et_naran).setText("Joao")
        view<TextInputEditText>(R.id.et_email).setText(email)
        view<TextInputEditText>(R.id.et_password).setText(password)
        view<Button>(R.id.btn_register).performClick()
    }

    @Test
    fun registerFromLoginOpensMainOrShowsATakenEmail() {
        val login = start(LoginActivity::class.java)
        login.view<TextView>(R.id.tv_go_register).performClick()
        // The intent started by tv_go_register is run, so registering follows the same path as
        // from login.
        val register = start(RegisterActivity::class.java, login.nextStarted()!!)
        register.rejista("segredu")
        waitUntil { register.isFinishing }
        assertEquals(MainActivity::class.java.name, register.nextStarted()!!.component!!.className)
        assertEquals(email, SessionManager(app).getUser()!!.email)

        // The same email registered again is refused: the error shows and the screen stays open.
        val again = start(RegisterActivity::class.java)
        val tvError = again.view<TextView>(R.id.tv_error)
        again.rejista("seluk")
        waitUntil { tvError.visibility == View.VISIBLE }
        assertEquals("Email ne'e rejista ona", tvError.text.toString())
        assertFalse(again.isFinishing)
    }

    @Test
    fun profileShowsTheUserAndLogoutOpensLogin() {
        SessionManager(app).saveUser(User(7, "Ana", "ana@mail.tl"))
        val main = start(MainActivity::class.java)
        // Tab 6 is the profile screen, which reads the user saved above.
        val profile = main.screen(6)
        assertEquals("Ana", profile.view<TextView>(R.id.tv_naran).text.toString())
        assertEquals("ana@mail.tl", profile.view<TextView>(R.id.tv_email).text.toString())

        // Logout clears the session and finishes MainActivity, as well as starting LoginActivity.
        profile.view<Button>(R.id.btn_logout).performClick()
        assertNull(SessionManager(app).getUser())
        assertEquals(LoginActivity::class.java.name, main.nextStarted()!!.component!!.className)
        assertTrue(main.isFinishing)
    }
}
