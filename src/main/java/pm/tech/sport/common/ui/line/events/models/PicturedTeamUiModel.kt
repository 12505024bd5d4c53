/*
 * Sealed team base that adds an image URL and placeholder.
 */
package pm.tech.sport.common.ui.line.events.models

sealed class PicturedTeamUiModel(
    override val name: String,
    open val url: String,
    open val placeholder: ImagePlaceholderUiModel
) : TeamUiModel()
