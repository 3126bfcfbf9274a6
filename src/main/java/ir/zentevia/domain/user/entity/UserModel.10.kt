package ir.zentevia.domain.user.entity

// Request bodies for saving notification tokens and updating a phone number, plus the
// balance, ban-reason and alarm-option types.
class UserModel {

    data class BodySavePrivateFbNotificationToken(
        val fbNotificationToken: String,
        val androidId: String,
    )

    /**
     * Carries both the current and the new token, so a replacement names the token it supersedes.
     */
    data class BodySavePublicFbNotificationToken(
        val currentToken: String,
        val newToken: String,
        val androidId: String,
    )

    /**
     * All amounts are 32-bit Int, so any value above 2,147,483,647 cannot be held here.
     */
    data class ItemBalance(
        val allAmount: Int,
        val availableCharge: Int,
        val chargeAzadnashodeh: Int,
        val gheireGhabeleBardash: Int,
        val hasNotRequest: Boolean,
        val id: Long,
        val lastPayment: Int,
        val purSoldPrice: Int,
        val purTotalBimeh: Int,
        val purTotalEsamWage: Int,
        val purTotalPostPrice: Int,
        val purTotalTaxprice: Int,
        val refPartRefund: Int,
        val refPaskeraye: Int,
        val rerSoldPrice: Int,
        val sumPayment: Int
    )

    data class ItemReasonBan(
        val id: Long,
        val price: Int,
        val availableCharge: Int,
        val penaltyLevel: Int,
        val lockType: String,
        val description: String,
        val pricevat: Int,
        val necessaryaction: String,
    )

    /**
     * Renaming a constant changes its name() value, and reordering the constants changes its
     * ordinal(), so keep both in mind wherever these values are stored or matched.
     */
    enum class AlarmSettingOptionType {
        Email,
        Notification,
        SMS,
    }

    /**
     * userId is nullable, so a body can be built with only a phone number.
     */
    data class BodyUpdatePhone(
        val userId: Long?,
        val phoneNumber: String
    )

}
