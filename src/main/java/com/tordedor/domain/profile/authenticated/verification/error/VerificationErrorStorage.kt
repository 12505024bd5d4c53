package com.tordedor.domain.profile.authenticated.verification.error

import com.tordedor.app.di.subcomponents.KycDocumentsScope
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Scoped to KycDocumentsScope, so every use case injected in that scope shares this one error
 * state.
 */
@KycDocumentsScope
class VerificationErrorStorage @Inject constructor() {

	private val errorSubject = BehaviorSubject.createDefault(VerificationErrorType.NO_ERROR)

	fun observeErrors(): Observable<VerificationErrorType> = errorSubject

	fun onNext(verificationErrorType: VerificationErrorType) = errorSubject.onNext(verificationErrorType)
}
