/*
 * Emits, through an already-completed Single, a LimitsUiModel whose single limit is always the
 * fixed 60000 constant.
 */
package com.tordedor.domain.profile.authenticated.limits

import io.reactivex.Single
import javax.inject.Inject

class GetLimitsUseCase @Inject constructor() {
    operator fun invoke(): Single<LimitsUiModel> {
        return Single.just(LimitsUiModel(MAX_SINGLE_LIMIT))
    }

    companion object {
        private const val MAX_SINGLE_LIMIT = 60000
    }
}
