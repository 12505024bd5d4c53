/*
 * Analytics event names for a dialog being shown, tapped or closed.
 */
package com.tordedor.utils

enum class AnalyticsDialogAction(val actionName: String) {
    DIALOG_SHOWED(actionName = "dialog_showed"),
    DIALOG_TAP(actionName = "dialog_tap"),
    DIALOG_CLOSED(actionName = "dialog_closed"),
}
