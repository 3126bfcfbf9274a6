/*
 * Firebase success listener that, once the instance id arrives, asks the AccountInfoVM held by the
 * handler's dialog to load user info with the access token and the instance token.
 */
package ir.zentevia.app.view.authentication

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult

import ir.zentevia.app.model.response.LoginResponse

internal class RegisterDialogObserveLoginSpecialInlinedLetLambda1x1<TResult>(
    private val activity: FragmentActivity,
    private val accessToken: String,
    private val handler: RegisterDialogObserveLoginClosure,
    private val itInlined: LoginResponse
) : OnSuccessListener<InstanceIdResult> {

    /**
     * The request uses the activity's application context.
     */
    override fun onSuccess(instanceIdResult: InstanceIdResult?) {
        handler.dialog.accountIfoVM.userInfo(
            activity.applicationContext,
            accessToken,
            instanceIdResult!!.token
        )
    }
}
