/*
 * Analytics event names for a banner being shown, tapped or closed.
 */
package com.tordedor.utils

enum class AnalyticsBannerAction(val actionName: String) {
    BANNER_SHOWED(actionName = "banner_showed"),
    BANNER_TAP(actionName = "banner_tap"),
    BANNER_CLOSE(actionName = "banner_close")
}
