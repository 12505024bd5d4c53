/*
 * Badge visibility and counter text that NotificationCenterView.update applies.
 */
package com.tordedor.views.bottomnavigation

data class NotificationCenterUiModel(val isBadgeVisible: Boolean, val messagesCountText: String)
