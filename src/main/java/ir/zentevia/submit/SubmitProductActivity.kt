/*
 * Hosts the submit-product flow: it reads the launch extras, places a SubmitProductFragment form
 * in the container under the tag "javaClass", and opens editor fragments over it when the form
 * calls the ISubmitProductActivity methods. Each editor goes on the back stack with the form as
 * its target fragment and a request code, so it can send its result back to the form. Pressing
 * back on the visible form asks for confirmation, and finishing in add or resume mode sends a
 * broadcast.
 */
package ir.zentevia.submit

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ir.zentevia.core.constants.REQUEST_CODE_ATTRIBUTE
import ir.zentevia.core.constants.REQUEST_CODE_DESC
import ir.zentevia.core.constants.REQUEST_CODE_SELLING_METHOD
import ir.zentevia.core.constants.REQUEST_CODE_SHIPPING_METHOD
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.presentation.R
import ir.zentevia.submit.entity.DraftEntity
import ir.zentevia.submit.entity.DurationEntity
import ir.zentevia.submit.entity.SubmitSellingMethodEntity
import ir.zentevia.submit.entity.SubmitShippingMethodEntity
import ir.zentevia.submit.fragment.attributes.SubmitAttributeFragment
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment
import ir.zentevia.submit.fragment.description.SubmitDescFragment
import ir.zentevia.submit.fragment.sellingMethod.SubmitSellingMethodFragment
import ir.zentevia.submit.fragment.shippingMethod.SubmitShippingMethodFragment
import ir.zentevia.views.activity.BaseActivity
import ir.zentevia.views.dialog.AlertDialog

class SubmitProductActivity : BaseActivity(R.layout.activity_submit_product_wrapper),
    ISubmitProductActivity {

    private var productId: Long = 0L
    private var purPayId: Long = 0L
    private var categoryId: Long = 0L
    private var catCode: Long = 0L
    private var argType: Int = 0
    /**
     * Stays "add" unless the launch intent carries a "mode" extra.
     */
    private var mode: String = "add"

    override var useDefaultToolbar: Boolean = false
    override var addSwipeRefresh: Boolean = false

    override fun finish() {
        // Only add and resume mode notify CreateNewProductFragment's receiver, through an action
        // named after that receiver class; other modes finish silently.
        if (mode == "add" || mode == "resume") {
            val intent = Intent().apply {
                action = CreateNewProductFragment.SubmitProductReceiver::class.java.name
            }
            sendBroadcast(intent)
        }
        super.finish()
    }

    private fun openFragment(fragment: Fragment, requestCode: Int) {
        // The target is the root form added under "javaClass" in onCreate, and the editor reports
        // back to it with requestCode.
        fragment.setTargetFragment(supportFragmentManager.findFragmentByTag("javaClass"), requestCode)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is SubmitProductFragment && fragment.isVisible) {
            AlertDialog.Builder()
                .setTitle(getString(R.string.exit))
                .setMessage(getString(R.string.sell_product_exit_message))
                .setPositiveButton { _, dialog ->
                    dialog.dismiss()
                    // Only the dialog's positive button leaves the form; dismissing the dialog any
                    // other way keeps the user on it.
                    super.onBackPressed()
                }.build().show(supportFragmentManager)
        } else {
            when (fragment) {
                is SubmitSellingMethodFragment -> {
                    // The selling-method editor handles back itself; the activity neither pops the
                    // stack nor finishes here.
                    fragment.onBackPressed()
                }
                else -> {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            // A missing id becomes -100.
            productId = getLongExtra("id", -100L)
            categoryId = getLongExtra("cat_id", 0L)
            catCode = getLongExtra("catCode", 0L)
            // This value is read but thrown away.
            getLongExtra("original_id", -100L)
            argType = getIntExtra("arg_type", 0)
            purPayId = getLongExtra("pur_pay_id", 0L)
            tryCatch {
                // A missing mode extra makes the !! throw inside tryCatch; mode changes only when
                // the extra is present.
                mode = getStringExtra("mode")!!
            }
        }
        // The form is added only on first creation, because after recreation the fragment manager
        // restores the existing one and a second form would stack on it.
        if (savedInstanceState == null) when (mode) {
            "add" -> supportFragmentManager.beginTransaction()
                .replace(R.id.container,
                    SubmitProductFragment.newInstance(
                        argType, catCode, categoryId),
                    "javaClass").commit()
            "similar" -> supportFragmentManager.beginTransaction()
                .replace(R.id.container,
                    SubmitProductFragment.newInstance(
                        mode,
                        productId,
                        purPayId),
                    "javaClass").commit()
            "resume" -> supportFragmentManager.beginTransaction().replace(
                R.id.container,
                SubmitProductFragment.newInstance("resume", productId),
                "javaClass").commit()
            else -> {
                // Every mode not matched above, such as one from the intent, reaches the form with
                // only mode and productId.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container,
                        SubmitProductFragment.newInstance(
                            mode,
                            productId
                        ),
                        "javaClass")
                    .commit()
            }
        }
    }

    override fun onShippingMethodClick(model: SubmitShippingMethodEntity) {
        openFragment(SubmitShippingMethodFragment.newInstance(shippingMethodModel = model),
            REQUEST_CODE_SHIPPING_METHOD)
    }

    override fun onAttributeClick(attributes: List<DraftEntity.Attribute>) {
        // The attributes are copied into a new mutable list for the editor.
        openFragment(SubmitAttributeFragment.newInstance(attributes.toMutableList()), REQUEST_CODE_ATTRIBUTE)
    }

    override fun onDescriptionClick(description: String) {
        openFragment(SubmitDescFragment.newInstance(description),  REQUEST_CODE_DESC)
    }

    override fun onSellMethodClick(model: SubmitSellingMethodEntity, durations: List<DurationEntity>) {
        // The current mode goes with the selling-method editor.
        openFragment(
            SubmitSellingMethodFragment.newInstance(
                model = model,
                durations = durations,
                mode
            ), REQUEST_CODE_SELLING_METHOD)
    }

}
