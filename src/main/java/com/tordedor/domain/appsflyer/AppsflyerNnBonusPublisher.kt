/*
 * Singleton stream of the latest NnBonus value. updateValue wraps the nullable value in a
 * TypedWrapper and emits it, and subscribers receive it on the Android main thread.
 */
package com.tordedor.domain.appsflyer

import com.tordedor.domain.common.TypedWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppsflyerNnBonusPublisher @Inject constructor() {

    private val appsflyerNnBonusSubject: BehaviorSubject<TypedWrapper<String>> = BehaviorSubject.create()

    fun getAppsflyerNnBonusObservable(): Observable<TypedWrapper<String>> {
        // As a BehaviorSubject, the last wrapper is replayed to each new subscriber;
        // distinctUntilChanged drops a wrapper that TypedWrapper's equals finds equal to the
        // previous one.
        return appsflyerNnBonusSubject.distinctUntilChanged()
            .doOnNext { Timber.d("$TAG NnBonus: $it") }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Each call emits a new wrapper, and a null value is emitted too.
     */
    fun updateValue(nnBonusValue: String?) {
        appsflyerNnBonusSubject.onNext(TypedWrapper<String>().set(nnBonusValue))
    }

    private companion object {
        const val TAG = "AppsflyerNnBonusPublisher"
    }
}
