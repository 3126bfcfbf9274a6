package ir.zentevia.presentation

import androidx.annotation.StringRes
import ir.zentevia.presentation.profile.notice.ProfileInfoNoticesDialog
import ir.zentevia.presentation.user.address.AddressNoticesDialog
import ir.zentevia.presentation.user.phoneNumber.PhoneNumberNoticesDialog
import ir.zentevia.views.fragment.BaseFragment

/**
 * Runs action only when every check for the given type passes; otherwise shows a single prompt and
 * stops. Login and active mobile are checked for every type; types outside 2 to 5 need nothing
 * more.
 */
inline fun BaseFragment.validate(type: Int, @StringRes noteGap: Int = R.string.use_this_section, noinline action: () -> Unit) {
    when {
        !isLogin() -> {
            startActivity(authenticationRouter.getIntent(requireContext()))
            return
        }
        !isMobileActive() -> {
            PhoneNumberNoticesDialog.newInstance().apply {
                setAction(action)
            }.show(this)
            return
        }
        else -> when (type) {
            2 -> {
                if (!this.isUserInfoComplete()) {
                    ProfileInfoNoticesDialog.newInstance(
                        2,
                        noteGap = getString(noteGap)
                    ).apply {
                        setAction(action)
                    }.show(this)
                    return
                }

            }
            3 -> {
                if (!this.hasAddress()) {
                    AddressNoticesDialog.newInstance(noteGap = getString(noteGap)).apply {
                        setAction(action)
                    }.show(this)
                    return
                }
            }
            // Type 4 needs complete profile info first, then an address; only the first missing
            // one is prompted.
            4 -> {
                if (!this.isUserInfoComplete()) {
                    ProfileInfoNoticesDialog.newInstance(
                        4,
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


            // The outer branch has already required an active mobile, so this check cannot fail
            // here.
            5 -> {
                if (!this.isMobileActive()) {
                    PhoneNumberNoticesDialog.newInstance().apply {
                        setAction(action)
                    }.show(this)
                    return
                }
            }

        }
    }
    action.invoke()
}
