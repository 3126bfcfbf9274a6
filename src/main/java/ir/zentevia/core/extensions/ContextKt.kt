/*
 * Helpers on Context and Activity: fetch the Firebase messaging token, relaunch a route as the top
 * activity, run a block with exceptions swallowed, and open a private shared-preferences file.
 */
package ir.zentevia.core.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import ir.zentevia.core.BuildType
import ir.zentevia.core.route.Router
import unnamed.FirebaseTokenListener

fun Context.getFirebaseToken(
    onSuccess: (token: String?) -> Unit,
    onFailure: () -> Unit
) {
    // On HMS builds Firebase is never called and onFailure runs immediately, on the caller's
    // thread.
    if (BuildType.type != BuildType.Type.HMS)
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener(
                FirebaseTokenListener(
                    getSuccess = onSuccess,
                    getFailure = onFailure
                )
            )
    else onFailure()
}

fun Activity.startTopActivity(rout: Router) =
    this.startActivity(rout.getIntent(this).apply {
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target and removes
        // activities above it instead of stacking a new copy.
        this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    })

fun tryCatch(action: () -> Unit) {
    try {
        action()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.getDefaultSharedPreferences(): SharedPreferences =
    this.getSharedPreferences("esam_pref", Context.MODE_PRIVATE)
