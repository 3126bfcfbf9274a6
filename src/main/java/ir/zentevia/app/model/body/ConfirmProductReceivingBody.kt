package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c

/**
 * JSON keys are capitalized here, unlike the snake_case keys of most other bodies.
 */
class ConfirmProductReceivingBody(
    @c("ItemStatus")
    val status: Int, @c("IdDispute")
    val disputeId:Long
)
