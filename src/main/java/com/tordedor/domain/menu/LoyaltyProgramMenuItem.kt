/*
 * Describes a loyalty program menu entry whose title comes from a string resource, with an icon,
 * an optional tint and a subtitle line, plus analytics data.
 */
package com.tordedor.domain.menu

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tordedor.domain.R

/**
 * An omitted subtitle becomes an empty string, and an omitted subtitle colour becomes the grey
 * colour from this module's resources.
 */
data class LoyaltyProgramMenuItem(
    val superMenuItemType: SuperMenuItemType,
    @StringRes val titleId: Int,
    @DrawableRes val iconId: Int,
    @ColorRes val iconTintColorRes: Int? = null,
    val subtitle: String = "",
    @ColorRes val subtitleColorId: Int = R.color.textColorGrey,
    override val analyticsId: String?,
    override var analyticsParameters: Map<String, String>?
) : SupperMenuItemModelWithAnalytics(analyticsId, analyticsParameters)
