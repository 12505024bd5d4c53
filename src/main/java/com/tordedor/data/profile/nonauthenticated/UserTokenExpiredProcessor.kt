/*
 * A singleton bus for token expiry: sendEvent pushes a default 401 event into a BehaviorProcessor.
 * The processor replays the latest event to each new subscriber.
 */
package com.tordedor.data.profile.nonauthenticated

import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserTokenExpiredProcessor @Inject constructor() {

    private val dataProcessor = BehaviorProcessor.create<UserTokenExpiredEvent>()

    fun sendEvent() {
        dataProcessor.onNext(
            UserTokenExpiredEvent()
        )
    }

    fun getDataProcessor(): BehaviorProcessor<UserTokenExpiredEvent> = dataProcessor
}
