/*
 * A verification list item with an optional title and subtitle, both null by default.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import com.tordedor.common.extensions.TextUiModel

data class DocsInfoTextUiModel(
    val title: TextUiModel? = null,
    val subtitle: TextUiModel? = null,
) : VerificationUiModel()
