package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

/**
 * Data class, so photos with equal id and name compare equal.
 */
internal data class PhotoUiModel(
    val id: String,
    val name: String,
)
