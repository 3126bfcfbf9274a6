/*
 * Bundles a user's profile, contact details, lock flags, scores, billing and shipping cities and
 * authentication state into one value object.
 */
package ir.zentevia.core.model

import ir.zentevia.core.enums.AuthenticationState

/**
 * Every field has a default, so a bare instance is a placeholder with zeros, empty strings and
 * AUTHENTICATED; only isMobileActive and authenticationState can change in place.
 */
data class UserInfoEntity(
    val active: Boolean = false,
    val activeEmail: Boolean = false,
    var isMobileActive: Boolean = false,
    val bidLock: Boolean = false,
    val bidScore: Int = 0,
    val billingCityId: Int = 0,
    val billingCityName: String? = "",
    val email: String = "",
    val lastName: String = "",
    val lock: Boolean = false,
    val lowerPriceScore: Int = 0,
    val melliCode: Long = 0,
    val mobile: String = "",
    val firstName: String = "",
    val profilePic: String = "",
    val profilePicUrl: String = "",
    val sellLock: Boolean = false,
    val sellScore: Int = 0,
    val shippingCityId: Int = 0,
    val shippingCityName: String? = "",
    val storeId: Long = 0,
    val totalScore: Int = 0,
    val userUid: Long = 0,
    val username: String = "",
    val isDisputeLock: Boolean = false,
    var authenticationState: AuthenticationState = AuthenticationState.AUTHENTICATED
)
