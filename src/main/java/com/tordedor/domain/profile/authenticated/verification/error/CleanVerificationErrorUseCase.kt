/*
 * Resets the shared verification error to NO_ERROR, so subscribers receive a model whose error is
 * null.
 */
package com.tordedor.domain.profile.authenticated.verification.error

import javax.inject.Inject

class CleanVerificationErrorUseCase @Inject constructor(
	val verificationErrorStorage: VerificationErrorStorage) {

	operator fun invoke() {
		verificationErrorStorage.onNext(VerificationErrorType.NO_ERROR)
	}
}
