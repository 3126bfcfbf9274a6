package ir.zentevia.domain.auth.entity

import ir.zentevia.core.enums.AuthenticationType
import ir.zentevia.core.enums.RegisterType

/**
 * What ConfirmMobileNumberFragment sends (declared nowhere in the first commit; from its
 * callers): the mobile, and the code the user typed as a sign-in code, a sign-up activation code
 * or a WhatsApp code; registerType says how a new code is to be sent.
 */
data class AuthData(
    val mobile: String,
    val code: String? = null,
    val activationCode: String? = null,
    val whatsAppActivationCode: String? = null,
    val type: AuthenticationType,
    val registerType: RegisterType? = null
)
