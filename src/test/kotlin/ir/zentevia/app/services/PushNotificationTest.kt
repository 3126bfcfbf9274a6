/*
 * Feeds a data message to EsFirebaseMessagingService and reads the single notification it posts.
 * It then starts MainActivity with the intent a tap would send. Page targets must show the named
 * product, and URL targets must start a VIEW intent for the address.
 */
package ir.zentevia.app.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import ir.zentevia.app.AppServer
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.core.extensions.putAccessToken
import ir.zentevia.presentation.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** A push shows a notification whose tap opens the main screen on the push's target. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** Delivers a push with [data] and taps its notification, as the seed user; returns the opened main screen. */
    private fun tapPush(vararg data: Pair<String, String>): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // setupService creates the service and runs its onCreate.
        val service = Robolectric.setupService(EsFirebaseMessagingService::class.java)
        // Later pairs in the map win, so a data pair named "title" or "body" would replace the
        // defaults.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("title" to "Market", "body" to "Have a look") + data).build())
        // single() fails the test when no notification, or more than one, was posted.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Market", shadowOf(notification).contentTitle.toString())
        // The PendingIntent's saved intent is the one a tap would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The token is stored after the notification is posted but before the main screen starts,
        // so the screen opens signed in.
        app.getDefaultSharedPreferences().putAccessToken(server.state().tokenFor("09120000001"), "", 3600)
        return Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
    }

    @Test
    fun aPageTargetOpensThatPage() {
        // A page target names a screen class and gives typed extras as JSON; here product_id is
        // 1004 as a long.
        val main = tapPush("target_type" to "page", "target" to "ir.zentevia.app.ui.activity.productItemDetailActivity.ProductItemDetailActivity",
            "extras" to """[{"key":"product_id","value":"1004","type":"long"}]""")
        // The target counts as opened once the product's title is visible.
        AppServer.waitFor("the product") { AppServer.visibleTexts(main.window.decorView).takeIf { t -> t.any { it.contains("Vintage camera (auction)") } } }
    }

    @Test
    fun aUrlTargetOpensTheAddress() {
        val main = tapPush("target_type" to "url", "target" to "https://market.example/offers")
        // The main screen hands the URL to another app through the activity intent that it starts.
        val page = AppServer.waitFor("the address") { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://market.example/offers"), page.data)
    }
}
