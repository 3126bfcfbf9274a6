/*
 * Carries the arguments of ConfirmMobileNumberFragment and converts them to and from a Bundle
 * under fixed keys. toBundle and fromBundle must use the same keys and types for a round trip to
 * work. Only auth_data is required; the booleans default to false and sign_up_type to null.
 */
package ir.zentevia.authentication.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import ir.zentevia.core.enums.RegisterType
import ir.zentevia.domain.auth.entity.NewAuthEntity

/**
 * Safe Args class of ConfirmMobileNumberFragment, the one of the sign-in graph that was not
 * checked in; written in the style of the others from the arguments the Directions put
 * ("auth_data", "is_otp_login", "isSendUId") and the fragment reads (also "is_sign_up", which the
 * graph's sign-up action sets, and "sign_up_type").
 */
data class ConfirmMobileNumberFragmentArgs(
    val authData: NewAuthEntity,
    val isOtpLogin: Boolean = false,
    val isSendUId: Boolean = false,
    val isSignUp: Boolean = false,
    val signUpType: RegisterType? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("auth_data", this.authData)
        result.putBoolean("is_otp_login", this.isOtpLogin)
        result.putBoolean("isSendUId", this.isSendUId)
        result.putBoolean("is_sign_up", this.isSignUp)
        // RegisterType is an enum and so Serializable; a null value is stored under the key as
        // null.
        result.putSerializable("sign_up_type", this.signUpType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmMobileNumberFragmentArgs {
            // The class loader is set so the parcelable NewAuthEntity can be read back from the
            // bundle.
            bundle.classLoader = ConfirmMobileNumberFragmentArgs::class.java.classLoader
            // An absent key fails here, separately from a key that is present but holds null,
            // which fails just below.
            if (!bundle.containsKey("auth_data")) {
                throw IllegalArgumentException("Required argument \"auth_data\" is missing and does not have an android:defaultValue")
            }
            val __authData = bundle.get("auth_data") as NewAuthEntity?
                ?: throw IllegalArgumentException("Argument \"auth_data\" is marked as non-null but was passed a null value.")
            // Absent booleans read as false, and an absent sign_up_type reads as null.
            return ConfirmMobileNumberFragmentArgs(
                __authData,
                bundle.getBoolean("is_otp_login", false),
                bundle.getBoolean("isSendUId", false),
                bundle.getBoolean("is_sign_up", false),
                bundle.get("sign_up_type") as RegisterType?
            )
        }
    }
}
