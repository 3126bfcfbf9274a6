/*
 * Shares one LiveData of user info, created lazily under a lock and seeded with a
 * not-authenticated default entity.
 */
package ir.zentevia.core.model

import androidx.lifecycle.MutableLiveData
import ir.zentevia.core.enums.AuthenticationState

class UserInfoMutableLiveData private constructor() : MutableLiveData<UserInfoEntity>() {

    companion object {

        private var instance: UserInfoMutableLiveData? = null

        fun create(): UserInfoMutableLiveData {
            synchronized(this) {
                if (instance == null) {
                    instance = UserInfoMutableLiveData()

                    val entity = UserInfoEntity(authenticationState = AuthenticationState.NOT_AUTHENTICATED)
                    instance!!.postValue(entity)
                }
                return instance!!
            }
        }
    }

    /**
     * Drops only the cached reference, so the next create() builds a fresh holder; observers of
     * the old one keep it.
     */
    fun clear() {
        if (instance != null) {
            instance = null
        }
    }
}
