/*
 * Loads registration form data from one of two services, chosen by the app's brand. The six listed
 * brands call the full registration endpoint with the app language. Every other brand calls the
 * short registration endpoint, which also sends the advertising data. The request runs on io, and
 * its result arrives on the main thread.
 */
package com.tordedor.domain.profile.nonauthenticated

import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.profile.nonauthenticated.AuthService
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService
import com.tordedor.data.profile.nonauthenticated.fullreg.RegistrationData
import com.tordedor.domain.SchedulersProvider
import com.tordedor.pmcommon.integration.Brand
import com.tordedor.utils.LanguageAppRepository
import io.reactivex.Single
import javax.inject.Inject

class GetRegistrationDataUseCase @Inject constructor(
	private val authService: AuthService,
	private val brandRepository: BrandRepository,
	private val shortRegistrationService: ShortRegistrationService,
	private val schedulersProvider: SchedulersProvider,
	private val advertisingRepository: AdvertisingRepository,
	private val languageAppRepository: LanguageAppRepository,
) {

	operator fun invoke(): Single<RegistrationData> =
		when (brandRepository.getBrand()) {
			Brand.BY,
			Brand.RU,
			Brand.COM,
			Brand.TJ,
			Brand.KZ,
			Brand.CY ->
				authService.getRegistrationData(languageAppRepository.getAppLanguage())
			else -> shortRegistrationService.getShortRegistrationData(
				advertisingRepository.getAdvertisingJson().toString(),
				languageAppRepository.getAppLanguage()
			)
		}.subscribeOn(schedulersProvider.io)
			.observeOn(schedulersProvider.mainThread)
}
