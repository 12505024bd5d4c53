/*
 * A data-less singleton entry in the VerificationUiModel hierarchy; one instance is shared by all
 * users.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

internal object UploadSuccess : VerificationUiModel()
