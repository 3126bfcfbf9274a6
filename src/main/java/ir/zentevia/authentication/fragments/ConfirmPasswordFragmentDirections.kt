/*
 * Builds the navigation action from the password screen to the mobile-number confirmation screen.
 * The class has a private constructor, so the action is created only through the companion
 * factory. The factory returns the private data class as plain NavDirections. Its bundle carries
 * auth_data plus two flags that default to false, so callers name only the flags they need.
 */
package ir.zentevia.authentication.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.zentevia.authentication.R
import ir.zentevia.domain.auth.entity.NewAuthEntity
import java.io.Serializable

class ConfirmPasswordFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with equal arguments compare equal.
     */
    private data class ActionConfirmPasswordFragmentToConfirmMobileNumberFragment(
        val authData: NewAuthEntity,
        val isOtpLogin: Boolean = false,
        val isSendUId: Boolean = false
    ) : NavDirections {
        /**
         * Resolves to the navigation graph action, so the destination comes from the graph and not
         * from this class.
         */
        override fun getActionId(): Int = R.id.action_confirmPasswordFragment_to_confirmMobileNumberFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NewAuthEntity::class.java)) {
                    result.putParcelable("auth_data", this.authData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NewAuthEntity::class.java)) {
                    result.putSerializable("auth_data", this.authData as Serializable)
                } else {
                    throw UnsupportedOperationException(NewAuthEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The keys differ in style, one snake-case and one camel-case, and the receiving
                // screen must read exactly "is_otp_login" and "isSendUId".
                result.putBoolean("is_otp_login", this.isOtpLogin)
                result.putBoolean("isSendUId", this.isSendUId)
                return result
            }
    }

    companion object {
        fun actionConfirmPasswordFragmentToConfirmMobileNumberFragment(
            authData: NewAuthEntity,
            isOtpLogin: Boolean = false,
            isSendUId: Boolean = false
        ): NavDirections = ActionConfirmPasswordFragmentToConfirmMobileNumberFragment(authData,
                isOtpLogin, isSendUId)
    }
}
