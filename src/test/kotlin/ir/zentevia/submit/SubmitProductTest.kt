/*
 * Tests the product submission screen from end to end against the stub server: a new product, a
 * resumed draft, an incomplete form, a screen rotation, and a similar copy of a sold item. Each
 * test reaches SubmitProductActivity from an intent MainActivity started, builds it with
 * Robolectric, and moves between the form and its step fragments and sheets through shown and
 * sheet. Every step waits for its resumed fragment or showing dialog before touching views.
 * Results are checked in the server's items and drafts tables, so each test's order of steps
 * matches what the form needs before it can submit.
 */
package ir.zentevia.submit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yalantis.ucrop.UCropActivity
import ir.appturi.rtexteditorview.RTextEditorView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.myesam.Sells
import ir.zentevia.presentation.product.withoutDetails.SubmitAttributeValueBottomSheet
import ir.zentevia.submit.bottomsheet.SubmitStatusBottomSheet
import ir.zentevia.submit.dialogs.CommissionDialog
import ir.zentevia.submit.dialogs.SubmitProductErrorDialog
import ir.zentevia.submit.fragment.attributes.SubmitAttributeFragment
import ir.zentevia.submit.fragment.description.SubmitDescFragment
import ir.zentevia.submit.fragment.sellingMethod.SubmitSellingMethodFragment
import ir.zentevia.submit.fragment.shippingMethod.SubmitShippingMethodFragment
import ir.zentevia.submit.utils.views.FormEditTextView
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.formTextView.FormTextView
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
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Submit a product for sale from the Sell tab: a new product from a suggested category, a saved draft resumed, and a successful sell sold again as similar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class SubmitProductTest {

    /**
     * A fresh server comes from AppServer.start before each test and is stopped after it. draft
     * and every items check read this instance.
     */
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The app's start signed in as [mobile], then the Sell tab. */
    private fun open(mobile: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        // Setting selectedItemId switches the bottom navigation as a tap would, without searching
        // for the tab's text.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.submit_product_nav_graph
        return main
    }

    /**
     * Walks the fragment tree depth first, each parent before its children, so step fragments and
     * sheets in nested child managers are found too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T =
        AppServer.waitFor(T::class.java.simpleName) { all(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null } }

    private inline fun <reified T : DialogFragment> sheet(activity: FragmentActivity): View =
        AppServer.waitFor(T::class.java.simpleName) { all(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView }

    /**
     * first throws NoSuchElementException when no draft row has the id, which fails the test at
     * once instead of returning null.
     */
    private fun draft(id: Long) = server.state().rows("drafts").first { it.get("id").asLong == id }

    @Test
    fun aNewProductIsSubmittedFromASuggestedCategory() {
        val main = open("09120000001")
        AppServer.waitFor("the sell tab") { main.findViewById<EsEditText>(R.id.edtPhrase)?.takeIf { it.isShown } }.setText("phone")
        Tap.text(main.window.decorView, "Mobile phones")
        val next = AppServer.waitFor("the submit screen") { shadowOf(main).nextStartedActivity }
        // The mode extra tells the submit screen which of its starts to take. Here a category pick
        // must ask for "add".
        assertEquals("add", next.getStringExtra("mode"))
        val submit = Robolectric.buildActivity(SubmitProductActivity::class.java, next).setup().get()
        val form = shown<SubmitProductFragment>(submit)
        // The form is filled only after the view model holds a draft, since the title, photo and
        // other steps are saved against that draft's itemId.
        AppServer.waitFor("the new draft") { form.viewModel.draftLiveData.value }

        form.requireView().findViewById<FormEditTextView>(R.id.feTitle).editText.setText("Phone Z 256GB")
        // Idling the main looper runs work posted by the text change before the next step starts.
        shadowOf(Looper.getMainLooper()).idle()

        // The photo: the picker hands a real image to uCrop, whose crop is uploaded.
        form.requireView().findViewById<View>(R.id.btnUploadPhoto).performClick()
        // The upload button starts StartActivity, which then starts the picking activity for a
        // result. Both are only recorded, so each is built or answered here by hand.
        val picker = Robolectric.buildActivity(StartActivity::class.java, shadowOf(submit).nextStartedActivity).setup().get()
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", image)
        // A real 800 by 600 PNG is written to the cache first, so the cropper that follows has an
        // actual image to open from the returned URI.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        val crop = shadowOf(picker).nextStartedActivityForResult.intent
        // UCropActivity is run on the picker's crop intent, and its result code and intent are
        // handed back to the picker as if it had finished.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        shadowOf(picker).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        AppServer.waitFor("the uploaded photo") { form.viewModel.photos.value?.firstOrNull() }
        // The draft on the server must already list the uploaded image before the other fields are
        // filled.
        assertTrue(draft(form.viewModel.itemId).getAsJsonArray("images")[0].asString.isNotEmpty())

        form.requireView().findViewById<FormTextView>(R.id.ftStatus).frmContainer.performClick()
        Tap.text(sheet<SubmitStatusBottomSheet>(submit), "New")

        form.requireView().findViewById<View>(R.id.flAttribute).performClick()
        val attributes = shown<SubmitAttributeFragment>(submit)
        Tap.text(attributes.requireView(), "Memory")
        Tap.text(sheet<SubmitAttributeValueBottomSheet>(submit), "128 GB")
        attributes.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        shown<SubmitProductFragment>(submit)

        form.requireView().findViewById<FormTextView>(R.id.ftDesc).frmContainer.performClick()
        val desc = shown<SubmitDescFragment>(submit)
        desc.requireView().findViewById<RTextEditorView>(R.id.editor).setText("Boxed, with its charger")
        shadowOf(submit).clickMenuItem(R.id.register)
        shown<SubmitProductFragment>(submit)

        form.requireView().findViewById<View>(R.id.flShipping).performClick()
        val shipping = shown<SubmitShippingMethodFragment>(submit)
        // The spinner is used only once it has more than one entry and a selected view.
        // setSelection(2, false) then picks the third weight without animating.
        AppServer.waitFor("the weights") { shipping.requireView().findViewById<Spinner>(R.id.spnWeight).takeIf { it.count > 1 && it.selectedView != null } }.setSelection(2, false)
        // A positive externalPostPrice shows the post price for the chosen weight has come back
        // before the step is submitted.
        AppServer.waitFor("the post price") { shipping.externalPostPrice.takeIf { it > 0 } }
        shipping.requireView().findViewById<View>(R.id.btnByPurchaser).performClick()
        shipping.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        shown<SubmitProductFragment>(submit)

        form.requireView().findViewById<View>(R.id.flSeddddll).performClick()
        val selling = shown<SubmitSellingMethodFragment>(submit)
        selling.requireView().findViewById<EsEditText>(R.id.edtPrice).setText("9000000")
        selling.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        shown<SubmitProductFragment>(submit)

        // The form's summary must show each step's result, with the price formatted with thousands
        // separators and the currency.
        assertTrue(AppServer.visibleTexts(form.requireView()).containsAll(listOf("New", "128 GB", "Boxed, with its charger", "9,000,000 Toman")))
        // The commission of 9,000,000: a 5% wage and 9% tax on it.
        form.requireView().findViewById<View>(R.id.btnCalculateCommission).performClick()
        // Waiting for 450,000, which is 5% of 9,000,000, ensures the dialog has its figures before
        // the tax of 40,500, 9% of 450,000, is checked.
        val commission = AppServer.waitFor("the commission") { AppServer.visibleTexts(sheet<CommissionDialog>(submit)).takeIf { t -> t.any { it.contains("450,000") } } }
        assertTrue(commission.any { it.contains("40,500") })

        form.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        // endsWith would still match a name with a leading invisible mark. The equality check that
        // follows is what rules such a mark out.
        val item = AppServer.waitFor("the item on sale") { server.state().items().firstOrNull { it.get("item_name").asString.endsWith("Phone Z 256GB") } }
        // The form's refills add no invisible mark to the typed name.
        assertEquals("Phone Z 256GB", item.get("item_name").asString)
        // The seller on the stored item must be the signed-in seller's id as the stub server
        // records it, and the price is stored in whole units, not as the formatted text.
        assertEquals(1L, item.get("seller_id").asLong)
        assertEquals(9000000L, item.get("price").asLong)
        assertEquals(1, item.getAsJsonArray("photos").size())
        // The chosen memory (value 22, "128 GB") and the long description are kept.
        assertEquals(22L, item.getAsJsonObject("attrs").getAsJsonArray("memory")[0].asLong)
        assertTrue(item.get("description").asString.contains("Boxed, with its charger"))
        // The submit screen finishing is the last sign that the flow completed after the item was
        // stored.
        AppServer.waitFor("the screen to close") { submit.isFinishing.takeIf { it } }
    }

    @Test
    fun aTurnedScreenKeepsTheFormBeingFilled() {
        val main = open("09120000001")
        AppServer.waitFor("the sell tab") { main.findViewById<EsEditText>(R.id.edtPhrase)?.takeIf { it.isShown } }.setText("phone")
        Tap.text(main.window.decorView, "Mobile phones")
        val submit = Robolectric.buildActivity(SubmitProductActivity::class.java, AppServer.waitFor("the submit screen") { shadowOf(main).nextStartedActivity }).setup()
        val form = shown<SubmitProductFragment>(submit.get())
        AppServer.waitFor("the new draft") { form.viewModel.draftLiveData.value }
        form.requireView().findViewById<FormEditTextView>(R.id.feTitle).editText.setText("Phone Z 256GB")
        shadowOf(Looper.getMainLooper()).idle()
        // The draft count taken before rotation is the baseline: recreating the activity must not
        // make the form create a second draft.
        val drafts = server.state().rows("drafts").size
        // recreate replaces the activity instance, so the form and its title view are looked up
        // again from submit.get().
        submit.recreate()
        val title = shown<SubmitProductFragment>(submit.get()).requireView().findViewById<FormEditTextView>(R.id.feTitle)
        // Fifty rounds of idling with 20 ms pauses, about one second, give any draft request
        // started by the recreation time to reach the server before the count is compared.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(drafts, server.state().rows("drafts").size)
        // The new form's title must still hold the text typed before rotation.
        assertEquals("Phone Z 256GB", title.value)
    }

    @Test
    fun aSavedDraftIsResumedAndSavedAgain() {
        val main = open("09120000001")
        Tap.text(main.window.decorView, "Used phone to finish")
        val next = AppServer.waitFor("the submit screen") { shadowOf(main).nextStartedActivity }
        // Tapping a saved draft on the Sell tab must start the submit screen in "resume" mode, not
        // "add".
        assertEquals("resume", next.getStringExtra("mode"))
        val submit = Robolectric.buildActivity(SubmitProductActivity::class.java, next).setup().get()
        val form = shown<SubmitProductFragment>(submit)
        val title = form.requireView().findViewById<FormEditTextView>(R.id.feTitle)
        // The edit waits until the draft's stored title has been loaded into the field, so the new
        // text is not overwritten by a late fill.
        AppServer.waitFor("the draft's title") { title.value?.takeIf { it.contains("Used phone to finish") } }
        title.editText.setText("Used phone, boxed")
        shadowOf(Looper.getMainLooper()).idle()
        form.requireView().findViewById<View>(R.id.btnSave).performClick()
        // The saved title is read from the draft's "f" object on the server, and Save must also
        // close the screen.
        AppServer.waitFor("the saved draft") { draft(791).getAsJsonObject("f").get("item_name").asString.takeIf { it == "Used phone, boxed" } }
        AppServer.waitFor("the screen to close") { submit.isFinishing.takeIf { it } }
    }

    @Test
    fun anIncompleteProductShowsItsErrorsAndGoesNotOnSale() {
        val main = open("09120000001")
        AppServer.waitFor("the sell tab") { main.findViewById<EsEditText>(R.id.edtPhrase)?.takeIf { it.isShown } }.setText("phone")
        Tap.text(main.window.decorView, "Mobile phones")
        val submit = Robolectric.buildActivity(SubmitProductActivity::class.java, AppServer.waitFor("the submit screen") { shadowOf(main).nextStartedActivity }).setup().get()
        val form = shown<SubmitProductFragment>(submit)
        AppServer.waitFor("the new draft") { form.viewModel.draftLiveData.value }
        // The item count before submitting is the baseline: a rejected form must add no item.
        val items = server.state().items().size
        form.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        val dialog = sheet<SubmitProductErrorDialog>(submit)
        // The missing-photo error is the wait condition, so the name error is checked against a
        // list that has certainly loaded.
        val errors = AppServer.waitFor("the missing photo's error") { AppServer.visibleTexts(dialog).takeIf { it.contains("Add at least one photo.") } }
        // The untouched title holds only its invisible right-to-left mark: it counts as empty.
        assertTrue(errors.contains("Enter the product's name."))
        // The count is unchanged, so the errors were shown without the item going on sale.
        assertEquals(items, server.state().items().size)
    }

    @Test
    fun aSimilarProductStartsFromTheSoldPrice() {
        val main = Sells.open(server, "09120000002", "Successful")
        Tap.text(Sells.row(main.window.decorView, "Laptop Pro 14"), "Sell similar product")
        val submit = Robolectric.buildActivity(SubmitProductActivity::class.java, AppServer.waitFor("the submit screen") { shadowOf(main).nextStartedActivity }).setup().get()
        val form = shown<SubmitProductFragment>(submit)
        AppServer.waitFor("the copied draft") { form.viewModel.draftLiveData.value }
        form.requireView().findViewById<View>(R.id.flSeddddll).performClick()
        val selling = shown<SubmitSellingMethodFragment>(submit)
        // The copied draft's price field starts from the sold item's 48,000,000, written without
        // separators.
        assertEquals("48000000", selling.requireView().findViewById<EsEditText>(R.id.edtPrice).text.toString())
    }

    @Test
    fun aSuccessfulSellIsSoldAgainAsSimilar() {
        val main = Sells.open(server, "09120000002", "Successful")
        Tap.text(Sells.row(main.window.decorView, "Laptop Pro 14"), "Sell similar product")
        val next = AppServer.waitFor("the submit screen") { shadowOf(main).nextStartedActivity }
        // "Sell similar product" must start the submit screen in "similar" mode.
        assertEquals("similar", next.getStringExtra("mode"))
        val submit = Robolectric.buildActivity(SubmitProductActivity::class.java, next).setup().get()
        val form = shown<SubmitProductFragment>(submit)
        AppServer.waitFor("the copied draft") { form.viewModel.draftLiveData.value }

        form.requireView().findViewById<View>(R.id.flShipping).performClick()
        val shipping = shown<SubmitShippingMethodFragment>(submit)
        // Only the weight is picked here before submitting the step, so the test relies on the
        // copied draft's other shipping choices.
        AppServer.waitFor("the weights") { shipping.requireView().findViewById<Spinner>(R.id.spnWeight).takeIf { it.count > 1 && it.selectedView != null } }.setSelection(2, false)
        AppServer.waitFor("the post price") { shipping.externalPostPrice.takeIf { it > 0 } }
        shipping.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        shown<SubmitProductFragment>(submit)
        form.requireView().findViewById<View>(R.id.flSeddddll).performClick()
        val selling = shown<SubmitSellingMethodFragment>(submit)
        selling.requireView().findViewById<EsEditText>(R.id.edtPrice).setText("47000000")
        selling.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        shown<SubmitProductFragment>(submit)

        form.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        // The copy is the item with the same name but an id other than 1003, the sold item whose
        // price is checked below.
        val copy = AppServer.waitFor("the similar item on sale") { server.state().items().firstOrNull { it.get("id").asLong != 1003L && it.get("item_name").asString == "Laptop Pro 14" } }
        assertEquals(47000000L, copy.get("price").asLong)
        // Item 1003 keeps 48,000,000, so submitting the copy at 47,000,000 left the sold item
        // unchanged.
        assertEquals(48000000L, server.state().item(1003).get("price").asLong)
    }
}
