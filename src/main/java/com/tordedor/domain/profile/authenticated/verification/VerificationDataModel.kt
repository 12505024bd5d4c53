/*
 * Holds one snapshot of verification state: the KYC and verified flags, the methods on offer and
 * the current error.
 */
package com.tordedor.domain.profile.authenticated.verification

import com.tordedor.data.profile.authenticated.verification.VerificationMethodDataModel
import com.tordedor.domain.profile.authenticated.verification.error.VerificationErrorDataModel

data class VerificationDataModel(
    val isKycRequired: Boolean,
    val isUserVerified: Boolean,
    val verificationMethods: List<VerificationMethodDataModel>,
    val errorMessage: VerificationErrorDataModel
)
