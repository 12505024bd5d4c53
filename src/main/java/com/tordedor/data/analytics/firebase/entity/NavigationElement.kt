/*
 * Names where a navigation tap happened, each paired with the string id that is reported.
 */
package com.tordedor.data.analytics.firebase.entity

enum class NavigationElement(val analyticsId: String) {
    TOOLBAR("nav_bar"),
    BOTTOM_NAVIGATION("bottom_bar")
}
