/*
 * Key-value record with a type tag; every field defaults to an empty string yet still accepts
 * null.
 */
package ir.zentevia.app.model

data class ExtraModel(
    val key: String? = "",
    val value: String? = "",
    val type: String? = ""
)
