/*
 * Request body with a single input field, which Gson sends under the key input because it has no
 * SerializedName.
 */
package ir.zentevia.app.model.body

data class ForgotPasswordBody(
    val input: String
)
