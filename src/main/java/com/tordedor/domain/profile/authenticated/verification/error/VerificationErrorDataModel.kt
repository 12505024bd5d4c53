/*
 * Carries a verification error's display text, null when none.
 */
package com.tordedor.domain.profile.authenticated.verification.error

data class VerificationErrorDataModel(val error: String?)
