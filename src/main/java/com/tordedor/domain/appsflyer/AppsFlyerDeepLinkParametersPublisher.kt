/*
 * Singleton holder for the latest deep link parameter map; callers push maps with
 * onDeepLinkParametersNext and read them with observeDeepLinkParameters.
 */
package com.tordedor.domain.appsflyer

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppsFlyerDeepLinkParametersPublisher @Inject constructor() {
    /**
     * A BehaviorSubject keeps the last map, so each new subscriber gets the most recent parameters
     * at once.
     */
    private val deepLinkParametersSubject: BehaviorSubject<Map<String, String>> = BehaviorSubject.create()

    fun observeDeepLinkParameters(): Observable<Map<String, String>> {
        return deepLinkParametersSubject.doOnNext { Timber.d("deepLinkParametersSubject: $it") }
    }

    fun onDeepLinkParametersNext(map: Map<String, String>) {
        deepLinkParametersSubject.onNext(map)
    }
}
