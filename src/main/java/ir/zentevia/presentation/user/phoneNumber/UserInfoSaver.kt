/*
 * Does all its work in the constructor: creating an instance sets the analytics user id and keeps
 * no state.
 */
package ir.zentevia.presentation.user.phoneNumber

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import ir.zentevia.core.model.UserInfoEntity

/**
 * Lost lambda-like class of PhoneNumberNoticesDialog (declared nowhere), written from its one call
 * site, where it runs on the refreshed user info inside tryCatch: the analytics user becomes the
 * refreshed user, as PasswordViewModel.saveFirstLogin does after a sign-in.
 */
class UserInfoSaver(context: Context?, userInfo: UserInfoEntity) {
    init {
        // A null context skips the call, leaving the analytics user unchanged.
        context?.let { FirebaseAnalytics.getInstance(it).setUserId(userInfo.userUid.toString()) }
    }
}
