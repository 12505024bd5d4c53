/*
 * Holds document display data: an optional name resource or key, plus an icon.
 */
package com.tordedor.presentation.profile.kyc.typeselection.model

data class DocumentType(
    val nameRes: Int?,
    val keyName: String?,
    val iconRes: Int
)
