package unnamed

import androidx.lifecycle.Observer

/**
 * An Observer whose body is picked by [id]: 0 passes each value to the (T?) -> Unit action it
 * wraps (core.extensions.observe).
 */
class BasketCountObserver<T>(private val target: Any, private val id: Int) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        when (id) {
            0 -> (target as (T?) -> Unit)(value)
        }
    }
}
