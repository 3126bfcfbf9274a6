/*
 * Read-only LiveData of ResultWrapper values; only subclasses can set them.
 */
package ir.zentevia.core.model

import androidx.lifecycle.LiveData

open class ResultLiveData<T> : LiveData<ResultWrapper<T>>()
