/*
 * Turns the stored verification error type into a model that holds a localized title for display.
 * Each value from the shared storage maps to a string resource, or to null for NO_ERROR. The
 * storage replays its latest value, so a new subscriber gets the current state at once.
 */
package com.tordedor.domain.profile.authenticated.verification.error

import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.domain.SchedulersProvider
import io.reactivex.Observable
import javax.inject.Inject

class SubscribeOnVerificationErrorUseCase @Inject constructor(
	private val resourcesRepository: ResourcesRepository,
	private val verificationErrorStorage: VerificationErrorStorage,
	private val schedulersProvider: SchedulersProvider) {

	operator fun invoke(): Observable<VerificationErrorDataModel> {
		return verificationErrorStorage.observeErrors()
			.map {
				VerificationErrorDataModel(
					when (it) {
						VerificationErrorType.BANK_ID_LIMIT_EXCEEDED_ERROR ->
							resourcesRepository.getString(R.string.bank_id_limited_error_title)
						VerificationErrorType.BANK_ID_NOT_ENOUGH_DATA_ERROR ->
							resourcesRepository.getString(R.string.bank_id_not_enough_data_title)
						VerificationErrorType.BANK_ID_COULD_NOT_REACH_ERROR ->
							resourcesRepository.getString(R.string.bank_id_could_not_reach_error_title)
						VerificationErrorType.NO_ERROR -> null
					}
				)
			}
			.observeOn(schedulersProvider.io)
	}
}
