/*
 * Holds the three check results that KycPresenter uses to pick the first KYC screen.
 */
package com.tordedor.presentation.profile.kyc.holder

data class KycDataModel(
    val hasExternalVerification: Boolean,
    val haveCreatedDocs: Boolean,
    val haveAdditionalMethods: Boolean
)
