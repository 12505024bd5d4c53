/*
 * Each document kind ties a string key and an integer key to a name string and an icon drawable.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tordedor.R

enum class DocumentTypeEnum(
    val key: String,
    val intKey: Int,
    @StringRes val nameRes: Int,
    @DrawableRes val iconRes: Int,
) {
    PASSPORT("Passport", 1, R.string.docs_type_passport, R.drawable.ic_passport),
    /**
     * The integer keys are not contiguous: SELFIE uses 16, while PASSPORT uses 1.
     */
    SELFIE("Selfie", 16, R.string.docs_type_selfie, R.drawable.ic_selfie);
}
