/*
 * Loads the personal data form metadata from the service and maps it into the personal data screen
 * rows.
 */
package com.tordedor.domain.profile.authenticated.personaldata

import com.tordedor.data.profile.nonauthenticated.formapi.v1.FormApiV1Service
import com.tordedor.domain.SchedulersProvider
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.BasePDUiModel
import io.reactivex.Single
import javax.inject.Inject

class GetPersonalDataMetadataUseCase @Inject constructor(
    private val formApiV1Service: FormApiV1Service,
    private val formApiV1PersonalDataMapper: FormApiV1PersonalDataMapper,
    private val schedulersProvider: SchedulersProvider
) {
    /**
     * The request is subscribed on the io scheduler, and mapping runs there as well. An exception
     * thrown by the mapper reaches subscribers as an error.
     */
    operator fun invoke(): Single<List<BasePDUiModel>> {
        return formApiV1Service.getPersonalDataMetadata()
            .subscribeOn(schedulersProvider.io)
            .map { formApiV1PersonalDataMapper.map(it) }
    }

    companion object {
        const val formName = "PROFILE"
    }
}
