/*
 * A gate that runs action only when the signed-in user meets the requirements for the given type.
 * Otherwise it opens the login screen or shows a notice dialog that carries the action. Login and
 * an active mobile number are checked first for every type, and then the type-specific profile or
 * address check runs. Each failing branch returns early, so the final invoke is reached only when
 * every applicable check passes. The noteGap string resource is resolved and handed to the profile
 * and address dialogs.
 */
package ir.zentevia.presentation

import androidx.annotation.StringRes
import ir.zentevia.core.constants.VALIDATE_ADDRESS
import ir.zentevia.core.constants.VALIDATE_PHONE_NUMBER
import ir.zentevia.core.constants.VALIDATE_USER_INFO
import ir.zentevia.core.constants.VALIDATE_USER_INFO_AND_ADDRESS
import ir.zentevia.presentation.profile.notice.ProfileInfoNoticesDialog
import ir.zentevia.presentation.user.address.AddressNoticesDialog
import ir.zentevia.presentation.user.phoneNumber.PhoneNumberNoticesDialog
import ir.zentevia.views.fragment.BaseFragment

/**
 * action is noinline because it is stored in a dialog through setAction, which requires a real
 * function object. A return inside this body exits validate.
 */
inline fun BaseFragment.validate(type: Int, @StringRes noteGap: Int = R.string.use_this_section, noinline action: () -> Unit) {
    when {
        // When the user is not logged in, the login screen opens and action is dropped, because no
        // dialog receives it.
        !isLogin() -> {
            startActivity(authenticationRouter.getIntent(requireContext()))
            return
        }
        !isMobileActive() -> {
            // The phone dialog receives action but no noteGap text.
            PhoneNumberNoticesDialog.newInstance().apply {
                setAction(action)
            }.show(this)
            return
        }
        else -> when (type) {
            VALIDATE_USER_INFO -> {
                if (!this.isUserInfoComplete()) {
                    ProfileInfoNoticesDialog.newInstance(
                        VALIDATE_USER_INFO,
                        noteGap = getString(noteGap)
                    ).apply {
                        setAction(action)
                    }.show(this)
                    return
                }

            }
            VALIDATE_ADDRESS -> {
                if (!this.hasAddress()) {
                    AddressNoticesDialog.newInstance(noteGap = getString(noteGap)).apply {
                        setAction(action)
                    }.show(this)
                    return
                }
            }
            // Only one dialog is shown per call, for the first failing check. For example, an
            // incomplete profile with no address shows ProfileInfoNoticesDialog tagged
            // VALIDATE_USER_INFO_AND_ADDRESS, and the address is not checked.
            VALIDATE_USER_INFO_AND_ADDRESS -> {
                if (!this.isUserInfoComplete()) {
                    ProfileInfoNoticesDialog.newInstance(
                        VALIDATE_USER_INFO_AND_ADDRESS,
                        noteGap = getString(noteGap)
                    ).apply {
                        setAction(action)
                    }.show(this)
                    return
                }
                if (!this.hasAddress()) {
                    AddressNoticesDialog.newInstance(noteGap = getString(noteGap)).apply {
                        setAction(action)
                    }.show(this)
                    return
                }
            }


            VALIDATE_PHONE_NUMBER -> {
                if (!this.isMobileActive()) {
                    PhoneNumberNoticesDialog.newInstance().apply {
                        setAction(action)
                    }.show(this)
                    return
                }
            }

        }
    }
    // This is reached when no branch returned, including for type values that match no case.
    action.invoke()
}
