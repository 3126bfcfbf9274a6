/*
 * Holds the profile, editability and user info responses, which are assigned after construction.
 */
package ir.zentevia.app.model.wrapper

import ir.zentevia.app.model.response.UserInfoResponse
import ir.zentevia.app.model.response.myEsam.ProfileEditabilityResponse
import ir.zentevia.app.model.response.myEsam.ProfileResponse

class ProfileWrapper {
    /**
     * Reading any of these fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profile: ProfileResponse
    lateinit var editability: ProfileEditabilityResponse
    lateinit var userInfo: UserInfoResponse
}
