/*
 * Checks a reply photo in an inbox thread, from picking through preview and upload to the
 * full-size view. The test signs in, opens the inbox tab and the "Your laptop order" thread, then
 * picks a photo through the picker sheet and gallery. It then opens and closes the preview, sends
 * a reply, and polls the stub server's newest message for one image. Finally it taps the thumbnail
 * that appears in the thread. View searches skip hidden subtrees, and thread messages are read
 * from the HTML each WebView last loaded.
 */
package ir.zentevia.presentation.inbox

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.github.chrisbanes.photoview.PhotoView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.image.ImagePickerBottomSheet
import ir.zentevia.presentation.image.PhotoPreviewFragment
import ir.zentevia.presentation.image.ProductImagesFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** A photo picked for a reply is previewed, goes with the reply and opens full-size (PhotoView) from the thread. */
@RunWith(RobolectricTestRunner::class)
class InboxPhotoTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The app's start signed in as [mobile], on the inbox tab. */
    private fun open(mobile: String): MainActivity {
        // The tab click opens the inbox; the thread itself is chosen by each test.
        val main = AppServer.signedIn(server, mobile)
        main.findViewById<View>(R.id.message_nav_graph).performClick()
        return main
    }

    /** The messages a thread shows (each message's HTML goes into a WebView). */
    private fun messages(v: View): List<String> = when {
        !v.isShown -> emptyList()
        // Reads the HTML that the shadow WebView last received through loadDataWithBaseURL; a
        // WebView without such data adds nothing.
        v is WebView -> listOfNotNull(shadowOf(v).lastLoadDataWithBaseURL?.data)
        v is ViewGroup -> (0 until v.childCount).flatMap { messages(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens every nested fragment manager, so the picker sheet and the preview fragment can be
     * found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Hidden views are skipped before the type is checked, so only a visible match is returned.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? = when {
        !v.isShown -> null
        type.isInstance(v) -> type.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), type) }
        else -> null
    }

    /** Every image list on the screen, in screen order (the thread's rows have one each; the upload list comes last). */
    private fun lists(v: ViewGroup): List<RecyclerView> = (0 until v.childCount).flatMap {
        val c = v.getChildAt(it)
        (if (c is RecyclerView && c.id == R.id.rclImages) listOf(c) else emptyList()) + (if (c is ViewGroup) lists(c) else emptyList())
    }

    /** The photo thumbnails shown under the thread's messages. */
    private fun photos(v: View): List<View> = when {
        !v.isShown -> emptyList()
        // Returns the list's current child views, which are only the laid-out rows, not every
        // adapter item.
        v is RecyclerView && v.id == R.id.rclImages -> (0 until v.childCount).map { v.getChildAt(it) }
        v is ViewGroup -> (0 until v.childCount).flatMap { photos(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Picks a photo through the thread's image button: the gallery, then the crop screen. */
    private fun pickPhoto(main: MainActivity) {
        main.findViewById<View>(R.id.btnImage).performClick()
        val sheet = AppServer.waitFor("the image picker") { all(main.supportFragmentManager).filterIsInstance<ImagePickerBottomSheet>().firstOrNull() }
        // The gallery entry hands off to AppServer.pickFromGallery, which supplies the picked
        // image.
        sheet.requireView().findViewById<View>(R.id.lneGallery).performClick()
        AppServer.pickFromGallery(main)
    }

    @Test
    fun aReplysPhotoIsPreviewedAndThenShownFullSize() {
        val main = open("09120000001")
        val screen = main.window.decorView
        Tap.text(screen, "Your laptop order")
        AppServer.waitFor("the thread") { messages(screen).find { it.contains("Your laptop is on its way.") } }
        pickPhoto(main)

        // The last rclImages list in the thread fragment's view is the upload list under the
        // input.
        val uploads = lists(main.supportFragmentManager.fragments.first { it is MessageThreadFragment }.requireView() as ViewGroup).last()
        // Tapping the first picked thumbnail opens its preview.
        AppServer.waitFor("the picked photo") { uploads.getChildAt(0) }.performClick()
        AppServer.waitFor("the photo preview") { all(main.supportFragmentManager).firstOrNull { it is PhotoPreviewFragment && it.isVisible } }
        // Back closes the preview and returns to the thread.
        main.onBackPressed()

        // The input is waited on until shown again after the preview closes, then the reply text
        // is set on it.
        AppServer.waitFor("the thread again") { main.findViewById<EditText>(R.id.edtMessage)?.takeIf { it.isShown } }.setText("The box was damaged")
        main.findViewById<View>(R.id.btnSend).performClick()
        // The newest stored message must carry exactly one image.
        AppServer.waitFor("the stored photo") { server.state().rows("messages").last().getAsJsonArray("images").takeIf { it.size() == 1 } }
        // The search is limited to the message thread, so the thumbnail tapped is the sent photo,
        // not the upload list's copy.
        AppServer.waitFor("the photo in the thread") { photos(main.findViewById(R.id.rclMessageThread)).firstOrNull() }.performClick()
        AppServer.waitFor("the full-size photo") { all(main.supportFragmentManager).firstOrNull { it is ProductImagesFragment && it.isVisible } }
        // A visible PhotoView confirms that the photo opened full size in the zoomable viewer.
        AppServer.waitFor("the zoomable photo") { find(screen, PhotoView::class.java) }
    }
}
