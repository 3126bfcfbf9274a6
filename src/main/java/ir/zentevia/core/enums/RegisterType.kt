/*
 * Lists the channels a sign-up code can be sent through.
 */
package ir.zentevia.core.enums

/** How a sign-up code is sent (declared nowhere in the first commit; from ConfirmMobileNumberFragment). */
enum class RegisterType {
    SMS, VOICE, WHATSAPP
}
