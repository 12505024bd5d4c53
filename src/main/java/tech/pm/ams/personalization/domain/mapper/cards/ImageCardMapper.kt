/*
 * Maps a CardResponse into one of two image-card UI models, chosen by the background image's
 * isFullscreen flag. The analytics model, the first button and the click link are built once and
 * shared by both branches. The full-screen branch needs content text and an image URL, and it
 * sizes the text as a fraction of the width. The small branch needs a parsable background color
 * and content text, and it places the image at the start or end by its alignment. A missing
 * required value returns null instead of a card.
 */
package tech.pm.ams.personalization.domain.mapper.cards

import android.net.Uri
import javax.inject.Inject
import tech.pm.ams.common.ui.extensions.safeParseColor
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentCardAnalyticsModel
import tech.pm.ams.personalization.data.rest.dto.personal.CardBackgroundAlign
import tech.pm.ams.personalization.data.rest.dto.personal.CardResponse
import tech.pm.ams.personalization.domain.mapper.other.ButtonMapper
import tech.pm.ams.personalization.domain.mapper.other.ContentTextMapper
import tech.pm.ams.personalization.ui.entity.FullScreenImageCardContentUiModel
import tech.pm.ams.personalization.ui.entity.FullScreenImageCardUiModel
import tech.pm.ams.personalization.ui.entity.PersonalContentListUiModel
import tech.pm.ams.personalization.ui.entity.SmallImageCardContentUiModel
import tech.pm.ams.personalization.ui.entity.SmallImageCardUiModel

class ImageCardMapper @Inject constructor(
    private val contentTextMapper: ContentTextMapper,
    private val buttonMapper: ButtonMapper,
) {
    /**
     * Only an explicit true counts; a null content, image or flag selects the small layout.
     */
    private fun isFullScreen(cardResponse: CardResponse): Boolean {
        return cardResponse.data?.content?.backgroundImage?.isFullscreen == true
    }

    fun map(
        cardResponse: CardResponse,
        screenId: String?,
        sportId: String?,
        sectionIndex: Int?,
        positionIndex: Int?,
    ): PersonalContentListUiModel? {

        val analyticsModel = PersonalContentCardAnalyticsModel(
            place = screenId,
            sportId = sportId,
            interactionId = cardResponse.interactionId,
            goalId = cardResponse.goalId,
            sectionIndex = sectionIndex,
            positionIndex = positionIndex,
            type = cardResponse.type?.analyticsId,
            categoryId = cardResponse.categoryId,
            categoryName = cardResponse.categoryName,
            goalName = cardResponse.goalName,
            interactionName = cardResponse.interactionName,
        )

        val button = buttonMapper.map(
            cardResponse.data?.buttons?.list?.firstOrNull(),
            analyticsModel
        )

        val redirectUri = cardResponse.data?.url?.let { Uri.parse(it) }

        // Both branches return the same PersonalContentListUiModel type, so callers get either a
        // full-screen or a small card.
        return if (isFullScreen(cardResponse)) {
            val fullScreenCardUiModel = with(cardResponse.data?.content) {
                // contentWidth is treated as a percentage: 60 becomes 0.6f of the width, and a
                // missing value falls back to 0.75f. The return null calls exit map entirely,
                // since with is inline.
                FullScreenImageCardContentUiModel(
                    contentText = contentTextMapper.map(this) ?: return null,
                    contentTextPercentWidth = this
                        ?.backgroundImage
                        ?.contentWidth
                        ?.toInt()
                        ?.toFloat()
                        ?.div(100)
                        ?: 0.75f,
                    backgroundImageUrl = this?.backgroundImage?.url ?: return null,
                )
            }

            FullScreenImageCardUiModel(
                content = fullScreenCardUiModel,
                button = button,
                clickUri = redirectUri,
                analyticsModel = analyticsModel,
            )
        } else {
            // Both image slots read the same backgroundImage, so at most one is set. LEFT fills
            // startImageUrl, RIGHT fills endImageUrl, and any other alignment leaves both null
            // while the card is still shown.
            val smallImageCardContentUiModel = with(cardResponse.data?.content) {
                val backgroundColor = this?.backgroundColor
                SmallImageCardContentUiModel(
                    backgroundColor = backgroundColor.safeParseColor() ?: return null,
                    contentText = contentTextMapper.map(this) ?: return null,
                    startImageUrl = this?.backgroundImage
                        ?.takeIf { it.align == CardBackgroundAlign.LEFT }
                        ?.url,
                    endImageUrl = this?.backgroundImage
                        ?.takeIf { it.align == CardBackgroundAlign.RIGHT }
                        ?.url,
                )
            }
            return SmallImageCardUiModel(
                content = smallImageCardContentUiModel,
                button = button,
                clickUri = redirectUri,
                analyticsModel = analyticsModel,
            )
        }
    }

    companion object
}
