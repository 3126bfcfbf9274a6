/*
 * Gives fragments shortcuts for analytics logging, the keyboard, toasts, URLs, share and dial
 * intents, package checks, login-gated actions and the access token. Each function stands alone
 * and reads the fragment's context or activity, which are null while it is detached. Most
 * functions then quietly do nothing, but isPackageInstalled requires an attached fragment.
 */
package ir.zentevia.app.utility.extension

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import ir.zentevia.app.R
import ir.zentevia.app.utility.global.getAccessToken
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.presentation.user.auth.LoginDialog
import ir.zentevia.presentation.user.address.AddressNoticesDialog
import ir.zentevia.presentation.profile.notice.ProfileInfoNoticesDialog as UserInfoNoticesDialog
import ir.zentevia.views.customviews.EsToast
import ir.dorravo.sdk.Metrix

/**
 * The caller fills a fresh Bundle through the lambda before it is logged.
 */
fun Fragment.addEcommersEvent(event : String , updateEcommersBundle : (Bundle) -> Unit)
{
    val bundle = Bundle()
    updateEcommersBundle(bundle)
    Firebase.analytics.logEvent(event       ,bundle)
}

/**
 * Logs nothing while detached. Firebase always gets the event, with a possibly null bundle. Metrix
 * gets it only when a token is given, using the map overload when metrixBundle is present.
 */
fun Fragment.addEvent(name : String , metrixEventToken : String? = null , firebaseBundle : Bundle? = null , metrixBundle : Map<String , String>? = null)
{

    if(context != null)
    {
        Firebase.analytics.logEvent(name , firebaseBundle)
        if(metrixEventToken != null)
        {
            metrixBundle?.let {
                Metrix.getInstance().newEvent(metrixEventToken , it , null)
            } ?: run {
                Metrix.getInstance().newEvent(metrixEventToken)
            }
        }
    }

}


/**
 * Hides the keyboard through the focused view's window token, and does nothing when there is no
 * activity or focused view.
 */
fun Fragment.hideKeyboard() {
    activity?.let { activity ->
        val imm: InputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        activity.currentFocus?.let { view ->
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

fun Fragment.showToast(message: String, toastLength: Int = Toast.LENGTH_SHORT) {
    context?.let {
        EsToast(it, message, toastLength).build().show()
    }
}

fun Fragment.showToast(message: Int, toastLength: Int = Toast.LENGTH_SHORT) {
    // Resolves the string resource, then delegates to the String overload.
    showToast(resources.getString(message), toastLength)
}

fun Fragment.openURL(address: String , color : Int = R.color.colorPrimaryDark) {
    // Invalid URLs and detached fragments are ignored. The color argument is a resource id, which
    // is resolved here to a color value.
    if (URLUtil.isValidUrl(address)) {
        context?.run {
            CustomTabsIntent.Builder().apply {
                setToolbarColor(androidx.core.content.ContextCompat.getColor(this@run , color))
            }.build().launchUrl(this , Uri.parse(address))
        }
    }
}

fun Fragment.share(content: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.introduce_app))
    intent.putExtra(Intent.EXTRA_TEXT, content)
    startActivity(Intent.createChooser(intent, getString(R.string.introduce_app)))
}

fun Fragment.call(phoneNumber: String) {
    // ACTION_DIAL only opens the dialer with the number filled in, and places no call.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    startActivity(intent)
}

fun Fragment.isPackageInstalled(packageName: String): Boolean {
    return try {
        // A NameNotFoundException means not installed, so this returns false.
        context!!.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Runs the first failing check for the level and returns without running action. The shown dialog
 * carries the action along. Every level needs login; level 2 also needs complete info, level 3 an
 * address, and level 4 both, info checked first. Any other level passes after login. Example:
 * level 4, logged in, info complete, no address shows the address dialog.
 */
fun BaseFragment.validate(level: Int , noteGap : Int = R.string.use_this_section, action: () -> Unit) {

    when {
        !isLogin() -> {
            val loginDialog = LoginDialog()
            loginDialog.setAction(action, level)
            loginDialog.show(this)
            return
        }
        level == 2 && !isUserInfoComplete() -> {

            // Passes the level (2 or 4) on to the dialog.
            val dialog = UserInfoNoticesDialog.newInstance(2 , getString(noteGap))
            dialog.setAction(action)
            dialog.show(this)
            return
        }
        level == 3 && !hasAddress() -> {

            val addressNotices = AddressNoticesDialog.newInstance(getString(noteGap))
            addressNotices.setAction(action)
            addressNotices.show(this)
            return
        }
        level == 4 && !isUserInfoComplete() -> {

            val dialog = UserInfoNoticesDialog.newInstance(4 , getString(noteGap))
            dialog.setAction(action)
            dialog.show(this)
            return
        }
        level == 4 && !hasAddress() -> {

            val addressNotices = AddressNoticesDialog.newInstance(getString(noteGap))
            addressNotices.setAction(action)
            addressNotices.show(this)
            return
        }
    }
    // Reached only when every check for the level passed.
    action()
}

fun Fragment.getAccessToken() : String
{
    activity?.let {
        return ir.zentevia.app.utility.global.getAccessToken(it.application)
    }
    return ""

}
