/*
 * A singleton divider entry in the VerificationUiModel hierarchy, holding no data.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

internal object VerificationDividerUiModel : VerificationUiModel()
