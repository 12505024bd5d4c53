/*
 * Personal content list entry for a small image card: content, an optional button, a nullable
 * click Uri and analytics data, with size passed to PersonalContentListUiModel.
 */
package tech.pm.ams.personalization.ui.entity

import android.net.Uri
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentCardAnalyticsModel

/**
 * Width and height start at 0 and are mutable data class properties, so setting them later changes
 * equals and hashCode results.
 */
data class SmallImageCardUiModel(
    val content: SmallImageCardContentUiModel,
    val button: SimpleButtonUiModel? = null,
    val clickUri: Uri?,
    val analyticsModel: PersonalContentCardAnalyticsModel,
    override var width: Int = 0,
    override var height: Int = 0
) : PersonalContentListUiModel(width, height) {

    // A card without a button is rendered in the small layout
    override fun isSmallCard(): Boolean {
        return button == null
    }
}
