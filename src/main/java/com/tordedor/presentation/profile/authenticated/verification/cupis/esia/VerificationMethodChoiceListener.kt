/*
 * Callbacks the host of VerificationMethodChoiceFragment implements to receive the chosen
 * verification route.
 */
package com.tordedor.presentation.profile.authenticated.verification.cupis.esia

interface VerificationMethodChoiceListener {
    fun onGovernmentServiceClick()
    fun onSupportClick()
    fun onDocumentsUploadClick()
}
