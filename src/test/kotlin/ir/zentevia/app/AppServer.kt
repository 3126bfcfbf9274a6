/*
 * Test support for running the whole app under Robolectric against a StubServer. start readies the
 * server, base URL, user holder and Firebase for one test. signedIn and pickFromGallery drive the
 * app through real screens. waitFor and settledRows pump the main looper while network replies
 * arrive on other threads. visibleTexts reads what a user would see.
 */
package ir.zentevia.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import ir.zentevia.app.splash.SplashActivity
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.core.extensions.putAccessToken
import ir.zentevia.core.model.UserInfoMutableLiveData
import ir.zentevia.presentation.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import com.yalantis.ucrop.UCropActivity
import java.io.File

/**
 * Starts the server replacement for a test of the whole app. The app reads its base URL once
 * (core.BuildType.BASE_URL), so every test of a run serves on the port the first one got,
 * with fresh state each time.
 */
object AppServer {
    /**
     * A 0 here means no port yet. The first start passes 0 and stores the port it got, for example
     * 41237, and every later start asks for 41237 again.
     */
    private var port = 0

    /**
     * The port is stored before anything else, so a failure in the steps below still leaves later
     * starts on the same port.
     */
    fun start(): StubServer = StubServer(port).start().also {
        port = it.port()
        // Each test is a new start of the app: the signed-in user of an earlier test is not kept.
        UserInfoMutableLiveData.create().clear()
        // The property is rewritten on every start, but with the same port it always names the
        // same base URL.
        System.setProperty("api.base.url", it.baseUrl())
        // Android creates the manifest's content providers when the process starts; Robolectric doesn't.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty())
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ir.zentevia.app.firebaseinitprovider")
    }

    /** The app's start signed in as [mobile]: the splash screen, then the main screen it opens. */
    fun signedIn(server: StubServer, mobile: String): MainActivity {
        // The token is stored before the splash is built, so the splash finds a session for this
        // mobile.
        RuntimeEnvironment.getApplication().getDefaultSharedPreferences().putAccessToken(server.state().tokenFor(mobile), "", 3600)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash starts the main screen through an intent, which Robolectric records rather
        // than runs.
        val next = waitFor("the main screen") { shadowOf(splash).nextStartedActivity }
        // MainActivity is built from that intent, so the splash's extras reach it.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Runs the main looper until [done] holds; the app's requests answer on other threads. */
    fun <T : Any> waitFor(what: String, done: () -> T?): T {
        // At most 1500 rounds with 20 ms of sleep each, so the wait gives up after about 30
        // seconds plus idling time.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return inside repeat's lambda is non-local and leaves waitFor with the value.
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The rows [list] holds once the app's requests have settled (a list asks for its next page while it is shown). */
    fun settledRows(list: androidx.recyclerview.widget.RecyclerView): Int {
        // Twenty-five rounds of 20 ms give about half a second of idling; the count is then read
        // without checking any condition.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return list.adapter!!.itemCount
    }

    /** The texts a user sees under [view], in screen order. */
    fun visibleTexts(view: View): List<String> = when {
        // A view that is not shown drops its whole subtree, even children that are themselves
        // visible.
        !view.isShown -> emptyList()
        // A null or blank text adds nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // Children are walked depth-first in index order, which gives the screen order.
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Answers the gallery that [activity] opened with a small picture, then runs the crop screen it starts. */
    fun pickFromGallery(activity: Activity) {
        // The screen must have called startActivityForResult for the gallery; the wait takes that
        // recorded request.
        val gallery = waitFor("the gallery") { shadowOf(activity).nextStartedActivityForResult }
        val photo = File(activity.cacheDir, "parcel.png")
        // Writes an 80×60 PNG into the activity's cache directory as the picked file.
        photo.outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Returns RESULT_OK with the file's Uri to the gallery request, as a gallery app would.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = waitFor("the crop screen") { shadowOf(activity).nextStartedActivityForResult }
        // The crop activity is actually run with the requested intent, and its own result code and
        // data are sent back to the screen.
        val cropped = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropped).resultCode, shadowOf(cropped).resultIntent)
    }
}
