/*
 * Sends a newly received messaging token to the server together with the token saved earlier and
 * the device's Android id.
 */
package unnamed

import ir.zentevia.core.constants.KEY_NOTIFICATION_TOKEN
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.core.utils.DeviceUtility
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.presentation.MainActivity

/** MainActivity's Firebase token: sent to the server with the one saved before and the device id. */
class FirebaseTokenCallback(private val activity: MainActivity) : (String?) -> Unit {
    override fun invoke(token: String?) {
        // A null token sends nothing.
        token ?: return
        // With no saved token, an empty string is sent as the old one.
        val current = activity.getDefaultSharedPreferences().getString(KEY_NOTIFICATION_TOKEN, "") ?: ""
        activity.mainViewModel.savePublicFbNotificationToken(
            UserModel.BodySavePublicFbNotificationToken(current, token, DeviceUtility.getAndroidId(activity))
        )
    }
}
