/*
 * Gathers seller data into one holder: a required sell-info response, optional partner info and
 * class labels, and lists of power-seller situations and discount conditions.
 */
package ir.zentevia.app.model.wrapper.sellInfoWrapper

import ir.zentevia.app.model.response.PartnerInfoResponse
import ir.zentevia.app.model.response.PowerSellerSituationResponse
import ir.zentevia.app.model.response.SellInfoResponse

class SellInfoWrapper {
    /**
     * Has no default, so it must be assigned before any read.
     */
    lateinit var info: SellInfoResponse
    var isPowerSeller = false
    var faParentClassName: String? = null
    var enParentClassName: String? = null
    var desc: String? = null
    var discountPercentage: Int = 0
    var subClassCode: String? = null

    var partnerInfo: PartnerInfoResponse? = null
    /**
     * Both lists default to empty rather than null, so callers can iterate them without null
     * checks.
     */
    var powerSellerSituation: List<PowerSellerSituationResponse> = listOf()
    var discountInfo: List<DiscountInfoModel> = listOf()
}
