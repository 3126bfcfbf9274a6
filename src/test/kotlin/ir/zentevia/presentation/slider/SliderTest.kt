/*
 * Checks the home tab's "Newest" slider and the list its "More" opens, under Robolectric against a
 * stub server started for each test. openNewest waits for the home feed and finds the right "More"
 * label by walking the whole view tree. It clicks that label's nearest clickable ancestor and
 * returns the visible SliderFragment. One test counts the listed items; the other hides one item's
 * group through its remove icon and a confirmation, then applies a cheapest-first sort and checks
 * that the hidden items stay out. The 2000dp-tall qualifier lets long lists lay out more rows at
 * once.
 */
package ir.zentevia.presentation.slider

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.views.dialog.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** "More" on a home slider opens the selection list with the slider's items, each once; a hidden group stays hidden under a filter. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SliderTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The home tab's "Newest" slider opened through its "More". */
    private fun openNewest(main: MainActivity): SliderFragment {
        // "Discounts" among the visible texts marks the home feed as loaded, so the "More" labels
        // exist before they are collected.
        AppServer.waitFor("the home feed") {
            AppServer.visibleTexts(main.window.decorView).takeIf { it.contains("Discounts") }
        }
        // the second "More" belongs to the "Newest" slider (the first to the amazing-price row)
        val root = main.window.decorView
        val mores = mutableListOf<android.view.View>()
        // Depth-first walk that collects only shown TextViews whose text is exactly "More", in
        // tree order, which is what makes index 1 point at a particular slider.
        fun collect(v: android.view.View) {
            if (v is android.widget.TextView && v.isShown && v.text.toString() == "More") mores.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        var v: android.view.View? = mores[1]
        // The label itself may not take clicks, so the loop climbs to the first clickable parent;
        // if there is none, v becomes null and the !! fails the test.
        while (v != null && !v.isClickable) v = v.parent as? android.view.View
        v!!.performClick()
        return AppServer.waitFor("the selection list") {
            // Only a visible SliderFragment counts, so a fragment that is added but not yet
            // visible does not end the wait.
            main.supportFragmentManager.fragments.firstOrNull { it is SliderFragment && it.isVisible } as SliderFragment?
        }
    }

    @Test
    fun seeAllListsTheSlidersItems() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val slider = openNewest(main)
        val texts = AppServer.waitFor("its items") {
            AppServer.visibleTexts(slider.requireView()).takeIf { it.contains("Phone Lite 64GB") }
        }
        // Both named products must be listed as well as the one the wait looked for.
        assertTrue(texts.containsAll(listOf("Phone X 128GB", "Laptop Pro 14")))
        // the nine unsold products, each once
        assertEquals(9, AppServer.settledRows(slider.requireView().findViewById(R.id.rclProduct)))
    }

    @Test
    fun aHiddenGroupStaysHiddenUnderAFilter() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = main.window.decorView
        val slider = openNewest(main)
        val headphones = AppServer.waitFor("its items") { Tap.find(slider.requireView(), "Headphones (auction)") }
        // From the headphones label the chain climbs the parents until one contains a remove icon,
        // which is that item's row, and taps the icon.
        Tap.view(generateSequence<View>(headphones) { it.parent as? View }.firstNotNullOf { it.findViewById(R.id.imgRemove) })
        // The question is an AlertDialog among the slider's child fragments; its view stays null
        // until it exists, and then "Yes" is tapped.
        Tap.text(AppServer.waitFor("the question") { slider.childFragmentManager.fragments.firstOrNull { it is AlertDialog }?.view }, "Yes")
        // The gift card staying while the headphones disappear shows that only the confirmed group
        // was hidden.
        AppServer.waitFor("the digital group hidden") { AppServer.visibleTexts(slider.requireView()).takeIf { "Gift card 500,000" in it && "Headphones (auction)" !in it } }

        slider.requireView().findViewById<View>(R.id.lneFilter).performClick()
        Tap.text(screen, "Sort")
        Tap.text(screen, "Cheapest")
        Tap.text(screen, "Apply filter")
        val texts = AppServer.waitFor("the cheapest first") {
            // Cheapest first is shown by the gift card coming before the antique clock; if the
            // clock is not listed, indexOf gives -1, the comparison fails and the wait goes on.
            AppServer.visibleTexts(screen).takeIf { t -> t.indexOf("Gift card 500,000").let { it >= 0 && it < t.indexOf("Antique clock (auction)") } }
        }
        // None of these four texts may appear in the sorted, filtered list.
        assertFalse(texts.any { it in listOf("Headphones (auction)", "Old tablet (auction)", "Phone X 128GB", "Vintage camera (auction)") })
    }
}
