package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Every property has a default, so the class can be built with no arguments: flags read false,
 * numbers 0 and strings "". The nullable strings can still hold null, so callers must check them,
 * while email never can. isMobileActive is the only var, so it alone can change after
 * construction; copy() changes the rest.
 */
data class UserInfoResponse(
    @c("active")
    val active: Boolean = false,
    @c("active_email")
    val activeEmail: Boolean = false,
    @c("active_mobile")
    var isMobileActive: Boolean = false,
    @c("bid_lock")
    val bidLock: Boolean = false,
    @c("bid_score")
    val bidScore: Int = 0,
    @c("billingcityid")
    val billingCityId: Int = 0,
    @c("billingcityname")
    val billingCityName: String? = "",
    @c("email")
    val email: String = "",
    @c("family")
    val lastName: String? = "",
    @c("lock")
    val lock: Boolean = false,
    @c("lower_price_score")
    val lowerPriceScore: Int = 0,
    @c("melli_code")
    val melliCode: Long = 0,
    @c("mobile")
    val mobile: String? = "",
    @c("name")
    val firstName: String? = "",
    @c("profile_pic")
    val profilePic: String? = "",
    @c("sell_lock")
    val sellLock: Boolean = false,
    @c("sell_score")
    val sellScore: Int = 0,
    @c("shippingcityid")
    val shippingCityId: Int = 0,
    @c("shippingcityname")
    val shippingCityName: String? = "",
    @c("store_id")
    val storeId: Long = 0,
    @c("total_score")
    val totalScore: Int = 0,
    @c("user_uid")
    val userUid: Long = 0,
    @c("username")
    val username: String? = "",
    @c("dispute_lock")
    val isDisputeLock: Boolean = false
)
