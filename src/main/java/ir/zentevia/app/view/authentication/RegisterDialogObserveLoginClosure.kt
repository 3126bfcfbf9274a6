/*
 * Handles a LoginResponse for a RegisterDialog, but only while the dialog still has an activity;
 * otherwise nothing happens. It caches the response through cacheAccessToken and reads a token
 * with getAccessToken. It then requests the Firebase instance ID and hands the activity, that
 * token, this closure and the response to the success listener.
 */
package ir.zentevia.app.view.authentication

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.google.firebase.iid.FirebaseInstanceId
import ir.zentevia.app.model.response.LoginResponse
import ir.zentevia.app.utility.global.cacheAccessToken
import ir.zentevia.app.utility.global.getAccessToken

internal class RegisterDialogObserveLoginClosure(val dialog: RegisterDialog) : Function1<LoginResponse, Unit> {

    override fun invoke(response: LoginResponse) {
        dialog.activity?.let { activity: FragmentActivity ->
            cacheAccessToken(activity, response)
            val application: Application = activity.application
            val accessToken = getAccessToken(application)
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(
                RegisterDialogObserveLoginSpecialInlinedLetLambda1x1<Nothing>(activity, accessToken, this, response)
            )
        }
    }

}
