/*
 * A fragment base with navigation, toast and browser helpers. Its number extensions turn the
 * sign-in method code into booleans.
 */
package ir.zentevia.authentication.fragments

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.fragment.BaseFragment

/**
 * Base of AuthenticationFragment (through Hilt_AuthenticationFragment), declared nowhere in the
 * first commit and written from its caller.
 */
abstract class ViewModelFragment : BaseFragment() {

    /**
     * Navigates only while this fragment is the current destination, so a second tap during the
     * transition cannot fire the same action again.
     */
    fun safeNavigate(directions: NavDirections) {
        val navController = findNavController()
        // If the current destination has no action with this id, the call does nothing instead of
        // throwing.
        if (navController.currentDestination?.getAction(directions.actionId) != null)
            navController.navigate(directions)
    }

    /** RegisterOrLogin's condition: 1 the user signs in with a password, 2 with a code sent by SMS. */
    fun Int.isPassword() = this == 1

    /**
     * 2 means the sign-in code is sent by SMS; any value other than 1 or 2 makes both checks
     * false.
     */
    fun Int.isOTP() = this == 2

    fun showPersianToast(message: String) = showToast(message)

    /**
     * The URL is parsed as it is and opened with an ACTION_VIEW intent from this view's context.
     */
    fun View.openInBrowser(url: String) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
