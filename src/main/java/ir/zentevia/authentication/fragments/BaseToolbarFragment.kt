/*
 * A fragment base that gives its subclasses message popups, a short toast, and the step that ends
 * a sign-in by closing the hosting activity with RESULT_OK. The popups and the toast are
 * extensions on Context, so they can be called on any context the fragment holds.
 */
package ir.zentevia.authentication.fragments

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import ir.zentevia.authentication.R
import ir.zentevia.core.model.ResultError
import ir.zentevia.domain.auth.entity.NewAuthEntity
import ir.zentevia.views.fragment.BaseFragment

/**
 * Base of ConfirmPasswordFragment (through Hilt_ConfirmPasswordFragment), declared nowhere in the
 * first commit and written from its caller: message popups and the end of a successful sign-in.
 */
abstract class BaseToolbarFragment : BaseFragment() {

    /** The shared progress flag of a hosting main screen; AuthenticationActivity hosts none. */
    class GlobalProgress {
        /**
         * Observers of this LiveData see each progress change posted to it.
         */
        val globalProgress = MutableLiveData<Boolean>()
    }

    /**
     * Null unless a subclass overrides it, so callers must allow for no progress holder.
     */
    open val mainActivityViewModel: GlobalProgress? = null

    /** No screen of the first commit opens the sign-in from a web view, and NewAuthEntity has no such flag. */
    val NewAuthEntity.isFromWebView: Boolean
        get() = false

    /**
     * When the error carries no message, the generic "try again" string is shown instead. The OK
     * button only closes the popup.
     */
    fun Context.openErrorPopup(error: ResultError) {
        AlertDialog.Builder(this)
            .setMessage(error.message ?: getString(R.string.error_an_error_occur_try_again))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** The action runs when the popup is closed, whichever way. */
    fun Context.openSuccessPopup(message: String, action: () -> Unit) {
        // The dismiss listener also fires for back or an outside tap, not just OK, so the action
        // runs whichever way the popup closes.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { action() }
            .show()
    }

    /**
     * Always uses the short duration.
     */
    fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    /**
     * The user is signed in: the action runs, then the sign-in screens close with RESULT_OK and
     * the screen that opened them is shown again.
     */
    fun onCommunicationSuccess(context: Context, action: () -> Unit) {
        // The action runs before the activity closes. If the fragment is no longer attached,
        // activity is null and only the action runs.
        action()
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
