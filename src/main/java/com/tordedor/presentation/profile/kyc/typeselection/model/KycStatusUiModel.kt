/*
 * A status row that pairs a status text resource with its color resource.
 */
package com.tordedor.presentation.profile.kyc.typeselection.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class KycStatusUiModel(
        @StringRes val statusRes: Int,
        @ColorRes val textColor: Int
) : KycDocumentUiModel()
