/*
 * Holds one scoped BehaviorSubject of HealthState. newState pushes a value, and each new observer
 * of observeState first gets the latest state, if there is one.
 */
package com.tordedor.domain.work

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HealthStateBehaviorSubject @Inject constructor() {
    private val stateSubject = BehaviorSubject.create<HealthState>()

    fun newState(state: HealthState) = stateSubject.onNext(state)

    fun observeState() = stateSubject as Observable<HealthState>
}
