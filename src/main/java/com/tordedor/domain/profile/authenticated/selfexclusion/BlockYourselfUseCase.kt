/*
 * Sends a self-exclusion block request built with the fixed argument 7. The work runs on the io
 * scheduler, and completion or error is delivered on the main thread.
 */
package com.tordedor.domain.profile.authenticated.selfexclusion

import com.tordedor.data.profile.authenticated.selfexclusion.SelfExclusionService
import com.tordedor.data.profile.authenticated.selfexclusion.dto.SelfExclusionRequest
import com.tordedor.domain.SchedulersProvider

import io.reactivex.Completable

import javax.inject.Inject

class BlockYourselfUseCase @Inject constructor(
    val selfExclusionService: SelfExclusionService,
    val schedulersProvider: SchedulersProvider
) {
    operator fun invoke(): Completable {
        // These scheduler switches take effect when the returned Completable is subscribed.
        return selfExclusionService.blockYourSelf(
            SelfExclusionRequest(7)
        ).subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.mainThread)
    }
}
