/*
 * Loads the sign-up form definition and maps it into UI models for form version V2. The brand from
 * BrandRepository picks the service call: the RU brand sends the advertising JSON as a string, and
 * any other brand calls without it. Both paths pass the response through the same metadata mapper.
 * Both run the request on the io scheduler and deliver the result on the main thread.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v2.usecases

import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.profile.nonauthenticated.formapi.v2.FormApiV2Service
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2MetadataMapper
import com.tordedor.pmcommon.integration.Brand
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidation
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class GetSignUpFormApiV2MetadataUseCase @Inject constructor(
	private val formApiV2Service: FormApiV2Service,
	private val formApiV2MetadataMapper: FormApiV2MetadataMapper,
	private val passwordValidationProvider: Provider<PasswordValidation>,
	private val advertisingRepository: AdvertisingRepository,
	private val brandReposytory: BrandRepository,
	private val schedulersProvider: SchedulersProvider
) {
	/**
	 * The mapper gets the Provider itself rather than a PasswordValidation instance, so the mapper
	 * decides whether and when to call get.
	 */
	operator fun invoke(formApiVersion: FormApiVersion.V2): Single<List<BaseFormApiUiModel>> {
		return when (brandReposytory.getBrand()) {
			Brand.RU -> formApiV2Service.getFormApiMetadataRu(
				advertisingRepository.getAdvertisingJson().toString()
			)
				.map { formApiV2MetadataMapper.map(it, formApiVersion, passwordValidationProvider) }
				.subscribeOn(schedulersProvider.io)
				.observeOn(schedulersProvider.mainThread)
			else -> formApiV2Service.getFormApiMetadata()
				.map { formApiV2MetadataMapper.map(it, formApiVersion, passwordValidationProvider) }
				.subscribeOn(schedulersProvider.io)
				.observeOn(schedulersProvider.mainThread)
		}
	}
}
