/*
 * Shows a coupon code, its description and a countdown in a dialog, then reports back to the
 * parent fragment when the dialog closes. newInstance packs the four values into the arguments
 * bundle, and onCreate unpacks them. onCreateView fills the views and uses the action flag to pick
 * the buttons. Any dismissal, including the one from the positive button, reaches onDismiss, which
 * passes the flag to the parent if the parent implements ICouponDialog.
 */
package ir.zentevia.app.view.authentication

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.esamviewslibrary.j.h_2
import kotlinx.android.synthetic.main.dialog_coupon.view.*

class CouponDialog : BaseDialog() {

    private var coupon: String = ""
    private var description: String = ""
    private var remainTime: Long = 0L
    // Defaults to true, so a missing "action" argument gives positive-button mode and a doLogin of
    // true on close.
    private var doLoginAfterDismiss = true

    private var listener: ICouponDialog? = null

    companion object {
        fun newInstance(
            coupon: String,
            description: String,
            time: Long,
            action: Boolean
        ): CouponDialog {
            val dialog = CouponDialog()
            val args = Bundle()
            args.apply {
                putString("coupon", coupon)
                putString("description", description)
                putLong("time", time)
                putBoolean("action", action)
            }
            dialog.arguments = args
            return dialog
        }
    }

    interface ICouponDialog {
        fun onCloseDiscountDialog(doLogin: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            args.apply {
                coupon = getString("coupon", "")
                description = getString("description", "")
                remainTime = getLong("time", 0L)
                doLoginAfterDismiss = getBoolean("action", true)
            }
        }
        // Safe cast: with no parent, or a parent that lacks ICouponDialog, listener stays null and
        // closing reports nothing.
        listener = parentFragment as? ICouponDialog
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        // True shows only the positive button, which carries the login label; false uses HIDE.
        if (doLoginAfterDismiss)
            actionType = BaseDialogAction.ONLY_POSITIVE
        else
            actionType = BaseDialogAction.HIDE

        rootView.apply {
            // The qualifier is needed because inside rootView.apply the synthetic view named
            // coupon shadows the String field of the same name.
            coupon.setText(this@CouponDialog.coupon)
            txtDesc.setText(description)
            // The stored time is multiplied by 1000 before reaching the timer, so an argument of
            // 90 becomes 90000.
            timer.f(remainTime * 1000)
            coupon.setOnCopyClickListener { text ->
                h_2.g(this@CouponDialog.context, text, object : h_2.a {
                    override fun onTextCopy() {
                        this@CouponDialog.showToast(R.string.coupon_copied_into_clipboard)
                    }
                })
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, so the parent gets the flag passed at creation, not whether
        // the button was pressed.
        listener?.onCloseDiscountDialog(doLoginAfterDismiss)
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        dismiss()
    }

    override fun showTitle(): Boolean = false

    override val layout: Int get() = R.layout.dialog_coupon

    override val positiveButtonTitle: Int get() {
        return R.string.login_to_account
    }
}
