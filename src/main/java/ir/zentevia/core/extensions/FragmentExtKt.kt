/*
 * Fragment helpers for analytics, package checks, links, dialing and the keyboard.
 * addEcommersEvent lets the caller fill a fresh Bundle and then logs it under the given event
 * name. addEventBasket builds on it to log ADD_TO_CART with one item's details nested under ITEMS,
 * only on non-HMS builds. The other helpers use the fragment's context or activity to query the
 * package manager, open a Custom Tab, start the dialer or hide the soft keyboard.
 */
package ir.zentevia.core.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ir.zentevia.core.BuildType
import ir.zentevia.resources.R

fun Fragment.addEcommersEvent(
    event: String,
    updateEcommersBundle: (bundle: Bundle) -> Unit
) {
    val bundle = Bundle()
    updateEcommersBundle(bundle)
    // This helper has no HMS check; callers such as addEventBasket must gate it themselves.
    Firebase.analytics.logEvent(event, bundle)
}

fun Fragment.addEventBasket(name: String?, id: Long?, category: String?, price: Int) {
    if (BuildType.type != BuildType.Type.HMS)
        addEcommersEvent(FirebaseAnalytics.Event.ADD_TO_CART) { bundle ->
            bundle.putBundle(
                FirebaseAnalytics.Param.ITEMS,
                Bundle().run {
                    // toString on a null id, name or category stores the text "null" instead of
                    // leaving the parameter out.
                    putString(FirebaseAnalytics.Param.ITEM_ID, id.toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, name.toString())
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category.toString())
                    putInt(FirebaseAnalytics.Param.PRICE, price)
                    // run returns this, so putBundle receives the filled Bundle rather than Unit.
                    this
                }
            )
        }
}

fun Fragment.isPackageInstalled(packageName: String) = try {
    // Requires an attached fragment, because context!! throws otherwise; a missing package shows
    // up as NameNotFoundException and yields false.
    context!!.packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

fun Fragment.openURL(address: String, @ColorRes toolbarColor: Int = R.color.colorPrimaryDark) {
    // An invalid URL or a null context makes this a silent no-op.
    if (URLUtil.isValidUrl(address))
        context?.let {
            val builder =
                CustomTabsIntent.Builder().setToolbarColor(ContextCompat.getColor(it, toolbarColor))
                    .build()
            builder.launchUrl(it, Uri.parse(address))
        }
}

fun Fragment.openDial(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$phoneNumber")
    }

    // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
    startActivity(intent)
}

fun Fragment.hideKeyboard() {
    activity?.let {
        val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = it.currentFocus
        // When no view has focus there is no window token to use, so nothing is hidden.
        if (currentFocus != null)
            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }
}
