/*
 * Helpers for MutableLiveData holding a Set. update and remove copy every element through doCopy,
 * apply the change to those copies and post the result. merge returns a union without posting it.
 * switchMap wraps the lifecycle switchMap with a caller-supplied function and an optional loading
 * LiveData.
 */
package ir.zentevia.core.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import ir.zentevia.core.base.ICopyable
import unnamed.SwitchMapFunction

fun <T> MutableLiveData<Set<T>>.merge(items: List<T>): Set<T> =
    LinkedHashSet<T>().apply {
        this@merge.value?.let { addAll(it) }
        addAll(items)
    }

fun <T : ICopyable<out T>> MutableLiveData<Set<T>>.update(action: (Set<T>) -> Unit) {
    copy()?.let {
        action(it)
        // postValue delivers later on the main thread, so reading value right afterwards may still
        // return the old set.
        postValue(it)
    }
}

fun <T : ICopyable<out T>> MutableLiveData<Set<T>>.update(position: Int, action: (T) -> Unit) {
    copy()?.let {
        // A position at or beyond the size is ignored, and nothing is posted.
        if (it.size > position) {
            action(it.elementAt(position))
            postValue(it)
        }
    }
}

fun <T : ICopyable<out T>> MutableLiveData<Set<T>>.remove(condition: (T) -> Boolean) {
    copy()?.filterNot {
        condition(it)
    }?.let {
        postValue(it.toSet())
    }
}

fun <T : ICopyable<out T>> MutableLiveData<Set<T>>.copy(): Set<T>? =
    value?.map {
        it.doCopy()
    }?.toSet()

fun <T, R> MutableLiveData<T>.switchMap(
    ldLoading: MutableLiveData<Boolean>? = null,
    action: (MutableLiveData<R>, T?) -> Unit
): LiveData<R> = this.switchMap(SwitchMapFunction(action, ldLoading))
