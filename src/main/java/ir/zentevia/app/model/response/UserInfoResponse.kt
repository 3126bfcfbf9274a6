/*
 * Holds a user's account profile as parsed by Gson from a JSON object, mapping snake_case or
 * run-together lowercase keys to Kotlin properties through SerializedName annotations. Every
 * property has a default, so a key missing from the payload leaves false, zero or an empty string
 * in place.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from their property names: "family" fills lastName and "name" fills
 * firstName. Only isMobileActive is a var, so it alone can be changed after parsing.
 */
data class UserInfoResponse(
    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("active_email")
    val activeEmail: Boolean = false,
    @SerializedName("active_mobile")
    var isMobileActive: Boolean = false,
    @SerializedName("bid_lock")
    val bidLock: Boolean = false,
    @SerializedName("bid_score")
    val bidScore: Int = 0,
    @SerializedName("billingcityid")
    val billingCityId: Int = 0,
    @SerializedName("billingcityname")
    val billingCityName: String? = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("family")
    val lastName: String? = "",
    @SerializedName("lock")
    val lock: Boolean = false,
    @SerializedName("lower_price_score")
    val lowerPriceScore: Int = 0,
    @SerializedName("melli_code")
    val melliCode: Long = 0,
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("name")
    val firstName: String? = "",
    @SerializedName("profile_pic")
    val profilePic: String? = "",
    @SerializedName("sell_lock")
    val sellLock: Boolean = false,
    @SerializedName("sell_score")
    val sellScore: Int = 0,
    @SerializedName("shippingcityid")
    val shippingCityId: Int = 0,
    @SerializedName("shippingcityname")
    val shippingCityName: String? = "",
    @SerializedName("store_id")
    val storeId: Long = 0,
    @SerializedName("total_score")
    val totalScore: Int = 0,
    @SerializedName("user_uid")
    val userUid: Long = 0,
    @SerializedName("username")
    val username: String? = "",
    @SerializedName("dispute_lock")
    val isDisputeLock: Boolean = false
)
