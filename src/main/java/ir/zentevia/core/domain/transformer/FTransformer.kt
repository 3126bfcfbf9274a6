/*
 * Abstract base for Flowable transformers that keep the element type unchanged.
 */
package ir.zentevia.core.domain.transformer

import io.reactivex.rxjava3.core.FlowableTransformer

abstract class FTransformer<T> : FlowableTransformer<T, T>
