/*
 * A data-free singleton row that marks where a divider goes.
 */
package com.tordedor.presentation.profile.kyc.typeselection.model

object KycDividerUiModel : KycDocumentUiModel()
