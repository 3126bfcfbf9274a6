package ir.zentevia.domain.user.entity

/**
 * As a data class, equality and hashCode cover every constructor property, including each list's
 * contents in order.
 */
data class UserModel(
    val accountInfo: AccountInfo,
    val userInfo: UserInfo,
    val userLevel: List<UserLevel>,
    val userFeedback: List<UserFeedback>,
    val preferences: List<Preferences>,
    val followers: List<Followers>,
    val sellPoint: List<SellPoint>,
    val bazarSellPoint: List<SellPoint>,
    val optionSwitch: Int,
    val isActiveUserGadget: Int,
    val isVenusOfficialSeller: Int,
    val userAddress: UserAddress
) {
    data class ItemUserInfo(
        val uId: Int,
        val username: String,
        val feedbackPositive: Double,
        val registrationDate: String,
        val city: String,
        val purchaseCount: Int,
        val itemsFreeSellCount: Int,
        val fbTotalScore: Int,
        val avatar: String,
        val profilePicUrl: String,
        val powerSellerClass: String,
        val powerSellerActive: Boolean,
        val partnerType: Int,
        val iconStar: String
    )

    /**
     * Fields are matched by name, not position; month3 and month6 follow month12 in constructor
     * order.
     */
    data class ItemUserFeedback(
        val total: Int,
        val id: Int,
        val month1: Int,
        val month12: Int,
        val month3: Int,
        val month6: Int,
        val type: String
    )

    data class ItemSellPoint(
        val value: Int,
        val count: Int,
        val dsrAverage: Float,
        val title: String
    )

    /**
     * Properties are vars holding mutable lists, so a copy() shares the same list instances and
     * changing one list is visible through every copy.
     */
    data class ItemProfileSeller(
        var itemUserInfo: ItemUserInfo,
        var itemUserFeedback: MutableList<ItemUserFeedback>,
        var itemSellPoint: MutableList<ItemSellPoint>
    )

}
