/*
 * Mutable holder of paid-item info and purchaser messages; both start non-null with default
 * values.
 */
package ir.zentevia.app.model.wrapper

import ir.zentevia.app.model.response.PaidItemInfoResponse
import ir.zentevia.app.model.response.PurchaserMessageResponse

class PurchaseInfoWrapper {
    var paidItemInfo: PaidItemInfoResponse = PaidItemInfoResponse()
    var purchaserMessages: List<PurchaserMessageResponse> = listOf()
}
