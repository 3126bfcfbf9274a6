/*
 * Hosts the product submission flow in a single container. onCreate reads the launch extras and,
 * depending on mode, places a SubmitProductFragment tagged "javaClass" without adding a back stack
 * entry. That form calls back through ISubmitProductActivity, and each callback swaps in an editor
 * fragment on the back stack, with the tagged form as its target and a distinct request code. Back
 * presses show a confirm dialog on the form, are delegated to the selling method editor, or
 * otherwise pop the stack. Finishing in add or resume mode sends a broadcast whose action is the
 * receiver class nested in CreateNewProductFragment.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import ir.zentevia.app.R
import ir.zentevia.app.model.SubmitSellingMethodModel
import ir.zentevia.app.model.SubmitShippingMethodModel
import ir.zentevia.app.model.response.DraftResponse
import ir.zentevia.app.model.response.DurationResponse
import ir.zentevia.app.view.BaseActivity
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.CreateNewProductFragment
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.SubmitProductFragment
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.attribute.SubmitAttributeFragment
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.description.SubmitDescFragment
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.sellingMethod.SubmitSellingMethodFragment
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.shippingMethod.SubmitShippingMethodFragment

class SubmitProductWrapperActivity : BaseActivity(), ISubmitProductActivity {

    private var itemCategoryId: Long = 0
    private var catCode: Long = 0
    override var addDefaultToolbarMenu: Boolean = false
    override var addSwipeRefresh: Boolean = false
    override var useDefaultToolbar: Boolean = false
    private var itemId: Long = 0
    /**
     * Chooses the start branch in onCreate and decides in finish whether to broadcast. Only "add"
     * and "resume" get special handling; any other string is passed to the form unchanged.
     */
    private var mode = "add"
    private var originalId: Long = 0
    private var itemType: Int = 0

    override val layout: Int get() {
        return R.layout.activity_submit_product_wrapper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val i = intent
        if (i != null) {
            // Missing id and original_id extras become -100, not 0.
            itemId = i.getLongExtra("id", -100)
            itemCategoryId = i.getLongExtra("cat_id", 0)
            catCode = i.getLongExtra("catCode", 0)
            if (i.hasExtra("mode")) {
                // When the mode extra is present, it must hold a non-null string, or the !!
                // throws.
                mode = i.getStringExtra("mode")!!
            }
            originalId = i.getLongExtra("original_id", -100)
            itemType = intent.getIntExtra("arg_type", 0)
        }

        // Example: mode "resume" with id 42 opens newInstance("resume", 42). Any other string s
        // that is not "add" goes to submitProduct(s, itemId).
        when (mode) {
            "add" -> {
                newProduct(itemType, catCode, itemCategoryId)
            }

            "resume" -> {
                resumeProduct(itemId)
            }

            else -> {
                submitProduct(mode, itemId)
            }
        }
    }

    private fun newProduct(type: Int, catCode: Long, categoryId: Long) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replaceFragment later looks up the "javaClass" tag to find the form. Because no back
        // stack entry is added here, super.onBackPressed on the form leaves the activity.
        fragmentTransaction.replace(
            R.id.container,
            SubmitProductFragment.newInstance(type, catCode, categoryId),
            "javaClass"
        )
        fragmentTransaction.commit()
    }

    /**
     * The target is resolved before the transaction, so it is the tagged form that is currently in
     * the container. addToBackStack makes back restore the form after an editor.
     */
    private fun replaceFragment(fragment: Fragment, requestCode: Int) {
        fragment.setTargetFragment(
            supportFragmentManager.findFragmentByTag("javaClass"),
            requestCode
        );
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun resumeProduct(id: Long) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.container,
            SubmitProductFragment.newInstance("resume", id),
            "javaClass"
        )
        fragmentTransaction.commit()
    }

    private fun submitProduct(mode: String, id: Long) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.container,
            SubmitProductFragment.newInstance(mode, id),
            "javaClass"
        )
        fragmentTransaction.commit()
    }

    /**
     * The broadcast goes out on every finish in add or resume mode, whatever the outcome. Its
     * action string is the receiver's class name, so a receiver registered for that action
     * receives it.
     */
    override fun finish() {
        if (mode == "resume" || mode == "add") {
            val intent = android.content.Intent()
            intent.action = CreateNewProductFragment.SubmitProductReceiver::class.java.name
            sendBroadcast(intent)
        }
        super.finish()
    }

    override fun onAttributeClick(attributes: List<DraftResponse.Attribute>) {
        // Requests 9000, 10000, 11000 and 12000 tell the target which editor it is dealing with,
        // so keep them distinct from one another.
        replaceFragment(
            SubmitAttributeFragment.newInstance(attributes),
            9000
        )
    }

    override fun onDescriptionClick(description: String) {
        replaceFragment(
            SubmitDescFragment.newInstance(description),
            10000
        )
    }

    override fun onSellMethodClick(
        model: SubmitSellingMethodModel,
        sellTypes: List<DurationResponse>
    ) {
        // Only the selling method editor also receives the current mode.
        replaceFragment(
            SubmitSellingMethodFragment.newInstance(model, sellTypes, mode),
            11000
        )
    }

    override fun onShippingMethodClick(model: SubmitShippingMethodModel) {
        replaceFragment(
            SubmitShippingMethodFragment.newInstance(model),
            12000
        )
    }

    override fun onBackPressed() {

        // The choice depends on whichever fragment currently occupies the container.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is SubmitProductFragment && fragment.isVisible) {
            val exitDialog = ConfirmDialog.newInstance(
                getString(R.string.exit),
                getString(R.string.sell_product_exit_message)
            )
            // super.onBackPressed runs only after the user confirms, so closing the dialog any
            // other way keeps the form open.
            exitDialog.setOnYesClick { _: Int, confirmDialog: ConfirmDialog ->
                confirmDialog.dismiss()
                super.onBackPressed()
            }
            exitDialog.show(supportFragmentManager)
        } else if (fragment is SubmitSellingMethodFragment) {
            // The selling method editor handles back by itself, and nothing here pops the stack
            // for it.
            fragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }
}
