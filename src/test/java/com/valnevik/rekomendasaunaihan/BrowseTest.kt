/*
 * Drives the browsing screens against the backend that TestBackend starts: MainActivity's tabs,
 * the home grid, the dish, category and ingredient lists, the filtered dish screen and the detail
 * screen. Each test starts a screen, uses waitUntil until the asynchronous answers have filled it,
 * then checks row texts and the intents that clicks start. The expected counts, names and ids are
 * those the backend serves from its stubs folder, such as five dishes, three categories and five
 * ingredients.
 */
package com.valnevik.rekomendasaunaihan

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.valnevik.rekomendasaunaihan.ui.aihan.AihanFiltruActivity
import com.valnevik.rekomendasaunaihan.ui.aihan.ListAihanFragment
import com.valnevik.rekomendasaunaihan.ui.detail.DetailAihanActivity
import com.valnevik.rekomendasaunaihan.ui.favorito.FavoritoFragment
import com.valnevik.rekomendasaunaihan.ui.home.HomeFragment
import com.valnevik.rekomendasaunaihan.ui.ingredientes.ListIngredientesFragment
import com.valnevik.rekomendasaunaihan.ui.kategoria.ListKategoriaFragment
import com.valnevik.rekomendasaunaihan.ui.profile.ProfileFragment
import com.valnevik.rekomendasaunaihan.ui.rekomendasi.RekomendasaunHasilActivity
import com.valnevik.rekomendasaunaihan.ui.rekomendasi.RekomendasiFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class BrowseTest : AppTest() {

    /**
     * Class name of an explicit intent's target; an intent without a component makes this throw.
     */
    private fun Intent.target() = component!!.className

    /** What Glide's request for this view loads, as the request names it. */
    private fun ImageView.glideModel() = getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()

    @Test
    fun mainShowsHomeFirstAndEachScreenFromItsTab() {
        val main = start(MainActivity::class.java)
        // single fails if more than one fragment is visible, so this also checks that switching
        // tabs hides the screen shown before.
        fun shown() = main.supportFragmentManager.fragments.single { !it.isHidden }.javaClass
        assertEquals(HomeFragment::class.java, shown())
        val screens = listOf(HomeFragment::class, ListAihanFragment::class, ListKategoriaFragment::class,
            ListIngredientesFragment::class, RekomendasiFragment::class, FavoritoFragment::class, ProfileFragment::class)
        // Tab i must show the i-th screen of this list, with indices 0 to 6 matching the indices
        // that screen() selects.
        screens.forEachIndexed { i, screen ->
            main.screen(i)
            assertEquals(screen.java, shown())
        }
    }

    /**
     * Opens screens whose loads are still in flight and destroys them before any answer arrives.
     * answersArrive then delivers those answers, and the test fails only if delivering them to
     * destroyed screens throws.
     */
    @Test
    fun screensClosedBeforeTheirAnswersArriveLeaveThemAlone() {
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        for (i in 1..4) {
            main.get().view<TabLayout>(R.id.tab_navigasaun).getTabAt(i)!!.select()
            // Running the pending transaction creates each tab's fragment at once, so its request
            // is sent before the activity is destroyed.
            main.get().supportFragmentManager.executePendingTransactions()
        }
        val detail = Robolectric.buildActivity(DetailAihanActivity::class.java,
            Intent(app, DetailAihanActivity::class.java).putExtra("id_aihan", 1)).create().start().resume()
        main.pause().stop().destroy()
        detail.pause().stop().destroy()
        answersArrive()
    }

    @Test
    fun homeShowsEveryDishBestRatedFirstByChipAndSearch() {
        // Dish 4 gets five stars from this device first, so at least one rating is above zero and
        // the best-rated-first order has something to sort.
        rate(4, 5)
        val main = start(MainActivity::class.java)
        val home = main.screen(0)
        val grid = home.view<RecyclerView>(R.id.rv_rekomendasaun)
        waitUntil { grid.adapter!!.itemCount == 5 }
        // Each rating is shown as "★ " followed by the number, so the prefix is stripped before
        // parsing.
        val ratings = grid.texts(R.id.tv_rating).map { it.removePrefix("★ ").toDouble() }
        assertEquals(ratings.sortedDescending(), ratings)
        assertTrue(ratings[0] > 0)

        val chips = home.view<LinearLayout>(R.id.layout_kategoria_chips)
        waitUntil { chips.childCount == 4 }
        assertEquals("Hotu-hotu", (chips.getChildAt(0) as TextView).text.toString())
        // Chip 2 becomes the only selected chip and narrows the grid to its two dishes.
        chips.getChildAt(2).performClick()
        assertTrue(chips.getChildAt(2).isSelected && !chips.getChildAt(0).isSelected)
        assertEquals(setOf("Naran Aihan: Ikan Sabuko", "Naran Aihan: Batar Da'an"), grid.texts(R.id.tv_naran_aihan).toSet())
        // " BATAR " finds "Batar Da'an", so the search ignores surrounding spaces and letter case.
        home.view<EditText>(R.id.et_search).setText(" BATAR ")
        assertEquals(listOf("Naran Aihan: Batar Da'an"), grid.texts(R.id.tv_naran_aihan))
        home.view<EditText>(R.id.et_search).setText("tunu")
        assertEquals(0, grid.adapter!!.itemCount)
        assertEquals(View.VISIBLE, home.view<TextView>(R.id.tv_empty_search).visibility)
        // The search text "tunu" stays in place, so going back to chip 0 shows dishes matching
        // both chip 0 and the search. Only Ikan Tunu does, and the empty message hides again.
        chips.getChildAt(0).performClick()
        assertEquals(listOf("Naran Aihan: Ikan Tunu"), grid.texts(R.id.tv_naran_aihan))
        assertEquals(View.GONE, home.view<TextView>(R.id.tv_empty_search).visibility)

        // Row 0 is Ikan Tunu, which opens the detail screen with id_aihan 1.
        grid.row(0).performClick()
        val intent = main.nextStarted()!!
        assertEquals(DetailAihanActivity::class.java.name, intent.target())
        assertEquals(1, intent.getIntExtra("id_aihan", -1))
    }

    @Test
    fun dishListShowsEveryDishReloadsOnPullAndOpensTheDetail() {
        val main = start(MainActivity::class.java)
        val screen = main.screen(1) as SwipeRefreshLayout
        val list = screen.view<RecyclerView>(R.id.rv_aihan)
        waitUntil { list.adapter!!.itemCount == 5 }
        // Row 4 is dish 5, as the click at the end of this test confirms. Its rating text is kept
        // before this device rates it.
        val before = list.texts(R.id.tv_rating)[4]
        rate(5, 4)
        // The new average is read from the backend so the comparison does not depend on how the
        // average is computed.
        val after = "★ ${detail(5).rataBintang}"
        assertTrue(before != after)
        screen.pull()
        // The pull is done only once the spinner has stopped and row 4 shows the reloaded average.
        waitUntil { !screen.isRefreshing && list.texts(R.id.tv_rating)[4] == after }

        list.row(4).performClick()
        assertEquals(5, main.nextStarted()!!.getIntExtra("id_aihan", -1))
    }

    @Test
    fun categoryOpensItsFilteredDishes() {
        val main = start(MainActivity::class.java)
        val list = main.screen(2).view<RecyclerView>(R.id.rv_kategoria)
        waitUntil { list.adapter!!.itemCount == 3 }
        // The click goes to card_content inside the row rather than the row itself.
        list.row(1).view<View>(R.id.card_content).performClick()
        val intent = main.nextStarted()!!
        assertEquals(AihanFiltruActivity::class.java.name, intent.target())
        assertEquals(2, intent.getIntExtra("id_kategoria", -1))
        assertEquals("Kategoria", intent.getStringExtra("tipu_grupu"))

        // The started intent is run as it is, so the filtered screen gets exactly the extras that
        // the category list sent.
        val filtru = start(AihanFiltruActivity::class.java, intent)
        waitUntil { filtru.view<TextView>(R.id.tv_subtitulu).text.toString() == "2 ai-han hetan" }
        // The title joins tipu_grupu and the group's name as "Kategoria: Nasu".
        assertEquals("Kategoria: Nasu", filtru.supportActionBar!!.title)
        val grid = filtru.view<RecyclerView>(R.id.rv_aihan_filtru)
        assertEquals(listOf("Naran Aihan: Ikan Sabuko", "Naran Aihan: Batar Da'an"), grid.texts(R.id.tv_naran_aihan))
        grid.row(1).performClick()
        val detail = filtru.nextStarted()!!
        assertEquals(4, detail.getIntExtra("id_aihan", -1))
        // Opening from the filtered list passes no uza_foto_resep extra, unlike opening from an
        // ingredient.
        assertTrue(!detail.hasExtra("uza_foto_resep"))
    }

    @Test
    fun filtruWithNoMatchSaysNoneFound() {
        // The intent has no class here; start sets it. Ingredient 5 has no dishes, so the subtitle
        // reads 0 and the empty view shows.
        val filtru = start(AihanFiltruActivity::class.java, Intent().putExtra("id_ingredientes", 5)
            .putExtra("naran_grupu", "Na'an Karau").putExtra("tipu_grupu", "Ingredientes"))
        waitUntil { filtru.view<TextView>(R.id.tv_subtitulu).text.toString() == "0 ai-han hetan" }
        assertEquals(View.VISIBLE, filtru.view<TextView>(R.id.tv_empty).visibility)
        assertEquals("Ingredientes: Na'an Karau", filtru.supportActionBar!!.title)
    }

    @Test
    fun ingredientGivesAToastTheDetailOrTheFilteredDishes() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Each of the three ingredient clicks below leads to a different result: a toast, the
        // detail screen or the filtered list.
        val list = main.screen(3).view<RecyclerView>(R.id.rv_ingredientes)
        waitUntil { list.adapter!!.itemCount == 5 }
        val foto = list.row(0).view<ImageView>(R.id.img_ingredientes)
        waitUntil { foto.drawable is BitmapDrawable }
        // Photo URLs are built on the backend's base URL, shown here with the default image.
        assertTrue(foto.glideModel().contains(TestBackend.url + "assets/uploads/default.jpg"))

        list.row(4).view<View>(R.id.card_content).performClick()
        // Row 4 is an ingredient with no dishes, so a toast appears and nothing is started.
        waitUntil { toast() == "Seidauk iha ai-han ba ingredientes ne'e" }

        list.row(1).view<View>(R.id.card_content).performClick()
        // Waiting is needed because the screen is started only after an answer arrives.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val detail = main.nextStarted()!!
        assertEquals(DetailAihanActivity::class.java.name, detail.target())
        assertEquals(3, detail.getIntExtra("id_aihan", -1))
        // Opened from an ingredient, the detail screen is asked to use the recipe photo.
        assertTrue(detail.getBooleanExtra("uza_foto_resep", false))

        list.row(0).view<View>(R.id.card_content).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val filtru = main.nextStarted()!!
        assertEquals(AihanFiltruActivity::class.java.name, filtru.target())
        assertEquals(1, filtru.getIntExtra("id_ingredientes", -1))
        assertEquals("Ingredientes", filtru.getStringExtra("tipu_grupu"))

        // The last click's answer arrives after the activity is destroyed, and answersArrive
        // checks that delivering it does not throw.
        list.row(0).view<View>(R.id.card_content).performClick()
        controller.pause().stop().destroy()
        answersArrive()
    }

    @Test
    fun detailShowsTheDishItsRecipePhotoAndSimilarDishes() {
        // The dish is fetched directly, so the expected rating text uses the backend's current
        // average and count.
        val aihan = detail(1)
        val screen = start(DetailAihanActivity::class.java, Intent().putExtra("id_aihan", 1).putExtra("uza_foto_resep", true))
        waitUntil { screen.view<TextView>(R.id.tv_naran_aihan).text.toString() == "Naran Aihan: Ikan Tunu" }
        assertEquals("Kategoria: Tunu", screen.view<TextView>(R.id.tv_kategoria).text.toString())
        assertEquals("Ingredientes Prinsipal: Ikan", screen.view<TextView>(R.id.tv_ingredientes).text.toString())
        assertEquals("Textura: Tos", screen.view<TextView>(R.id.tv_textura).text.toString())
        assertEquals("Rata-rata: ${aihan.rataBintang} husi ${aihan.jumlahRating} rating",
            screen.view<TextView>(R.id.tv_rating_info).text.toString())

        val foto = screen.view<ImageView>(R.id.img_foto)
        waitUntil { foto.drawable is BitmapDrawable }
        // With uza_foto_resep true, the recipe photo is loaded instead of the dish photo.
        assertTrue(foto.glideModel().contains(TestBackend.url + "assets/uploads/ikan_tunu_resep.jpg"))

        val similar = screen.view<RecyclerView>(R.id.rv_similar)
        waitUntil { similar.adapter!!.itemCount == 3 }

        screen.view<Button>(R.id.btn_haree_rekomendasaun).performClick()
        val intent = screen.nextStarted()!!
        assertEquals(RekomendasaunHasilActivity::class.java.name, intent.target())
        assertEquals(1, intent.getIntExtra("id_aihan", -1))
        // The name is passed without the "Naran Aihan: " label shown on screen.
        assertEquals("Ikan Tunu", intent.getStringExtra("naran_aihan"))

        // Started without id_aihan, the detail screen shows a toast and finishes at once.
        val invalid = start(DetailAihanActivity::class.java)
        assertEquals("Aihan la valid", toast())
        assertTrue(invalid.isFinishing)
    }
}
