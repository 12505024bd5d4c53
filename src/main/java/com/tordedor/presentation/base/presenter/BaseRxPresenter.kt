/*
 * Gives presenters subscription helpers that add each returned Disposable to one shared
 * CompositeDisposable. detachView clears that composite, so streams started through these helpers
 * stop when the view detaches. The extension overloads take the source as receiver; the plain
 * overloads take it as first argument. Overloads that take only a success or completion callback
 * send errors to the presenter's onError. Subclasses such as AuthVerificationPresenter override
 * onError and so change that handling for them.
 */
package com.tordedor.presentation.base.presenter

import com.tordedor.presentation.base.view.IView
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * Contains base RxJava functionality and helping methods.
 */
abstract class BaseRxPresenter<V : IView> : BasePresenter<V>() {
    /**
     * Shared by every safeSubscribe overload. clear, unlike dispose, leaves the composite usable,
     * so subscriptions made after a later attach are still tracked.
     */
    val disposables = CompositeDisposable()

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        disposables.clear()
    }

    fun <T> Single<T>.safeSubscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        disposables += this.subscribe(onSuccess, onError)
    }

    fun <T> Single<T>.safeSubscribe(onSuccess: (T) -> Unit) {
        // ::onError is bound to this presenter, so an override of onError in a subclass applies
        // here and to the other overloads that lack an error handler.
        disposables += this.subscribe(onSuccess, ::onError)
    }

    fun <T> Observable<T>.safeSubscribe(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
    ) {
        disposables += this.subscribe(onNext, onError, onComplete)
    }

    fun <T> Observable<T>.safeSubscribe(onNext: (T) -> Unit) {
        disposables += this.subscribe(onNext, ::onError)
    }

    fun <T> Flowable<T>.safeSubscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        disposables += this.subscribe(onNext, onError)
    }

    fun <T> Flowable<T>.safeSubscribe(onNext: (T) -> Unit) {
        disposables += this.subscribe(onNext, ::onError)
    }

    /**
     * Called with no arguments, completion does nothing and only errors are handled, by onError.
     */
    fun Completable.safeSubscribe(onComplete: () -> Unit = {}) {
        disposables += this.subscribe(onComplete, ::onError)
    }

    fun Completable.safeSubscribe(onComplete: () -> Unit, onError: (Throwable) -> Unit) {
        disposables += this.subscribe(onComplete, onError)
    }

    /**
     * The same subscriptions with the source as the first argument; errors go to onError unless
     * a handler is given. (JVM names of their own: on the JVM they have the extensions' signatures.)
     */
    @JvmName("safeSubscribeObservable")
    fun <T> safeSubscribe(
        source: Observable<T>,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = ::onError,
        onComplete: () -> Unit = {}
    ) {
        disposables += source.subscribe(onNext, onError, onComplete)
    }

    @JvmName("safeSubscribeSingle")
    fun <T> safeSubscribe(source: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = ::onError) {
        disposables += source.subscribe(onSuccess, onError)
    }

    @JvmName("safeSubscribeCompletable")
    fun safeSubscribe(source: Completable, onComplete: () -> Unit, onError: (Throwable) -> Unit = ::onError) {
        disposables += source.subscribe(onComplete, onError)
    }
}
