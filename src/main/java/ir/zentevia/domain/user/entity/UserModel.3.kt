package ir.zentevia.domain.user.entity

/**
 * vipInfo, personalInfo, accountInfo and itemPartnership are nullable, so readers must handle null
 * for each; the remaining fields always hold a value.
 */
internal data class UserModel(
    val supportPhone : String,
    val isFiendProList : List<Int>,
    val isManager : Boolean,
    val vipInfo : VipInfo?,
    val newsLetter : Int,
    val paySimcardCount : Int,
    val mobileNumber : String,
    val esamCredit : Long,
    val personalInfo : PersonalInfo?,
    val simcardCount : Int,
    val isAgency : Boolean,
    val balance : Long,
    val accountInfo : AccountInfo?,
    val bankAccount : String,
    val userInfoSource : Int,
    val itemPartnership : ItemPartnership?,
    val email : String,
    val numberOfSell : Int,
)
{
    data class ItemPartnership(
        val partnerInfo : PartnerInfo?,
        val tradeInfo : TradeInfo?,
        val listSellerSituation : List<ItemSellerSituation>
    )
    data class PartnerInfo(
        val esamWage : Double?,
        val id : Int,
        val partnerType : Int?,
        val startDateForNewWage : String?,
        val status : Int
    )

    /**
     * The four var properties (isPowerSeller, enParentClassName, faParentClassName, subClassCode,
     * powerSellerIcon) may be reassigned after construction, and such changes bypass copy() and
     * affect equality and hashCode of any holder of this instance.
     */
    data class TradeInfo(
        var isPowerSeller: Boolean,
        val soldTotalAmount: Int,
        val discountPercentage: Int,
        val lastYearSellScore: Int,
        val elapsedDaysFromLastSell: Int,
        val numberOfSellingProducts: Int,
        val numberOfSold: Int,
        var enParentClassName : String,
        var faParentClassName : String,
        val periodStartDate: String,
        val elapsedDaysAfterRegistration: Int,
        var subClassCode : String,
        var powerSellerIcon : String
    )
    /**
     * Only the properties are shown; no method in this file reads or limits them, so every state,
     * title and level text is kept exactly as supplied.
     */
    data class ItemSellerSituation(
        val description : String,
        val howToGetNextLevel : String,
        val id : Int,
        val nextLevelDesc : String,
        val state : String,
        val title : String
    )
   
}
