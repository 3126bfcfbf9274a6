package ir.zentevia.app.liveData

import ir.zentevia.app.model.response.NotifyCountResponse

/**
 * Process-wide singleton so every screen observes the same notification count.
 */
class NotifyCountLiveData : ResponseMutableLiveData<NotifyCountResponse>() {
    companion object {
        private var instance: NotifyCountLiveData? = null
        /**
         * Synchronized on the companion so concurrent first calls cannot create two instances.
         */
        fun create(): NotifyCountLiveData {
            synchronized(this) {
                return instance ?: NotifyCountLiveData().also { instance = it }
            }
        }
    }
}
