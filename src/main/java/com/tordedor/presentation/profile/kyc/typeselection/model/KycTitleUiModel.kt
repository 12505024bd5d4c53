/*
 * A title row holding one string resource; the mapper picks either the required title or the plain
 * one.
 */
package com.tordedor.presentation.profile.kyc.typeselection.model

import androidx.annotation.StringRes

data class KycTitleUiModel(
        @StringRes val titleRes: Int
) : KycDocumentUiModel()
