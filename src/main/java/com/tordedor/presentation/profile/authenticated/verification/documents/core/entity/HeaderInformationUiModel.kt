package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

/**
 * Text defaults to null, so a header can be built with no text.
 */
data class HeaderInformationUiModel(
    val text: String? = null,
) : VerificationUiModel()
