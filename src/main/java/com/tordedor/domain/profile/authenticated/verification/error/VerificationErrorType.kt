/*
 * Lists the verification error states; NO_ERROR means none.
 */
package com.tordedor.domain.profile.authenticated.verification.error

enum class VerificationErrorType {
	NO_ERROR,
	BANK_ID_NOT_ENOUGH_DATA_ERROR,
	BANK_ID_LIMIT_EXCEEDED_ERROR,
	BANK_ID_COULD_NOT_REACH_ERROR,
}
