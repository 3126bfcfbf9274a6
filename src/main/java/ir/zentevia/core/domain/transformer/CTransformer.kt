/*
 * Abstract base for Completable transformers; it adds no behaviour of its own.
 */
package ir.zentevia.core.domain.transformer

import io.reactivex.rxjava3.core.CompletableTransformer

abstract class CTransformer : CompletableTransformer
