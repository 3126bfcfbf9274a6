/*
 * Creates one result LiveData per source value and returns it at once; the action gets that holder
 * and fills it whenever it can.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The switchMap body of core.extensions.switchMap: each new source value gets a fresh result
 * LiveData that [action] fills; [ldLoading] is set while the action starts.
 */
class SwitchMapFunction<T, R>(
    private val action: (MutableLiveData<R>, T?) -> Unit,
    private val ldLoading: MutableLiveData<Boolean>?
) : (T) -> LiveData<R> {
    override fun invoke(value: T): LiveData<R> {
        val result = MutableLiveData<R>()
        // The flag is only ever set to true here; a null ldLoading skips it.
        ldLoading?.value = true
        action(result, value)
        return result
    }
}
