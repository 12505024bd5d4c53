/*
 * Data for one default card. The header and button are optional, and width and height default to
 * zero.
 */
package tech.pm.ams.personalization.ui.entity

import android.net.Uri
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentCardAnalyticsModel

data class DefaultCardUiModel(
    val icon: DefaultCardIconUiModel,
    val content: DefaultCardContentUiModel,
    val header: DefaultCardHeaderUiModel? = null,
    val button: SimpleButtonUiModel? = null,
    val clickUri: Uri?,
    val analyticsModel: PersonalContentCardAnalyticsModel,
    override var width: Int = 0,
    override var height: Int = 0
) : PersonalContentListUiModel(width, height) {

    /**
     * A card is small only with neither a button nor a header; a card with just a header is not
     * small.
     */
    override fun isSmallCard(): Boolean = button == null && header == null
}
