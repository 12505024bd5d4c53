/*
 * Keeps the current verification error in a single scoped instance that the use cases setting,
 * clearing and reading it share. A BehaviorSubject that starts at NO_ERROR holds the value, so
 * each observer first gets the latest type and then every later one.
 */
package com.tordedor.domain.profile.authenticated.verification.error

import com.tordedor.app.di.subcomponents.KycDocumentsScope
import com.tordedor.data.network.NetworkConsts
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * There is one instance per KycDocumentsScope, so writers and readers inside that scope see the
 * same subject.
 */
@KycDocumentsScope
class VerificationErrorStorage @Inject constructor() {

	private val errorSubject = BehaviorSubject.createDefault(VerificationErrorType.NO_ERROR)

	fun observeErrors(): Observable<VerificationErrorType> = errorSubject

	fun onNext(verificationErrorType: VerificationErrorType) = errorSubject.onNext(verificationErrorType)

	/** The error of a failed verification URL request, as GetVerificationMethodUrlUseCase maps it. */
	fun onNext(error: VerificationErrorDataModel) = onNext(
		when (error.error) {
			// A null error text, or any text other than these two constants, falls through to
			// BANK_ID_COULD_NOT_REACH_ERROR.
			NetworkConsts.ERROR_NOT_ENOUGH_DATA_URL -> VerificationErrorType.BANK_ID_NOT_ENOUGH_DATA_ERROR
			NetworkConsts.ERROR_TOO_MANY_REQUESTS -> VerificationErrorType.BANK_ID_LIMIT_EXCEEDED_ERROR
			else -> VerificationErrorType.BANK_ID_COULD_NOT_REACH_ERROR
		}
	)
}
