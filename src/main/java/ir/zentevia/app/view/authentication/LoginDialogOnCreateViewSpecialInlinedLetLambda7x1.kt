/*
 * Listens for a successful Firebase instance ID lookup. It passes the token, together with the
 * activity's application context and its stored access token, to userInfo on the login dialog's
 * activity-scoped account-info view model.
 */
package ir.zentevia.app.view.authentication

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult
import ir.zentevia.app.model.response.LoginResponse
import ir.zentevia.app.utility.global.getAccessToken

internal class LoginDialogOnCreateViewSpecialInlinedLetLambda7x1<TResult>(
    private val activity: FragmentActivity,
    private val onCreateViewClosure: LoginDialogOnCreateViewClosure7,
    private val loginResponse: LoginResponse
) :
    OnSuccessListener<InstanceIdResult> {

    override fun onSuccess(instanceIdResult: InstanceIdResult) {
        onCreateViewClosure.dialog.accountIfoVM.userInfo(
            activity.applicationContext,
            activity.getAccessToken(),
            instanceIdResult.token
        )
    }
}
