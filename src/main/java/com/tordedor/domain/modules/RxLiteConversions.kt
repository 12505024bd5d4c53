package com.tordedor.domain.modules

import com.tordedor.utils.LogWrapper
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

/**
 * Hands the app's stream to a module as the module's kind of stream. The module's subscribers get
 * the last value first, so a value the app already has (the stored remote config, the current push
 * token) reaches a module that subscribes later. The app's stream is followed for as long as the
 * process lives.
 */
internal fun <T> io.reactivex.Observable<T>.toReplayingRxLite(tag: String): Observable<T> {
    val subject = BehaviorSubject<T>()
    subscribe(subject::onNext) { LogWrapper.e(tag, it) }
    return subject
}
