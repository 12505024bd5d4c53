/*
 * A verification list entry carrying a single TextUiModel; it is not a data class, so instances
 * compare by identity rather than by content.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import com.tordedor.common.extensions.TextUiModel

class DocsWarningUiModel(val textUiModel: TextUiModel) : VerificationUiModel()
