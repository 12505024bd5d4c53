/*
 * Picks the metadata use case that matches the form version and returns its Single of UI models
 * unchanged. Both version use cases are injected, but only the matching one runs, and it receives
 * the version object itself.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.usecases

import com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases.GetSignUpFormApiV1MetadataUseCase
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.usecases.GetSignUpFormApiV2MetadataUseCase
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import io.reactivex.Single
import javax.inject.Inject

class GetSignUpMetadataProviderUseCase @Inject constructor(
    private val v1MetadataUseCase: GetSignUpFormApiV1MetadataUseCase,
    private val v2MetadataUseCase: GetSignUpFormApiV2MetadataUseCase
) {

    /**
     * This when has no else branch, so it compiles only while V1 and V2 cover every FormApiVersion
     * subtype. Adding a version means adding a branch here.
     */
    operator fun invoke(formApiVersion: FormApiVersion): Single<List<BaseFormApiUiModel>> =
        when (formApiVersion) {
            is FormApiVersion.V1 -> v1MetadataUseCase(formApiVersion)
            is FormApiVersion.V2 -> v2MetadataUseCase(formApiVersion)
        }
}
