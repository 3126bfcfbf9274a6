/*
 * A dialog that asks the user to add a phone number and dismisses itself once the user info
 * reports an active mobile number. If the number is already active when the view is created, it
 * runs the optional action and closes at once. Otherwise it fetches the user info again only if
 * the stored copy is stale. Each successful fetch saves the info, updates the parent, records the
 * fetch time and repeats the active check. Confirming a number through IConfirmPhoneNumber starts
 * another fetch, so the result comes back through the same observer.
 */
package ir.zentevia.presentation.user.phoneNumber

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.core.extensions.calculateSpendTimeInMinute
import ir.zentevia.core.extensions.catchLong
import ir.zentevia.core.extensions.readLongFromCatch
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.domain.user.entity.UserInfoMapper
import ir.zentevia.presentation.R
import ir.zentevia.presentation.user.UserViewModel
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import unnamed.DialogClickListener

class PhoneNumberNoticesDialog : BaseDialog(R.layout.dialog_phone_number_notices),
    ConfirmPhoneNumberDialog.IConfirmPhoneNumber {

    /**
     * An optional callback that runs just before the dialog dismisses because the number is
     * active. If it is null, the dialog only dismisses.
     */
    private var action: (() -> Unit)? = null
    override var userId: Long = 0
    private val viewModel by activityViewModels<UserViewModel>()

    override val titleRes: Int = R.string.add_phone_number
    override val actionType: BaseDialogAction = BaseDialogAction.HIDE

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        viewModel.infoUser.observeResult(
            this,
            onSuccess = {
                tryCatch {
                    UserInfoSaver(
                        context = context,
                        userInfo = it
                    )
                }
                parent.updateUserInfo(UserInfoMapper().map(it))
                activity?.catchLong("last_update_user_info", System.currentTimeMillis())
                if (it.isMobileActive) {
                    action?.invoke()
                    dismiss()
                }
            },
            onError = {
                if (it.message.isNullOrEmpty()) showToast(R.string.err_connection)
                else showToast(it.message)
                dismiss()
            })

        // Reads the current state first, so no fetch is needed when the number is already active.
        if (isMobileActive()) {
            action?.invoke()
            dismiss()
        } else {
            // Example: a fetch recorded 20 minutes ago gives 20 ≥ 15, so getUserInfo runs. At 10
            // minutes, nothing is fetched and the dialog stays open.
            val activity = activity
            // refresh the user info when the cached copy is at least 15 minutes old
            if (activity != null && calculateSpendTimeInMinute(
                    activity.readLongFromCatch(
                        "last_update_user_info"
                    )
                ) >= 15L
            ) viewModel.getUserInfo()
        }

        rootView.findViewById<EsButton>(R.id.btnStartToAddPhonNumber)
            .setOnClickListener(DialogClickListener(this, 15))
    }

    /**
     * The new info arrives through the infoUser observer, which runs the action and dismisses if
     * the number is now active.
     */
    override fun onSuccessConfirmPhoneNumber(phoneNumber: String) {
        if (activity != null) viewModel.getUserInfo()
    }

    companion object {
        fun newInstance() = PhoneNumberNoticesDialog()
    }

    /**
     * Must be called before the view is created, or the immediate active-number path finds no
     * action to run.
     */
    fun setAction(action: () -> Unit) {
        this.action = action
    }
}
