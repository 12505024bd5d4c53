/*
 * Turns card content into a title and a subtitle text model. Each line is kept only when both its
 * text and its color are usable, and the result is null when neither line survives.
 */
package tech.pm.ams.personalization.domain.mapper.other

import javax.inject.Inject
import tech.pm.ams.common.ui.extensions.safeParseColor
import tech.pm.ams.personalization.data.rest.dto.personal.CardContentResponse
import tech.pm.ams.personalization.ui.entity.CardContentTextModel
import tech.pm.ams.personalization.ui.entity.TextDataUiModel

/**
 * Преобразует данные о контенте в [CardContentTextModel]
 */
class ContentTextMapper @Inject constructor() {

    fun map(contentResponse: CardContentResponse?): CardContentTextModel? {

        val title = contentResponse?.title?.takeIf { !it.isNullOrEmpty() }
        val titleColor = contentResponse?.titleColor?.safeParseColor()

        // A title whose color does not parse is dropped rather than shown in a default color.
        val titleUiModel = if (title != null && titleColor != null) {
            TextDataUiModel(title, titleColor)
        } else null

        val subTitle = contentResponse?.subTitle?.takeIf { !it.isNullOrEmpty() }
        val subTitleColor = contentResponse?.subTitleColor?.safeParseColor()

        val subTitleUiModel = if (subTitle != null && subTitleColor != null) {
            TextDataUiModel(subTitle, subTitleColor)
        } else null

        // Example: a title with a valid color and an empty subtitle give a model whose
        // subTitleText is null; if both are missing, the result is null.
        return if (titleUiModel != null || subTitleUiModel != null) {
            CardContentTextModel(titleText = titleUiModel, subTitleText = subTitleUiModel)
        } else {
            null
        }
    }
}
