package ir.zentevia.presentation.slider

import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.home.HomeTest.Companion.clickText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Job 3: "More" on a home slider opens the selection list with the slider's items. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SliderTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    @Test
    fun seeAllListsTheSlidersItems() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppServer.waitFor("the home feed") {
            AppServer.visibleTexts(main.window.decorView).takeIf { it.contains("Discounts") }
        }
        val home = AppServer.visibleTexts(main.window.decorView)
        // the second "More" belongs to the "Newest" slider (the first to the amazing-price row)
        val root = main.window.decorView
        val mores = mutableListOf<android.view.View>()
        fun collect(v: android.view.View) {
            if (v is android.widget.TextView && v.isShown && v.text.toString() == "More") mores.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        var v: android.view.View? = mores[1]
        while (v != null && !v.isClickable) v = v.parent as? android.view.View
        v!!.performClick()
        val slider = AppServer.waitFor("the selection list") {
            main.supportFragmentManager.fragments.firstOrNull { it is SliderFragment && it.isVisible }
        }
        val texts = AppServer.waitFor("its items") {
            AppServer.visibleTexts(slider.requireView()).takeIf { it.contains("Phone Lite 64GB") }
        }
        assertTrue(texts.containsAll(listOf("Phone X 128GB", "Laptop Pro 14")))
        assertTrue(home.isNotEmpty())
    }
}
