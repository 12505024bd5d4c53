/*
 * Sealed set of immutable row models for the VIP description screen, each holding the text and
 * drawable or colour resource ids one row needs, so a `when` over an item can be exhaustive.
 */
package tech.pm.ams.vip.ui.description

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

sealed class VipDescriptionItemUiModel {

    data class StatusCardUiModel(
        @DrawableRes val iconRes: Int,
        @DrawableRes val backgroundRes: Int,
        val title: String,
        val subtitle: String,
    ): VipDescriptionItemUiModel()

    /**
     * CharSequence instead of String lets styled text such as spans through.
     */
    data class SubtitleUiModel(
        val text: CharSequence
    ): VipDescriptionItemUiModel()

    data class ListHeaderUiModel(
        val text: String
    ): VipDescriptionItemUiModel()

    data class ListItemUiModel(
        val title: CharSequence,
        val description: CharSequence,
        @DrawableRes val dividerBackgroundRes: Int,
    ): VipDescriptionItemUiModel()

    data class ImagedListItemUiModel(
        @DrawableRes val iconRes: Int,
        val title: String,
    ): VipDescriptionItemUiModel()

    /**
     * The Pair's lambda takes part in data-class equality, and lambdas compare by identity, so two
     * models built with fresh lambdas are never equal.
     */
    data class LinkUiModel(
        val text: String,
        val onLinkClick: Pair<String, () -> Unit>,
        @ColorRes val linkColorRes: Int
    ): VipDescriptionItemUiModel()

    data class FooterUiModel(
        val title: String,
        val description: CharSequence,
        @DrawableRes val backgroundRes: Int,
    ) : VipDescriptionItemUiModel()
}
