/*
 * Reacts to a login response by caching the access token on the dialog's activity, then requesting
 * the Firebase instance ID asynchronously.
 */
package ir.zentevia.app.view.authentication

import com.google.firebase.iid.FirebaseInstanceId
import ir.zentevia.app.model.response.LoginResponse
import ir.zentevia.app.utility.global.cacheAccessToken

internal class LoginDialogOnCreateViewClosure7(val dialog: LoginDialog) : ((LoginResponse) -> Unit){
    override fun invoke(loginResponse: LoginResponse) {
        // A detached dialog has no activity, so nothing is cached or requested.
        dialog.activity?.let {
            it.cacheAccessToken(loginResponse)
            FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener(LoginDialogOnCreateViewSpecialInlinedLetLambda7x1<Nothing>(it, this, loginResponse))
        }
    }
}
