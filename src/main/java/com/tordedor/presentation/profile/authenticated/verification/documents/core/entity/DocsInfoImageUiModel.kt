/*
 * Info block model with an optional title and an optional image; both default to null.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import androidx.annotation.DrawableRes
import com.tordedor.common.extensions.TextUiModel

data class DocsInfoImageUiModel(
    val title: TextUiModel? = null,
    @DrawableRes val drawableRes: Int? = null
) : VerificationUiModel()
