/*
 * A warning row wrapping formatted text. It is a plain class, so it has no value equality.
 */
package com.tordedor.presentation.profile.kyc.typeselection.model

import com.tordedor.common.extensions.TextUiModel

class KycWarningUiModel(
        val textUiModel: TextUiModel
) : KycDocumentUiModel()
