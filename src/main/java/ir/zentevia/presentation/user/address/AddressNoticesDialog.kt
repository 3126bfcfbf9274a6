/*
 * Shows a prompt to add an address, with an optional gap text highlighted in the note. It either
 * closes at once or refreshes the user info first. newInstance stores the gap in the arguments,
 * and onCreate reads it back. onCreateView fills the note, observes infoUser on the
 * activity-scoped AddressViewModel, then checks hasAddress to decide whether to close or refresh.
 */
package ir.zentevia.presentation.user.address

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import ir.zentevia.core.extensions.calculateSpendTimeInMinute
import ir.zentevia.core.extensions.catchLong
import ir.zentevia.core.extensions.readLongFromCatch
import ir.zentevia.domain.user.entity.UserInfoMapper
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.changeWordFormat
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class AddressNoticesDialog : BaseDialog(R.layout.dialog_address_notices) {


	companion object{
		/**
		 * The gap goes into the arguments under key gap, so it survives re-creation. onCreate
		 * reads the same key, and an empty value selects the default note.
		 */
		fun newInstance(noteGap : String = "") : AddressNoticesDialog {
			return AddressNoticesDialog().apply {
				val bundle = Bundle()
				bundle.putString("gap" , noteGap)
				arguments = bundle
			}
		}
	}


	override val titleRes: Int = R.string.add_address

	override val actionType: BaseDialog.BaseDialogAction = BaseDialog.BaseDialogAction.HIDE

	/**
	 * Set through setAction and invoked only when hasAddress already holds while the view is
	 * built, not when a later successful refresh closes the dialog.
	 */
	private var dismissAction: (() -> Unit)? = null


	private val addressViewModel by activityViewModels<AddressViewModel>()


	private var noteGap : String = ""


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		arguments?.run {
			noteGap = getString("gap" , "")
		}
	}

	override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
		// With an empty gap the default note string is shown. Otherwise the gap is formatted into
		// the note string, and the text is passed to changeWordFormat with the gap and a red and a
		// bold span.
		rootView.findViewById<EsTextView>(R.id.txtNote).text = (
			if (noteGap.isEmpty()) getString(R.string.address_notices_dialog_default_note)
			else String.format(getString(R.string.address_notices_dialog_note) , noteGap)).changeWordFormat(
			word = noteGap,
			flag = SPAN_EXCLUSIVE_EXCLUSIVE,
			ForegroundColorSpan(Color.RED),
			StyleSpan(Typeface.BOLD)
		)

		// Registered before the check below, so the result of a getUserInfo call started there
		// reaches this observer. An error with no message falls back to err_connection, and every
		// error closes the dialog.
		addressViewModel.infoUser.observeResult(
			owner = this@AddressNoticesDialog,
			onError = {
				if (it.message.isNullOrEmpty()) showToast(R.string.err_connection)
				else showToast(it.message)
				dismiss()
			},
			onSuccess = {
				parent.updateUserInfo(UserInfoMapper().map(it))
				activity?.catchLong(key = "last_update_user_info" , value = System.currentTimeMillis())
				if (hasAddress()){
					dismiss()
				}
			}
		)

		if (hasAddress()) {
			dismissAction?.invoke()
			dismiss()
		}
		else {
			activity?.run {
				// Example: a stamp ten minutes old skips the request and the prompt stays open. At
				// 15 minutes or more, getUserInfo runs and onSuccess above handles the result.
				if (calculateSpendTimeInMinute(readLongFromCatch("last_update_user_info")) >= 15) {
					addressViewModel.getUserInfo()
				}
			}
		}



		rootView.findViewById<EsButton>(R.id.btnStartToAddAddress).setOnClickListener {
			// Opens the new-address form on the page and closes this prompt.
			parentFragment?.let {
				AddNewAddressDialog().show(it)
				dismiss()
			}
		}
	}



	fun setAction(action: () -> Unit) {
		dismissAction = action
	}
}
