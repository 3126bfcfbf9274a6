/*
 * Flowable transformer that subscribes upstream on the RxJava io scheduler, so work done at
 * subscription runs off the calling thread; use it with compose.
 */
package ir.zentevia.core.domain.transformer

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.reactivestreams.Publisher

class AsyncFTransformer<T> : FTransformer<T>() {
    override fun apply(upstream: Flowable<T>): Publisher<T> = upstream.subscribeOn(Schedulers.io())
}
