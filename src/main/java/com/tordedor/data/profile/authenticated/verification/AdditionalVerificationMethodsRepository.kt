/*
 * Caches which additional verification providers are supported. They are fetched from
 * ExternalVerificationService on the io scheduler on first use, or again when shouldUpdateCache is
 * true. A failed request never reaches the subscriber as an error: it becomes a response with both
 * providers unsupported, and that fallback is cached as well.
 */
package com.tordedor.data.profile.authenticated.verification

import com.tordedor.app.di.subcomponents.KycDocumentsScope
import com.tordedor.data.profile.authenticated.verification.dto.AdditionalVerificationMethodResponse
import com.tordedor.domain.SchedulersProvider
import io.reactivex.Single
import javax.inject.Inject

@KycDocumentsScope
class AdditionalVerificationMethodsRepository @Inject constructor(
    private val externalVerificationService: ExternalVerificationService,
    private val schedulersProvider: SchedulersProvider
) {

    @Volatile
    private var cache: AdditionalVerificationMethodResponse? = null

    fun getAdditionalVerificationMethod(
        shouldUpdateCache: Boolean = false
    ): Single<AdditionalVerificationMethodResponse> {
        return if (cache != null && !shouldUpdateCache) {
            Single.just(cache)
        } else {
            externalVerificationService.getAdditionalVerificationMethods()
                .subscribeOn(schedulersProvider.io)
                .doOnSuccess { cache = it }
                .onErrorReturn {
                    AdditionalVerificationMethodResponse(
                        isBankIdViaKycAidSupported = false,
                        isDiiaSupported = false
                    ).apply {
                        cache = this
                    }
                }
        }
    }
}
