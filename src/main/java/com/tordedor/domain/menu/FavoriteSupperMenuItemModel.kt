package com.tordedor.domain.menu

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The favourites row of the super menu: title and icon are resource ids, the tint is optional.
 */
data class FavoriteSupperMenuItemModel(
    val superMenuItemType: SuperMenuItemType,
    @StringRes val textId: Int,
    @DrawableRes val iconId: Int,
    @ColorRes val iconTintColorRes: Int? = null,
    override val analyticsId: String?,
    override var analyticsParameters: Map<String, String>?
) : SupperMenuItemModelWithAnalytics(analyticsId, analyticsParameters)
