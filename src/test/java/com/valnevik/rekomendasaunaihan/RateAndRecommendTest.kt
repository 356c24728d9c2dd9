/*
 * Tests rating from the detail screen, toggling favourites, personal and preference
 * recommendations, and the ranked results screen. AppTest gives each test a fresh device id, so
 * every test starts with no ratings or favourites. The private helpers read this device's ratings
 * and favourites straight from the backend, so each check compares the screens with what was
 * actually stored.
 */
package com.valnevik.rekomendasaunaihan

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valnevik.rekomendasaunaihan.model.FavoritoToggleRequest
import com.valnevik.rekomendasaunaihan.model.PreferensiaRequest
import com.valnevik.rekomendasaunaihan.network.ApiClient
import com.valnevik.rekomendasaunaihan.ui.detail.DetailAihanActivity
import com.valnevik.rekomendasaunaihan.ui.rekomendasi.PreferensiaActivity
import com.valnevik.rekomendasaunaihan.ui.rekomendasi.RekomendasaunHasilActivity
import com.valnevik.rekomendasaunaihan.util.DeviceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RateAndRecommendTest : AppTest() {

    /**
     * Each rating comes back as a map of id_aihan and valor_bintang, which is why the assertions
     * compare lists of maps.
     */
    private fun myRatings() = ApiClient.apiService.getUserRatings(DeviceUtil.getDeviceId(app)).execute().body()!!.data!!

    private fun myFavourites() = ApiClient.apiService.getListFavorito(DeviceUtil.getDeviceId(app)).execute().body()!!.data!!.map { it.idAihan }

    /**
     * Rebuilds the exact text the detail screen shows from the backend's current average and
     * count, so it matches after each new rating.
     */
    private fun ratingInfo(idAihan: Int) = detail(idAihan).let { "Rata-rata: ${it.rataBintang} husi ${it.jumlahRating} rating" }

    @Test
    fun ratingSendsTheUsersStarsAndReloadsTheAverage() {
        val screen = start(DetailAihanActivity::class.java, Intent().putExtra("id_aihan", 2))
        val info = screen.view<TextView>(R.id.tv_rating_info)
        waitUntil { info.text.toString() == ratingInfo(2) }
        assertEquals(emptyList<Map<String, Int>>(), myRatings())

        val bar = screen.view<RatingBar>(R.id.rating_bar)
        // The listener is called directly with chosen values instead of touching the bar.
        val listener = bar.onRatingBarChangeListener
        // The first call is marked as not from the user and the second is 4.5 from the user.
        // Together they leave a single stored rating of 4, so the half star is dropped.
        listener.onRatingChanged(bar, 4f, false)
        listener.onRatingChanged(bar, 4.5f, true)
        waitUntil { toast() == "Obrigadu ba fitun 4!" && info.text.toString() == ratingInfo(2) }
        assertEquals(listOf(mapOf("id_aihan" to 2, "valor_bintang" to 4)), myRatings())

        // Zero stars is stored as 1. It replaces the earlier 4 rather than adding a second entry
        // for dish 2.
        listener.onRatingChanged(bar, 0f, true)
        waitUntil { toast() == "Obrigadu ba fitun 1!" && info.text.toString() == ratingInfo(2) }
        assertEquals(listOf(mapOf("id_aihan" to 2, "valor_bintang" to 1)), myRatings())
    }

    @Test
    fun favouritesToggleFromTheDetailAndTheHeartAndShowOnTheirScreen() {
        // Screen 5 is the favourites tab, which starts empty for this fresh device.
        val none = start(MainActivity::class.java).screen(5)
        waitUntil { none.view<TextView>(R.id.tv_empty).visibility == View.VISIBLE }

        val detail = start(DetailAihanActivity::class.java, Intent().putExtra("id_aihan", 3))
        val button = detail.view<Button>(R.id.btn_favorito)
        // The button toggles: add, remove, add, leaving dish 3 as the only favourite.
        button.performClick()
        waitUntil { toast() == "Aihan hatama ona ba lista Favorito" }
        button.performClick()
        waitUntil { toast() == "Aihan sai ona husi lista Favorito" }
        assertEquals(emptyList<Int>(), myFavourites())
        button.performClick()
        waitUntil { myFavourites() == listOf(3) }

        val hasil = start(RekomendasaunHasilActivity::class.java, Intent().putExtra("id_aihan", 3))
        val list = hasil.view<RecyclerView>(R.id.rv_hasil)
        waitUntil { list.adapter!!.itemCount == 4 }
        val naran = list.row(0).view<TextView>(R.id.tv_naran_aihan).text.toString()
        val heart = list.row(0).view<ImageView>(R.id.img_favorito)
        heart.performClick()
        waitUntil { toast() == "Aumenta ba Favoritu: $naran" }
        // The heart's drawable changes to ic_heart_filled once the dish is added.
        assertEquals(R.drawable.ic_heart_filled, shadowOf(heart.drawable).createdFromResId)

        val main = start(MainActivity::class.java)
        val grid = main.screen(5).view<RecyclerView>(R.id.rv_favoritu)
        waitUntil { grid.adapter!!.itemCount == 2 }
        // Dish 3 (Manu Fila, opened by row 0 below) comes before the dish added later from the
        // heart.
        assertEquals(listOf("Naran Aihan: Manu Fila", "Naran Aihan: $naran"), grid.texts(R.id.tv_naran_aihan))
        grid.row(0).performClick()
        assertEquals(3, main.nextStarted()!!.getIntExtra("id_aihan", -1))

        // Each favourite is toggled off through the API, so only the pull can bring the screen up
        // to date.
        myFavourites().forEach { ApiClient.apiService.toggleFavorito(FavoritoToggleRequest(it, DeviceUtil.getDeviceId(app))).execute() }
        val screen = main.screen(5) as SwipeRefreshLayout
        screen.pull()
        waitUntil { grid.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, screen.view<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun personalRecommendationsFollowTheBestRatedDish() {
        // Screen 4 is the recommendation tab; with no ratings yet it asks with a toast for a
        // rating first.
        start(MainActivity::class.java).screen(4)
        waitUntil { toast() == "Fo fitun uluk ba aihan ida, para hetan rekomendasaun personál" }

        // Dish 3 gets the higher rating, 5 against 3, so the tab's list must equal the backend's
        // recommendations for dish 3.
        rate(1, 3)
        rate(3, 5)
        val main = start(MainActivity::class.java)
        val screen = main.screen(4)
        val list = screen.view<RecyclerView>(R.id.rv_rekomendasi)
        // The expected names come from the backend with the label the rows add, so the test does
        // not depend on the ranking itself.
        val expected = ApiClient.apiService.getRekomendasi(3).execute().body()!!.data!!.map { "Naran Aihan: ${it.naranAihan}" }
        waitUntil { list.adapter!!.itemCount == 4 }
        assertEquals(expected, list.texts(R.id.tv_naran_aihan))

        screen.view<Button>(R.id.btn_hili_preferensia).performClick()
        assertEquals(PreferensiaActivity::class.java.name, main.nextStarted()!!.component!!.className)
    }

    @Test
    fun preferencesNeedAChoiceAndShowTheRankedDishesOrNone() {
        val screen = start(PreferensiaActivity::class.java)
        val button = screen.view<Button>(R.id.btn_hetan_rekomendasaun)
        // Pressing with nothing checked only shows a toast, and the results divider stays hidden.
        button.performClick()
        assertEquals("Favór hili preferénsia  uluk", toast())
        assertEquals(View.GONE, screen.view<View>(R.id.divider_rezultadu).visibility)

        screen.view<CheckBox>(R.id.cb_ikan).isChecked = true
        screen.view<CheckBox>(R.id.cb_manas).isChecked = true
        button.performClick()
        val list = screen.view<RecyclerView>(R.id.rv_rezultadu)
        waitUntil { list.adapter!!.itemCount > 0 }
        // Checking cb_ikan and cb_manas is expected to send 1 in the first and fifth fields and 0
        // elsewhere. The backend's answer to that request is the list the screen must show.
        val request = PreferensiaRequest(1, 0, 0, 0, 1, 0, 0, 0, 0, 0)
        assertEquals(ApiClient.apiService.getRekomendasiPreferensia(request).execute().body()!!.data!!.map { it.naranAihan },
            list.texts(R.id.tv_naran_aihan))

        // A choice that matches no dish clears the earlier results and shows the empty message
        // instead.
        screen.view<CheckBox>(R.id.cb_ikan).isChecked = false
        screen.view<CheckBox>(R.id.cb_manas).isChecked = false
        screen.view<CheckBox>(R.id.cb_moruk).isChecked = true
        button.performClick()
        val empty = screen.view<TextView>(R.id.tv_empty)
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals("Seidauk hetan ai-han ne'ebé kompatível ho preferénsia ne'e.", empty.text.toString())
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun resultsRankDishesForADishOrForPreferences() {
        // The dish's name is shown from the intent as passed, before any answer arrives.
        val hasil = start(RekomendasaunHasilActivity::class.java, Intent().putExtra("id_aihan", 1).putExtra("naran_aihan", "Ikan Tunu"))
        assertEquals("Ikan Tunu", hasil.view<TextView>(R.id.tv_naran_acuan).text.toString())
        val list = hasil.view<RecyclerView>(R.id.rv_hasil)
        waitUntil { list.adapter!!.itemCount == 4 }
        assertEquals(listOf("1", "2", "3", "4"), list.texts(R.id.tv_rank))
        assertEquals("Manu Fila", list.texts(R.id.tv_naran_aihan)[0])
        // Similarity is shown with two decimals, here 0.67 for the top dish.
        assertEquals("0.67", list.texts(R.id.tv_similaridade)[0])
        assertEquals(listOf("Hanesan", "Hanesan", "Hanesan", "La Hanesan"), list.texts(R.id.tv_status))

        // In "preferensia" mode, the pref_ extras set to 1 replace the dish, and the header shows
        // a fixed title instead of a dish name.
        val preferensia = start(RekomendasaunHasilActivity::class.java, Intent().putExtra("modu", "preferensia")
            .putExtra("pref_nan", 1).putExtra("pref_manas", 1).putExtra("pref_tos", 1))
        assertEquals("Preferénsia Ita Nian", preferensia.view<TextView>(R.id.tv_naran_acuan).text.toString())
        val ranked = preferensia.view<RecyclerView>(R.id.rv_hasil)
        waitUntil { ranked.adapter!!.itemCount == 3 }
        assertEquals(listOf("Manu Fila", "Ikan Tunu", "Fehuk Fila"), ranked.texts(R.id.tv_naran_aihan))
        // A similarity of 1.00 is labelled "Hanesan Tebes" rather than "Hanesan".
        assertEquals("1.00", ranked.texts(R.id.tv_similaridade)[0])
        assertEquals("Hanesan Tebes", ranked.texts(R.id.tv_status)[0])

        // Started with neither a dish nor the preferensia mode, the screen shows a toast and
        // finishes.
        val invalid = start(RekomendasaunHasilActivity::class.java)
        assertEquals("Aihan la valid", toast())
        assertTrue(invalid.isFinishing)
    }
}
