/*
 * Holds a planned push's tag, id, delay in seconds and intent data, plus an ExistingWorkPolicy
 * that defaults to KEEP.
 */
package com.tordedor.app.work

import androidx.work.ExistingWorkPolicy

data class PlannedPushNotificationModel(
    val tag: String,
    val id: String,
    val delaySeconds: Long,
    val intentData: Map<String, String>,
    val notificationPolicy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP
)
