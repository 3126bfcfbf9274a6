/*
 * Holds value types for authentication data, nested inside the otherwise empty AuthModel so
 * callers write AuthModel.Login and similar. Only Register.coupon and the two serialNumber fields
 * can change after construction.
 */
package ir.zentevia.domain.auth.entity

class AuthModel {

    /**
     * coupon defaults to null and is a var, so a coupon can be attached after creation; as a
     * constructor property it still takes part in equals and copy.
     */
    data class Register(val userId: Long, val username: String, val email: String, val mobile: Long, var coupon: GetCoupon? = null) {
        data class GetCoupon(val code: String, val description: String, val remainTime: Long)
    }

    data class Login(val accessToken: String, val expiresIn: Long, val refreshToken: String, val tokenType: String)

    data class ItemForgetPass(val id: Int, val message: String, val mobile: String, val sentEmail: Boolean, val sentSms: Boolean, val userId: Long, val username: String)


    /**
     * Only password is required; the other fields default to empty strings, false or "password",
     * so callers fill just what they use.
     */
    data class BodyLoginValidation(
        val username: String = "",
        val phoneNumber: String = "",
        val email: String = "",
        val password: String,
        val grantType: String = "password",
        val isLoginByGoogle: Boolean = false
    ) {
        // kept out of equals, hashCode, toString and copy
        var serialNumber: String = ""
    }

    data class BodyForgotPassword(
        val username: String,
        val isVoice: Boolean = false
    )

    data class BodyChangeForgottenPassword(
        val userId: Long,
        val otp: String,
        val newPassword: String
    )

    data class BodyConfirmChangedPhoneNumber(
        val code: String,
        val mobile: String,
        val userId: Long?
    )

    /**
     * serialNumber can only be set after construction, since no constructor takes it.
     */
    data class BodyRegister(
        val username: String,
        val password: String,
        val presentType: String,
        val registrationMethod: Int,
        val isThereAnyAvailableCoupon: Boolean
    ) {
        // kept out of equals, hashCode, toString and copy
        var serialNumber: String = ""
    }

    data class BodyWeakPassword(
        val otp: String,
        val password: String,
        val username: String,
        val phoneNumber: String,
        val email: String
    )

}
