/*
 * Observes the LiveData for this owner's lifecycle and passes each value to action through a
 * BasketCountObserver.
 */
package ir.zentevia.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import unnamed.BasketCountObserver

fun <T> LifecycleOwner.observe(
    liveData: LiveData<T>,
    action: (t: T?) -> Unit
) =
    liveData.observe(
        this,
        BasketCountObserver(action, 0)
    )
