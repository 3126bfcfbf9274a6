/*
 * Registration request by mobile, where serialNumber is nullable and registrationMethod defaults
 * to zero.
 */
package ir.zentevia.domain.auth.entity

data class BodyNewAuth(
    val mobile: String,
    val presentType: String,
    val registrationMethod: Int = 0,
    val serialNumber: String? = ""


)
