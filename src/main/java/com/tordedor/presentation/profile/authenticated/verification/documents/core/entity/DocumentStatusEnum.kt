/*
 * Each document status pairs a numeric code and a string label with a text color resource and a
 * display string resource.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core.entity

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.tordedor.R

/**
 * Codes run from 1 to 6 in declaration order. Nothing here maps an unknown code or label to a
 * constant, so any lookup by status or stringValue must match exactly.
 */
enum class DocumentStatusEnum(
    val status: Int,
    val stringValue: String,
    @ColorRes val textColorRes: Int,
    @StringRes val nameRes: Int,
) {
    REQUESTED(1, "Requested", R.color.textColorRedLight, R.string.docs_status_requested),
    UPLOADED(2, "Uploaded", R.color.textColorBlue, R.string.docs_status_uploaded),
    APPROVED(3,"Approved",R.color.textColorSuccess, R.string.docs_status_approved),
    DECLINED(4, "Declined", R.color.textColorBlack, R.string.docs_status_declined),
    EXPIRED(5, "Expired", R.color.textColorBlack, R.string.docs_status_expired),
    LOST(6, "Lost", R.color.textColorBlack, R.string.docs_status_lost),
}
