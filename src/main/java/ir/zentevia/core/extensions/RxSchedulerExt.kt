/*
 * Each of the five RxJava types gets two extension functions that choose where subscription and
 * upstream work run and deliver results on the Android main thread. subscribeOn picks the
 * computation or io pool. observeOn hands emissions, errors and completion to the main thread.
 * Apply these last in a chain, because operators added after observeOn also run on the main
 * thread.
 */
package ir.zentevia.core.extensions

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The computation pool is bounded, so blocking calls here can starve other CPU-bound tasks.
 */
fun <T> Observable<T>.applyComputationScheduler(): Observable<T> =
        subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

/**
 * The io pool grows as needed and suits blocking network or disk calls.
 */
fun <T> Observable<T>.applyIoScheduler(): Observable<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.applyComputationScheduler(): Flowable<T> =
        subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.applyIoScheduler(): Flowable<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applyComputationScheduler(): Single<T> =
        subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applyIoScheduler(): Single<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.applyComputationScheduler(): Maybe<T> =
        subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.applyIoScheduler(): Maybe<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

/**
 * A Completable emits no items, so only completion or the error moves to the main thread.
 */
fun Completable.applyComputationScheduler(): Completable =
        subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

fun Completable.applyIoScheduler(): Completable =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
