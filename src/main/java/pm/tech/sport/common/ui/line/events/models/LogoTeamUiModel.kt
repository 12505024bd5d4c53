/*
 * Pictured team that adds a flag for circled images, false by default.
 */
package pm.tech.sport.common.ui.line.events.models

data class LogoTeamUiModel(
    override val name: String,
    override val url: String,
    override val placeholder: ImagePlaceholderUiModel,
    internal val isCircledImage: Boolean = false
) : PicturedTeamUiModel(name, url, placeholder)
