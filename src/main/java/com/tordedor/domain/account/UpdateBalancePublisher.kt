/*
 * Singleton relay for balance values: onNext pushes a Double to current subscribers of observe,
 * and late subscribers get no earlier values.
 */
package com.tordedor.domain.account

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateBalancePublisher @Inject constructor() {

    private val balanceSubject: PublishSubject<Double> = PublishSubject.create()

    fun observe(): Observable<Double> {
        return balanceSubject
    }

    fun onNext(balance: Double) {
        balanceSubject.onNext(balance)
    }
}
