/*
 * Fetches sign-up form metadata for a version 1 form and maps it into UI models. The service
 * receives the advertising JSON, the brand and the form name of the version's registration form.
 * The mapper combines the response with the banner URL and the password-validation provider. The
 * request runs on io, and results arrive on the main thread.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases

import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.profile.nonauthenticated.formapi.v1.FormApiV1Service
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.mappers.FormApiV1SignUpMapper
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidation
import com.tordedor.presentation.profile.nonauthenticated.signin.common.GetBannerUseCase
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Provider

class GetSignUpFormApiV1MetadataUseCase @Inject constructor(
	private val formApiV1Service: FormApiV1Service,
	private val formApiV1SignUpMapper: FormApiV1SignUpMapper,
	private val passwordValidationProvider: Provider<PasswordValidation>,
	private val getBannerUseCase: GetBannerUseCase,
	private val schedulersProvider: SchedulersProvider,
	private val advertisingRepository: AdvertisingRepository,
	private val brandRepository: BrandRepository
) {

	operator fun invoke(
		formApiVersion: FormApiVersion.V1
	): Single<List<BaseFormApiUiModel>> {

		// The brand and the advertising JSON are read when invoke is called, on the caller's
		// thread, not at subscription, so subscribeOn does not move them to io.
		val brandId = brandRepository.getBrand().textUpperCase

		return formApiV1Service
			.getMetadata(advertisingRepository.getAdvertisingJson(), brandId, formApiVersion.regForm.formName)
			.map { formApiV1SignUpMapper.map(it, formApiVersion, getBannerUseCase.getBannerUrl(), passwordValidationProvider) }
			.subscribeOn(schedulersProvider.io)
			.observeOn(schedulersProvider.mainThread)
	}
}
