package com.valnevik.rekomendasaunaihan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.valnevik.rekomendasaunaihan.model.RatingRequest
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.util.DeviceUtil
import java.io.File
import java.util.UUID
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.BackendStub

/** The backend's stand-in, started once on a free port of this machine; ApiClient is pointed at it. */
object TestBackend {
    val url: String = "http://127.0.0.1:${BackendStub(File("stubs")).start(0).address.port}/"
        .also { System.setProperty("rekomendasaunaihan.baseUrl", it) }
}

/**
 * Runs the app under Robolectric against the stand-in, each test as a device of its own, so
 * ratings and favourites of one test are not seen by another.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app = RuntimeEnvironment.getApplication()

    @Before
    fun deviceAndBackend() {
        TestBackend.url
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /** Runs the main looper until the answers that the check waits for have arrived. */
    fun waitUntil(check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /**
     * Waits until every call that the app has sent is answered, then runs what the answers post;
     * after each test too, so that they reach this test's screens rather than the next test's.
     */
    @After
    fun answersArrive() {
        val client = ApiClient::class.java.getDeclaredField("okHttpClient").apply { isAccessible = true }
        waitUntil { (client.get(ApiClient) as OkHttpClient).dispatcher.runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

    /** Picks tab i of MainActivity and gives the view of the screen it shows. */
    fun MainActivity.screen(i: Int): View {
        view<TabLayout>(R.id.tab_navigasaun).getTabAt(i)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentByTag("$i")!!.requireView()
    }

    /** This device's rating of a dish, sent as the detail screen sends it. */
    fun rate(idAihan: Int, bintang: Int) {
        ApiClient.apiService.kirimRating(RatingRequest(idAihan, DeviceUtil.getDeviceId(app), bintang)).execute()
    }

    fun detail(idAihan: Int) = ApiClient.apiService.getDetailAihan(idAihan).execute().body()!!.data!!

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

    /**
     * Pulls the list down: SwipeRefreshLayout calls its listener when its spinner animation ends,
     * which needs drawing that Robolectric does not do, so the listener is called as it would.
     */
    fun SwipeRefreshLayout.pull() {
        isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The texts of one view in every row. */
    fun RecyclerView.texts(id: Int): List<String> = (0 until adapter!!.itemCount).map { row(it).view<TextView>(id).text.toString() }

    /** The row at position i, laid out as on a screen. */
    fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
}
