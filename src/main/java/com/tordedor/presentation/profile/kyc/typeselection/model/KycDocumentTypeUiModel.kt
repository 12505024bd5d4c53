/*
 * A document row with an id and an icon. Its name is a string resource for known types, or a raw
 * key otherwise.
 */
package com.tordedor.presentation.profile.kyc.typeselection.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class KycDocumentTypeUiModel(
        val id: Int,
        @DrawableRes val iconDrawableRes: Int,
        @StringRes val nameStringRes: Int? = null,
        val nameStringKey: String? = null
) : KycDocumentUiModel()
