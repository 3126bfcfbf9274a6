package ir.zentevia.presentation

import android.content.Intent
import android.net.Uri
import com.google.android.material.navigation.NavigationView
import ir.zentevia.app.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Job 57: the drawer shares the app's store page and opens the help page. */
@RunWith(RobolectricTestRunner::class)
class AppShareTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    private fun tapInDrawer(item: Int): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
        return AppServer.waitFor("the started screen") { shadowOf(main).nextStartedActivity }
    }

    @Test
    fun shareTheAppSendsItsStoreLink() {
        val send = tapInDrawer(R.id.itemShareApp).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://cafebazaar.ir/app/ir.zentevia.app", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun helpOpensTheFaqPage() {
        val page = tapInDrawer(R.id.itemFAQ)
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://market.example/Service/help.aspx"), page.data)
    }
}
