package com.tordedor.domain.menu

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.tordedor.utils.OpenLinkEvent

/**
 * A super menu row that the remote config defines: a plain-text title, an icon from the app's
 * resources or from a URL, and the link a tap opens.
 */
data class DynamicSimpleMenuItem(
    val superMenuItemType: SuperMenuItemType,
    val title: String,
    @DrawableRes val iconId: Int? = null,
    val iconUrl: String? = null,
    val onClickEvent: OpenLinkEvent,
    val isVertical: Boolean = false,
    @ColorRes val iconTintColorRes: Int? = null,
    override val analyticsId: String?,
    override var analyticsParameters: Map<String, String>?
) : SupperMenuItemModelWithAnalytics(analyticsId, analyticsParameters)
