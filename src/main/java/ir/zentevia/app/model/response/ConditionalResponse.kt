/*
 * Pairs a boolean flag with a position and an optional extra payload of any type.
 */
package ir.zentevia.app.model.response

data class ConditionalResponse(
    var condition: Boolean,
    var position: Int,
    var extraData: Any? = null
)
