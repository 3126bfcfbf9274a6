/*
 * Mutable holder that pairs a seller's feedback summaries with DSR entries; both lists are empty
 * by default.
 */
package ir.zentevia.app.model

import ir.zentevia.app.model.response.SellerDsrRersponse
import ir.zentevia.app.model.response.SellerFeedbackSummaryResponse

class SellerFeedbackSummaryWrapper {
    var feedbackSummary: List<SellerFeedbackSummaryResponse> = listOf()
    var dsr: List<SellerDsrRersponse> = listOf()
}
