/*
 * Submits the filled sign-up form and turns the reply into a registration result. On success it
 * logs the account in, saves the account number as the login and clears any saved password. It
 * then maps the reply to the next process stage, together with the password taken from the
 * request. Failures come back as a value from the error mapper instead of an error signal.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v2.usecases

import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.profile.nonauthenticated.LoginCredentialsStorage
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.data.profile.nonauthenticated.formapi.v2.FormApiV2Service
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiResponse
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiV2Success
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessErrorMapper
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessResponseMapper
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject
import com.tordedor.presentation.profile.nonauthenticated.restorepassword.Type
import tech.pm.apm.core.auth.common.data.Authentication

class RegisterFormApiV2UseCase @Inject constructor(
	private val formApiV2Service: FormApiV2Service,
	private val accountManager: AccountManager,
	private val formApiV2ProcessResponseMapper: FormApiV2ProcessResponseMapper,
	private val formApiV2ProcessErrorMapper: FormApiV2ProcessErrorMapper,
	private val loginCredentialsStorage: LoginCredentialsStorage,
	private val schedulersProvider: SchedulersProvider,
	private val advertisingRepository: AdvertisingRepository
) {

	operator fun invoke(requestMap: HashMap<FormItemName, Any>): Single<RegistrationFormApiResponse> {
		return formApiV2Service.process(
			advertisingHeader = advertisingRepository.getAdvertisingJson().toString(),
			requestBody = requestMap
		).doOnSuccess {
			// This runs in doOnSuccess, before map, so the login happens for every successful
			// reply, even one the mapper later rejects.
			accountManager.login(Authentication(
				accessToken = it.token,
				accountInfo = it.accountInfo,
				isNewSystem = it.isNewSystem
			))
			// An empty string is saved when accountInfo or its number is null; the type is stored
			// as an enum ordinal, so reordering Type changes the saved value.
			loginCredentialsStorage.saveLogin(it.accountInfo?.number ?: "", Type.USER_ID_TYPE.ordinal)
			loginCredentialsStorage.clearPassword()
		}
			.map {
				// password is null when the map has no PASSWORD entry or that entry is not a
				// String.
				RegistrationFormApiV2Success(
					formApiV2ProcessResponseMapper.map(it),
					password = requestMap[FormItemName.PASSWORD] as? String
				) as RegistrationFormApiResponse
			}
			.onErrorReturn(formApiV2ProcessErrorMapper::map)
			.subscribeOn(schedulersProvider.io)
			.observeOn(schedulersProvider.mainThread)
	}
}
