/*
 * Adds a nullable analytics id and a reassignable parameter map to menu item models.
 */
package com.tordedor.domain.menu

sealed class SupperMenuItemModelWithAnalytics(
        open val analyticsId: String?,
        open var analyticsParameters: Map<String, String>?) : SupperMenuItemModel()
