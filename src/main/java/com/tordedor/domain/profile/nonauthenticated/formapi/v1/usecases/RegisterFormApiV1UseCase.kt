/*
 * Submits a version 1 registration and turns the outcome into a RegistrationFormApiResponse. The
 * channel picks the service call. On success the account is logged in, its number is saved as the
 * login and the stored password is cleared. The next stage is then code verification for the phone
 * channels or success for email. Any error along the chain becomes the mapper's error response,
 * not an error signal.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases

import com.tordedor.common.constants.SignUpChannel
import com.tordedor.data.common.AdvertisingRepository
import com.tordedor.data.profile.nonauthenticated.LoginCredentialsStorage
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.data.profile.nonauthenticated.formapi.v1.FormApiV1Service
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiResponse
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiV1Success
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.mappers.FormApiV1ProcessErrorMapper
import com.tordedor.presentation.profile.nonauthenticated.restorepassword.Type
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpByEmailUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SuccessStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1VerifyCodeStage

import io.reactivex.Single

import java.util.HashMap

import javax.inject.Inject

import tech.pm.apm.core.auth.common.data.Authentication

class RegisterFormApiV1UseCase @Inject constructor(
	private val formApiV1Service: FormApiV1Service,
	private val accountManager: AccountManager,
	private val formApiV1ProcessErrorMapper: FormApiV1ProcessErrorMapper,
	private val loginCredentialsStorage: LoginCredentialsStorage,
	private val schedulersProvider: SchedulersProvider,
	private val remoteConfigRepository: RemoteConfigRepository,
	private val advertisingRepository: AdvertisingRepository
) {

	operator fun invoke(
		requestMap: HashMap<FormItemName, Any>,
		channel: SignUpChannel
	): Single<RegistrationFormApiResponse> {

		return when (channel) {
			// Both phone channels use one endpoint and also send the advertising JSON; email sends
			// only the form values.
			SignUpChannel.PHONE, SignUpChannel.PHONE_ONECLICK -> formApiV1Service.processByPhone(advertisingRepository.getAdvertisingJson(), requestMap)
			SignUpChannel.EMAIL -> formApiV1Service.processByEmail(requestMap)
		}
			.doOnSuccess {
				// These side effects run before map builds the stage; an exception here skips map
				// and reaches onErrorReturn.
				accountManager.login(it)
				// A missing account number saves an empty string; the login type is stored as the
				// ordinal of USER_ID_TYPE.
				loginCredentialsStorage.saveLogin(it.accountInfo?.number ?: "", Type.USER_ID_TYPE.ordinal)
				loginCredentialsStorage.clearPassword()
			}
			.map<RegistrationFormApiResponse> { auth ->
				val stage = mapNextStage(requestMap, channel, auth)

				// The password is passed on only if the request holds it as a String; otherwise it
				// is null.
				RegistrationFormApiV1Success(
					stage = stage,
					password = requestMap[FormItemName.PASSWORD] as? String
				)
			}
			.onErrorReturn(formApiV1ProcessErrorMapper::map)
			.subscribeOn(schedulersProvider.io)
			.observeOn(schedulersProvider.mainThread)
	}

	private fun mapNextStage(requestMap: HashMap<FormItemName, Any>, channel: SignUpChannel, auth: Authentication): FormApiV1SignUpProcessStage {
		return when (channel) {
			// If neither the request nor the account has a phone, resolvePhone throws and
			// onErrorReturn maps the failure.
			SignUpChannel.PHONE, SignUpChannel.PHONE_ONECLICK -> FormApiV1VerifyCodeStage(resolvePhone(requestMap, auth))
			// EMAIL is cast with a plain as, so a missing or non-String email throws and ends in
			// onErrorReturn.
			SignUpChannel.EMAIL -> FormApiV1SuccessStage(SignUpByEmailUiModel(auth.accountInfo?.number.orEmpty(), requestMap[FormItemName.EMAIL] as String))
		}
	}

	// Phone from the request, falling back to the one of the registered account
	private fun resolvePhone(map: HashMap<FormItemName, Any>, authentication: Authentication): String =
		(map[FormItemName.PHONE] as? String)
			?: authentication.accountInfo?.phone
			?: throw IllegalArgumentException("phone cannot be null")
}
