/*
 * Mutable holder combining seller info, feedback summaries and DSR entries. It starts with a
 * default-constructed SellerInfoResponse and empty lists.
 */
package ir.zentevia.app.model

import ir.zentevia.app.model.response.SellerDsrRersponse
import ir.zentevia.app.model.response.SellerFeedbackSummaryResponse
import ir.zentevia.app.model.response.SellerInfoResponse

class SellerInfoWrapper {
    var sellerInfo = SellerInfoResponse()
    var feedbackSummary: List<SellerFeedbackSummaryResponse> = listOf()
    var dsr: List<SellerDsrRersponse> = listOf()
}
