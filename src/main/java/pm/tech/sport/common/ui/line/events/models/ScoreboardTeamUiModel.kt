/*
 * Internal pictured team; overrides the inherited properties and adds an active-indicator drawable
 * resource ID.
 */
package pm.tech.sport.common.ui.line.events.models

import androidx.annotation.DrawableRes

internal data class ScoreboardTeamUiModel(
    override val name: String,
    override val url: String,
    override val placeholder: ImagePlaceholderUiModel,
    @DrawableRes val activeIndicatorRes: Int,
) : PicturedTeamUiModel(name, url, placeholder)
