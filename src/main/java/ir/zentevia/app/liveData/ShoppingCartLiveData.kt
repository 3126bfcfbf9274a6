package ir.zentevia.app.liveData

import ir.zentevia.app.model.response.ShoppingCartResponse

/**
 * Shared singleton so all observers see the same cart state.
 */
class ShoppingCartLiveData : ResponseMutableLiveData<List<ShoppingCartResponse>>() {
    companion object {
        private var instance: ShoppingCartLiveData? = null
        fun create(): ShoppingCartLiveData {
            synchronized(this) {
                return instance ?: ShoppingCartLiveData().also { instance = it }
            }
        }
    }
}
