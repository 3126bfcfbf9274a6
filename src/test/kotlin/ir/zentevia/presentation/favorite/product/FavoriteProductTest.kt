/*
 * Checks the favourite heart on product 1001's details page for a guest and for a signed-in buyer.
 * The app is launched through the splash screen after an access token is written to the default
 * shared preferences. That token is an empty string for a guest. The intent that the splash screen
 * starts is then used to build the main activity. Tests push the details fragment, tap its heart,
 * and poll the stub server's favourites for the seed mobile. The MyEsam favourites list is also
 * checked, and removal on a second tap.
 */
package ir.zentevia.presentation.favorite.product

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.zentevia.app.AppServer
import ir.zentevia.app.splash.SplashActivity
import ir.zentevia.authentication.AuthenticationActivity
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.core.extensions.putAccessToken
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The heart on a product stores it as a favourite of a signed-in user (a guest is asked to sign in first). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FavoriteProductTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The app's start (splash, then the main screen), signed in as the seed user when [mobile] is given. */
    private fun open(mobile: String?): MainActivity {
        // The token must be stored before the splash screen is built, because the splash screen
        // decides where to go from it.
        RuntimeEnvironment.getApplication().getDefaultSharedPreferences()
            .putAccessToken(mobile?.let { server.state().tokenFor(it) } ?: "", "", 3600)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Robolectric does not launch the started activity itself, so the test takes the splash
        // screen's intent from its shadow.
        val next = AppServer.waitFor("the main screen") { shadowOf(splash).nextStartedActivity }
        // Building MainActivity from that intent keeps any extras that the splash screen passed
        // on.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun heartOf(main: MainActivity): FloatingActionButton {
        val details = ProductDetailsFragment.newInstance(1001)
        // The details fragment is pushed directly, so the test need not find the product in a
        // list.
        main.push(details)
        // The heart is read only after the product name shows, meaning its data has loaded.
        AppServer.waitFor("the product") { AppServer.visibleTexts(main.window.decorView).takeIf { t -> t.any { it.contains("Phone X 128GB") } } }
        return details.requireView().findViewById(R.id.fabFavorite)
    }

    /**
     * Returns the first view of the given class in a depth-first walk, with the root itself
     * checked first.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? = when {
        type.isInstance(v) -> type.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), type) }
        else -> null
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun aGuestTappingTheHeartIsAskedToSignIn() {
        val main = open(null)
        Tap.view(heartOf(main))
        // A guest's tap must start the sign-in activity instead of sending a request.
        val next = AppServer.waitFor("the sign-in screen") { shadowOf(main).nextStartedActivity }
        assertEquals(AuthenticationActivity::class.java.name, next.component?.className)
        // No favourite is stored for the seed buyer after a guest's tap.
        assertTrue(server.state().favoriteItems("09120000001").isEmpty())
    }

    @Test
    fun aSignedInHeartStoresTheProductListedUnderMyEsamFavorites() {
        val main = open("09120000001")
        Tap.view(heartOf(main))
        // Waits until product 1001 is among the buyer's stored favourites.
        AppServer.waitFor("the stored favourite") { server.state().favoriteItems("09120000001").takeIf { 1001L in it } }

        // Setting selectedItemId switches the tab the same way a tap on the bottom bar would.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.my_esam_nav_graph
        Tap.text(main.window.decorView, "Favorite")
        Tap.text(main.window.decorView, "Favorite products")
        val list = AppServer.waitFor("the favourite products") { all(main.supportFragmentManager).filterIsInstance<FavoriteProductFragment>().firstOrNull()?.view }
        AppServer.waitFor("the favourite row") { AppServer.visibleTexts(list).takeIf { t -> t.any { it.contains("Phone X 128GB") } } }
    }

    @Test
    fun aSecondTapOnTheHeartRemovesTheFavorite() {
        val main = open("09120000001")
        val heart = heartOf(main)
        Tap.view(heart)
        AppServer.waitFor("the stored favourite") { server.state().favoriteItems("09120000001").takeIf { 1001L in it } }
        // The second tap removes only once the app has the answer (the heart turns on)
        val on = PorterDuffColorFilter(ContextCompat.getColor(main, R.color.favorite_icon_on), PorterDuff.Mode.SRC_ATOP)
        // Waiting for the heart to turn on means the app has processed the add, so the second tap
        // is sent as a removal.
        AppServer.waitFor("the heart on") { heart.colorFilter?.takeIf { it == on } }
        Tap.view(heart)
        // The favourites must end up empty after the second tap.
        AppServer.waitFor("the favourite removed") { server.state().favoriteItems("09120000001").takeIf { it.isEmpty() } }
    }
}
