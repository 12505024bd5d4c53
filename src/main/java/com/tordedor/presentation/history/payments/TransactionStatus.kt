/*
 * Lists the payment transaction statuses, each pairing a beName string with a label string
 * resource and a status icon. Icons fall into three groups: an orange clock for in-progress
 * states, a green check for COMPLETED and SUCCESS, and a red cross for declined, canceled, failed,
 * pending cancel or decline, and partly failed or declined states.
 */
package com.tordedor.presentation.history.payments

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tordedor.R

@Suppress("unused")
enum class TransactionStatus(
    val beName: String,
    @StringRes val stringId: Int,
    @DrawableRes val iconRes: Int,
) {
    /**
     * INITIAL, PRE_APPROVED, APPROVED, ISSUED and PARTLY_ISSUED share PENDING's clock icon and
     * differ only in their label.
     */
    INITIAL("Initial", R.string.status_inital, R.drawable.ic_status_clock_orange),
    PENDING("Pending", R.string.status_pending, R.drawable.ic_status_clock_orange),
    PRE_APPROVED(
        "PreApproved",
        R.string.status_pre_approved,
        R.drawable.ic_status_clock_orange,
    ),
    APPROVED("Approved", R.string.status_approved, R.drawable.ic_status_clock_orange),
    ISSUED("Issued", R.string.status_issued, R.drawable.ic_status_clock_orange),
    COMPLETED("Completed", R.string.status_completed, R.drawable.ic_status_check_green),
    PARTLY_ISSUED(
        "PartlyIssued",
        R.string.status_partly_issued,
        R.drawable.ic_status_clock_orange,
    ),
    SUCCESS("Success", R.string.status_success, R.drawable.ic_status_check_green),
    DECLINED("Declined", R.string.status_declined, R.drawable.ic_status_cross_red),
    CANCELED("Canceled", R.string.status_canceled, R.drawable.ic_status_cross_red),
    FAILED("Failed", R.string.status_failed, R.drawable.ic_status_cross_red),
    PENDING_DECLINE(
        "PendingDecline",
        R.string.status_pending_decline,
        R.drawable.ic_status_cross_red,
    ),
    PENDING_CANCEL(
        "PendingCancel",
        R.string.status_pending_cancel,
        R.drawable.ic_status_cross_red,
    ),
    PARTLY_FAILED(
        "PartlyFailed",
        R.string.status_partly_failed,
        R.drawable.ic_status_cross_red,
    ),
    PARTLY_DECLINED(
        "PartlyDeclined",
        R.string.status_partly_declined,
        R.drawable.ic_status_cross_red,
    ),
}
