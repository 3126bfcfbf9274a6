/*
 * Holds a boolean result with a position and an optional extra payload.
 */
package ir.zentevia.core.model

data class ConditionalResponse(
    var condition : Boolean,
    var position : Int,
    var extraData : Any? = null
)
