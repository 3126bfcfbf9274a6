/*
 * Single transformer that subscribes upstream on the RxJava io scheduler, so work done at
 * subscription runs off the calling thread; use it with compose.
 */
package ir.zentevia.core.domain.transformer

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.schedulers.Schedulers

class AsyncSTransformer<T> : STransformer<T>() {
    override fun apply(upstream: Single<T>): SingleSource<T> = upstream.subscribeOn(Schedulers.io())
}
