/*
 * Checks, under Robolectric's application context, that putAccessToken stores both the token and
 * its expiry and that clear removes both. The token reads back as an empty string before any
 * sign-in and again after clear. The expiry is read through the context with readLongFromCatch,
 * not through prefs, so the test passes only if both reach the same store.
 */
package ir.zentevia.core.extensions

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPrefExtTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun signInStoresTheTokensAndSignOutClearsThem() {
        val prefs = context.getSharedPreferences("esam_pref", Context.MODE_PRIVATE)
        assertEquals("", prefs.getAccessToken())

        prefs.putAccessToken("access", "refresh", 3600L)
        assertEquals("access", prefs.getAccessToken())
        assertEquals(3600L, context.readLongFromCatch("expire_in"))

        prefs.clear()
        assertEquals("", prefs.getAccessToken())
        // Once cleared, the expiry reads back as -100 rather than the stored 3600.
        assertEquals(-100L, context.readLongFromCatch("expire_in"))
    }
}
