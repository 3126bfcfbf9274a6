/*
 * Abstract base for Single transformers that keep the value type unchanged.
 */
package ir.zentevia.core.domain.transformer

import io.reactivex.rxjava3.core.SingleTransformer

abstract class STransformer<T> : SingleTransformer<T, T>
