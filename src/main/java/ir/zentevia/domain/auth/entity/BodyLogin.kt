/*
 * Login request where grantType defaults to "password" and serialNumber and loginViaToken can be
 * changed after creation.
 */
package ir.zentevia.domain.auth.entity

data class BodyLogin(

    val mobile: String = "",
    val password: String,
    val grantType: String = "password",
    var serialNumber: String = "",
    var loginViaToken: Boolean = false,
)
