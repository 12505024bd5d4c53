/*
 * A data-less singleton entry in the VerificationUiModel hierarchy, visible only inside its
 * module.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

internal object DocsSupportButtonUiModel : VerificationUiModel()
