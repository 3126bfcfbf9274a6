/*
 * Holds one shipping method, pairing its numeric id with its title.
 */
package ir.zentevia.app.model.response

data class ShippingMethodsResponse(
    val id: Long = 0,
    val title: String = "",
)
