/*
 * Keeps one shared LiveData of announcement counters: create() builds it under a lock on the first
 * call and returns that same object until clear() drops it.
 */
package ir.zentevia.core.model

import androidx.lifecycle.MutableLiveData

class AnnouncementCountMutableLiveData : MutableLiveData<AnnouncementCountEntity>() {
    companion object {
        private var instance: AnnouncementCountMutableLiveData? = null

        fun create(): AnnouncementCountMutableLiveData {
            synchronized(this) {
                if (instance == null) {
                    instance = AnnouncementCountMutableLiveData()
                }
                return instance!!
            }
        }
    }

    fun clear() {
        if (instance != null) {
            instance = null
        }
    }
}
