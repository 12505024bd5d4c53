/*
 * Row models for a VIP rules list; being sealed, a when over them can cover every kind without an
 * else branch.
 */
package tech.pm.ams.vip.ui.rules

import android.graphics.drawable.Drawable
import tech.pm.ams.vip.domain.VipUserStatus

sealed class VipRuleUiModel {
    data class TitleUiModel(val title: String) : VipRuleUiModel()

    data class DescriptionUiModel(val text: String) : VipRuleUiModel()

    /**
     * Pairs a status with its display text and icon.
     */
    data class LevelUiModel(
        val level: VipUserStatus,
        val title: String,
        val subtitle: String,
        val icon: Drawable,
    ) : VipRuleUiModel()

    data class ExpandableItemUiModel(
        val title: String,
        val description: String,
    ) : VipRuleUiModel()
}
