/*
 * Four static helpers share one body: each resolves a string resource and applies errorResult with
 * that text to the given Single, returning the new Single.
 */
package unnamed

import android.content.res.Resources
import androidx.annotation.StringRes
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.errorResult

/**
 * Outlined helper: turns an error of [single] into the error result carrying the string [id]
 * ([nullCheckMessage] was the outlined null-check text).
 */
object ErrorMessageHelper {
    /**
     * getString runs at call time and throws Resources.NotFoundException for an id that is not a
     * string resource, before any subscription.
     */
    @JvmStatic
    fun <T> apiFailed(resources: Resources, @StringRes id: Int, nullCheckMessage: String, single: Single<T>): Single<T> =
        single.errorResult(resources.getString(id))

    /**
     * Same steps as apiFailed; only the name differs between call sites.
     */
    @JvmStatic
    fun <T> handleErrors(resources: Resources, @StringRes id: Int, nullCheckMessage: String, single: Single<T>): Single<T> =
        single.errorResult(resources.getString(id))

    @JvmStatic
    fun <T> withFailureMessage(resources: Resources, @StringRes id: Int, nullCheckMessage: String, single: Single<T>): Single<T> =
        single.errorResult(resources.getString(id))

    @JvmStatic
    fun <T> withValidationMessage(resources: Resources, @StringRes id: Int, nullCheckMessage: String, single: Single<T>): Single<T> =
        single.errorResult(resources.getString(id))
}
