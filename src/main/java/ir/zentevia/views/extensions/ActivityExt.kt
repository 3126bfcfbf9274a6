/*
 * Adds Activity and Context helpers for locking the screen to portrait with a right-to-left
 * layout, hiding the keyboard, opening links in a Custom Tab, sharing text through a chooser,
 * showing toasts and logging analytics events. Each helper acts only on its receiver and keeps no
 * state, so they can be called in any order.
 */
package ir.zentevia.views.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ir.zentevia.views.R

/**
 *fun to transfer page to rtl on orientation
 * */
fun Activity.changeDirectionToRtl() {
    // Orientation is locked to portrait first, then the decor view's layout direction is set, so
    // the whole window mirrors to right-to-left.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
}

/**
 *fun to hide soft key (keyboard activity)
 * */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    var view = currentFocus
    // Nothing happens when no view has focus, because hiding the soft input needs a focused view's
    // window token.
    if (view != null) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 *fun to open url in browser
 *@param address is url
 * */
fun Activity.openURL(address: String, @ColorRes toolbarColor: Int = R.color.colorPrimaryDark) {
    // Addresses that URLUtil rejects are dropped silently, with no toast and no fallback browser.
    if (URLUtil.isValidUrl(address)) {
        // The toolbar color resource is resolved against this activity before the tab is launched.
        CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(this, toolbarColor))
            .build()
            .launchUrl(this, Uri.parse(address))
    }
}

/**
 *fun to share url
 *@param text is a url or text
 *@param subject is title
 *@return [Boolean]
 * */
fun Context.share(text: String, subject: String = ""): Boolean {
    // Returns true once the chooser has started and false when no activity can handle it; other
    // exceptions are not caught.
    return try {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
        // The chooser is given a null title.
        startActivity(
            Intent.createChooser(
                sharingIntent,
                null
            )
        )
        true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        false
    }
}

/**
 * The duration goes straight to Toast, so it should be LENGTH_SHORT or LENGTH_LONG.
 */
fun Activity.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Activity.showToast(
    @StringRes message: Int,
    duration: Int = Toast.LENGTH_SHORT
) {
    // Resolves the string resource and delegates to the String overload, so both overloads share
    // one toast path.
    showToast(resources.getString(message), duration)
}


fun Activity.addEvent(name: String, properties: Bundle? = null) {
    // The name and the optional bundle go to Firebase Analytics unchecked.
    Firebase.analytics.logEvent(name, properties)
}
