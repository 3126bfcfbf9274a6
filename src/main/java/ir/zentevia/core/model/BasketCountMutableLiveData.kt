/*
 * LiveData of an Int count, with one shared instance kept in the companion.
 */
package ir.zentevia.core.model

import androidx.lifecycle.MutableLiveData

class BasketCountMutableLiveData : MutableLiveData<Int>() {

    companion object{
        // shared instance, created lazily by create() and dropped by clear()
        var instance: BasketCountMutableLiveData?=null
        fun create():BasketCountMutableLiveData {
            return instance ?: synchronized(this){
                BasketCountMutableLiveData().also { instance = it }
            }
        }
    }

    /**
     * Drops the shared companion reference, whichever object it is called on; the next create()
     * builds a new instance.
     */
    fun clear(){
        if (instance != null){
            instance = null
        }
    }

}
