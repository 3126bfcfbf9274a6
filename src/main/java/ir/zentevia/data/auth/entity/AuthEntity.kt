package ir.zentevia.data.auth.entity

import ir.zentevia.domain.auth.entity.AuthModel
import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject

/**
 * Serves only as a namespace: it has no members of its own besides the nested classes.
 */
class AuthEntity {
    data class Login(
        @SerializedName("access_token")
        val accessToken: String?,
        @SerializedName("expires_in")
        val expiresIn: Long?,
        @SerializedName("refresh_token")
        val refreshToken: String?,
        @SerializedName("token_type")
        val tokenType: String?
    ) : ResponseObject<AuthModel.Login> {
        /**
         * A missing expires_in becomes 0 and missing strings become empty, so callers cannot tell
         * an absent token from an empty one.
         */
        override fun toDomain(): AuthModel.Login {
            return AuthModel.Login(
                accessToken = accessToken.orEmpty(),
                expiresIn = expiresIn ?: 0,
                refreshToken = refreshToken.orEmpty(),
                tokenType = tokenType.orEmpty()
            )
        }
    }

    data class ItemForgetPass(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("mobile")
        val mobile: String?,
        @SerializedName("sent_email")
        val sentEmail: Boolean?,
        @SerializedName("sent_sms")
        val sentSms: Boolean?,
        @SerializedName("user_id")
        val userId: Long?,
        @SerializedName("username")
        val username: String?
    ) : ResponseObject<AuthModel.ItemForgetPass> {
        override fun toDomain(): AuthModel.ItemForgetPass {
            return AuthModel.ItemForgetPass(
                id = id ?: 0,
                message = message.orEmpty(),
                mobile = mobile.orEmpty(),
                sentEmail = sentEmail ?: false,
                sentSms = sentSms ?: false,
                userId = userId ?: 0,
                username = username.orEmpty()
            )
        }
    }

    /**
     * userId is read from the user_uid key, and mobile arrives as a number rather than a string.
     */
    data class Register(
        @SerializedName("user_uid")
        val userId: Long?,
        @SerializedName("username")
        val username: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("mobile")
        val mobile: Long?,
    ) : ResponseObject<AuthModel.Register> {
        override fun toDomain(): AuthModel.Register {
            return AuthModel.Register(
                userId = userId ?: 0,
                username = username.orEmpty(),
                email = email.orEmpty(),
                mobile = mobile ?: 0
            )
        }
    }

    data class GetCoupon(
        @SerializedName("code")
        val code: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("remainSecond")
        val remainTime: Long?
    ) : ResponseObject<AuthModel.Register.GetCoupon> {
        /**
         * remainTime comes from the remainSecond key and becomes 0 when that key is absent.
         */
        override fun toDomain(): AuthModel.Register.GetCoupon {
            return AuthModel.Register.GetCoupon(
                code = code.orEmpty(),
                description = description.orEmpty(),
                remainTime = remainTime ?: 0
            )
        }
    }

    /**
     * serialNumber is the only var here, so it can be reassigned after the body is built; the same
     * holds in BodyRegister.
     */
    data class BodyLoginValidation(
        @SerializedName("username")
        val username: String,
        @SerializedName("mobile")
        val phoneNumber: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("grant_type")
        val grantType: String,
        @SerializedName("serialNumber")
        var serialNumber: String
    )

    data class BodyChangeForgottenPassword(
        @SerializedName("user_id")
        val userId: Long,
        @SerializedName("retrieve_code")
        val otp: String,
        @SerializedName("new_password")
        val newPassword: String
    )

    data class BodyForgotPassword(
        @SerializedName("input")
        val username: String,
        @SerializedName("mobile")
        val mobile: String? = null,
    )

    data class BodyConfirmChangedPhoneNumber(
        @SerializedName("activation_code")
        val code: String,
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("user_id")
        val userId: Long?
    )

    /**
     * registrationMethod defaults to 1 only when the body is built without it; toData always
     * passes the domain value.
     */
    data class BodyRegister(
        @SerializedName("mobile_or_email")
        val username: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("present_type")
        val presentType: String,
        @SerializedName("registration_method")
        val registrationMethod: Int = 1,
        @SerializedName("serialNumber")
        var serialNumber: String
    )

    data class BodyWeakPassword(
        @SerializedName("retrieve_code")
        val otp: String,
        @SerializedName("new_password")
        val password: String,
        @SerializedName("username")
        val username: String,
        @SerializedName("mobile")
        val phoneNumber: String,
        @SerializedName("email")
        val email: String
    )
}


fun AuthModel.BodyRegister.toData() = AuthEntity.BodyRegister(
    username,
    password,
    presentType,
    registrationMethod,
    serialNumber
)

fun AuthModel.BodyConfirmChangedPhoneNumber.toData() =
    AuthEntity.BodyConfirmChangedPhoneNumber(code, mobile, userId)


/**
 * Only username is copied, so mobile keeps its null default in the sent body.
 */
fun AuthModel.BodyForgotPassword.toData() = AuthEntity.BodyForgotPassword(username)

fun AuthModel.BodyChangeForgottenPassword.toData() =
    AuthEntity.BodyChangeForgottenPassword(userId, otp, newPassword)

fun AuthModel.BodyLoginValidation.toData() = AuthEntity.BodyLoginValidation(
    username,
    phoneNumber,
    email,
    password,
    grantType,
    serialNumber
)

/**
 * Positional order must match the constructor: otp, password, username, phoneNumber, email.
 * Swapping two String arguments would still compile.
 */
fun AuthModel.BodyWeakPassword.toData() =
    AuthEntity.BodyWeakPassword(otp, password, username, phoneNumber, email)
