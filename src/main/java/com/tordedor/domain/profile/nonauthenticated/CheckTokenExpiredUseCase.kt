/*
 * Exposes token expiry events from the shared processor and drops any event equal to the one just
 * before it, so a run of repeats reaches subscribers once.
 */
package com.tordedor.domain.profile.nonauthenticated

import com.tordedor.data.profile.nonauthenticated.UserTokenExpiredEvent
import com.tordedor.data.profile.nonauthenticated.UserTokenExpiredProcessor
import io.reactivex.Flowable
import javax.inject.Inject

class CheckTokenExpiredUseCase @Inject constructor(
	private val userTokenExpiredProcessor: UserTokenExpiredProcessor
) {
	operator fun invoke(): Flowable<UserTokenExpiredEvent> =
		userTokenExpiredProcessor.getDataProcessor().distinctUntilChanged()
}
