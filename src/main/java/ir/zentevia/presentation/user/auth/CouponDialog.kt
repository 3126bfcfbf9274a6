/*
 * Shows a coupon code with its description and a countdown, lets the user copy the code, and
 * reports its closing to the parent fragment. newInstance packs the four values into the arguments
 * Bundle. onCreate reads them back under the same keys and looks up the listener. onCreateView
 * fills the views and starts the timer. Any dismissal, including the one from the positive button,
 * reaches onDismiss, which passes doLoginAfterDismiss to the listener.
 */
package ir.zentevia.presentation.user.auth

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import cn.iwgang.countdownview.CountdownView
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.copyableTextView.CopyableTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.utility.TextUtility

class CouponDialog : BaseDialog(R.layout.dialog_coupon) {

    private var remainTime = 0L
    var couponDialogListener: ICouponDialog? = null
    private var coupon: String = ""
    private var description: String = ""
    /**
     * Defaults to true both here and when the "action" argument is missing, so the listener
     * receives true unless the caller passed false.
     */
    private var doLoginAfterDismiss: Boolean = true

    override val showTitle: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            coupon = it.getString("coupon", "")
            description = it.getString("description", "")
            remainTime = it.getLong("time", 0)
            doLoginAfterDismiss = it.getBoolean("action", true)
        }

        // Only a parent fragment implementing ICouponDialog becomes the listener. With no parent
        // or a parent of another type, the safe cast yields null and the dismiss callback is
        // skipped. This also replaces any value assigned to the public property before onCreate.
        couponDialogListener = parentFragment as? ICouponDialog
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        rootView.findViewById<CopyableTextView>(R.id.coupon).text = coupon

        rootView.findViewById<EsTextView>(R.id.txtDesc).text = description

        // remainTime is treated as seconds and converted to milliseconds for the countdown, so 90
        // becomes 90000.
        rootView.findViewById<CountdownView>(R.id.timer).start(remainTime * 1000)

        rootView.findViewById<CopyableTextView>(R.id.coupon).apply {
            setOnCopyClickListener {
                val clipText = this
                TextUtility.copyTextIntoClipboard(
                    context = requireContext(),
                    label = clipText,
                    object : TextUtility.OnTextCopyListener {
                        override fun onTextCopy() {
                            showToast(R.string.coupon_copied_into_clipboard)
                        }
                    })
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        couponDialogListener?.onCloseDiscountDialog(doLoginAfterDismiss)
    }

    override val actionType: BaseDialog.BaseDialogAction = BaseDialog.BaseDialogAction.ONLY_POSITIVE

    @StringRes
    override val positiveButtonTitle: Int = R.string.login_to_account

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        dismiss()
    }

    companion object {
        fun newInstance(coupon: String, description: String, remainTime : Long, doLoginAfterDismiss : Boolean): CouponDialog {
            val hotSellItemsDialog = CouponDialog()
            val bundle = Bundle()
            bundle.putString("coupon", coupon)
            bundle.putString("description", description)
            bundle.putLong("time", remainTime)
            bundle.putBoolean("action", doLoginAfterDismiss)
            hotSellItemsDialog.arguments = bundle
            return hotSellItemsDialog
        }
    }

    interface ICouponDialog {
        fun onCloseDiscountDialog(doLogin: Boolean)
    }
}
