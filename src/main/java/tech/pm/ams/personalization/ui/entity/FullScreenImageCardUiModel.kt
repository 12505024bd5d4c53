/*
 * Describes a full-screen image card list item: its content, an optional button, an optional click
 * URI and analytics data.
 */
package tech.pm.ams.personalization.ui.entity

import android.net.Uri
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentCardAnalyticsModel

data class FullScreenImageCardUiModel(
    val content: FullScreenImageCardContentUiModel,
    val button: SimpleButtonUiModel? = null,
    val clickUri: Uri?,
    val analyticsModel: PersonalContentCardAnalyticsModel,
    override var width: Int = 0,
    override var height: Int = 0
) : PersonalContentListUiModel(width, height) {

    /**
     * A card counts as small exactly when it has no button, so the default null button makes it
     * small.
     */
    override fun isSmallCard(): Boolean = button == null
}
