/*
 * Maps each user ID verification state to a status string resource and a text colour resource, so
 * one value can both label and tint a status.
 */
package com.tordedor.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.tordedor.R

enum class UserIdStatusEnum(statusRes: Int, colorRes: Int) {

    VERIFIED(R.string.document_upload_status_verified, R.color.textColorSuccess),
    NOT_VERIFIED(R.string.document_upload_status_not_verified, R.color.textColorRedLight),
    VERIFICATION_IN_PROGRESS(R.string.document_upload_status_verification_in_progress, R.color.textColorGrey);

    @StringRes
    val statusRes = statusRes
    @ColorRes
    val colorRes = colorRes

}
