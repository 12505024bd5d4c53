/*
 * A data-free singleton row that the mapper appends after all document rows.
 */
package com.tordedor.presentation.profile.kyc.typeselection.model

object KycSupportButtonUiModel : KycDocumentUiModel()
