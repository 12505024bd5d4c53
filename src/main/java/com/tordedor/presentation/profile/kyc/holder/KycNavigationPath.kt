/*
 * Lists the four screens the KYC container can show, one at a time.
 */
package com.tordedor.presentation.profile.kyc.holder

enum class KycNavigationPath {
    WaitForExternalVerificationStatus,
    VerificationMethodSelection,
    DocumentSelection,
    CreatedDocumentsList
}
