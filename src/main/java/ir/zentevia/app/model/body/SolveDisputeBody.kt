/*
 * Request body that names a dispute and a purchase pay item by Long id.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class SolveDisputeBody(
    @SerializedName("IdDispute") val disputeId: Long,
    @SerializedName("idpurpayitem") val purPayId: Long
)
