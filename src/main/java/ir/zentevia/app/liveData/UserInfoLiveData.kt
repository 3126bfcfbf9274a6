package ir.zentevia.app.liveData

import ir.zentevia.app.model.UserInfoWrapper

/**
 * Singleton holding the user's authentication state for all observers.
 */
class UserInfoLiveData : ResponseMutableLiveData<UserInfoWrapper>() {

    override fun onInactive() {
        super.onInactive()
    }

    /**
     * Drops only the cached reference; existing observers keep the old object, and the next create
     * builds a fresh one.
     */
    fun clear() {
        if (instance != null) {
            instance = null
        }
    }


    companion object {
        private var instance: UserInfoLiveData? = null
        fun create(): UserInfoLiveData {
            synchronized(this) {
                // A new instance is seeded as NOT_AUTHENTICATED so observers never start without a
                // value.
                if (instance == null) {
                    instance = UserInfoLiveData()
                    instance?.success(UserInfoWrapper().apply {
                        authenticationState = UserInfoWrapper.AuthenticationState.NOT_AUTHENTICATED
                    })
                }
                // Non-null here because the block above assigns it while holding the lock.
                return instance!!
            }
        }
    }
}
