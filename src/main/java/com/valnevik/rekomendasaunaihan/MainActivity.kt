package com.valnevik.rekomendasaunaihan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.valnevik.rekomendasaunaihan.databinding.ActivityMainBinding
import com.valnevik.rekomendasaunaihan.ui.aihan.ListAihanFragment
import com.valnevik.rekomendasaunaihan.ui.favorito.FavoritoFragment
import com.valnevik.rekomendasaunaihan.ui.home.HomeFragment
import com.valnevik.rekomendasaunaihan.ui.ingredientes.ListIngredientesFragment
import com.valnevik.rekomendasaunaihan.ui.kategoria.ListKategoriaFragment
import com.valnevik.rekomendasaunaihan.ui.profile.ProfileFragment
import com.valnevik.rekomendasaunaihan.ui.rekomendasi.RekomendasiFragment

/**
 * Hosts the seven screens, one at a time, above a scrollable row of tabs. Home comes first.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    // Tab text and screen, in tab order.
    private val ekrans: List<Pair<String, () -> Fragment>> = listOf(
        "Inísiu" to ::HomeFragment,
        "Ai-han" to ::ListAihanFragment,
        "Kategoria" to ::ListKategoriaFragment,
        "Ingredientes" to ::ListIngredientesFragment,
        "Rekomendasaun" to ::RekomendasiFragment,
        "Favorito" to ::FavoritoFragment,
        "Perfil" to ::ProfileFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ekrans.forEach { (naran, _) ->
            binding.tabNavigasaun.addTab(binding.tabNavigasaun.newTab().setText(naran))
        }
        binding.tabNavigasaun.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = hatudu(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // A recreated activity gets its screen back from the fragment manager.
        if (savedInstanceState == null) hatudu(0)
    }

    /**
     * Each screen is made once, on its first pick, and then kept: hidden while another shows, so
     * an answer that arrives for it later still finds its views. The tag is its tab position.
     */
    private fun hatudu(pozisaun: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag("$pozisaun")
        if (fragment == null) {
            transaction.add(R.id.fragment_container, ekrans[pozisaun].second(), "$pozisaun")
        } else {
            transaction.show(fragment)
        }
        transaction.commit()
    }
}
