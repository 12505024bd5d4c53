/*
 * Turns a CardResponse into a DefaultCardUiModel, or into null when the card's required parts
 * cannot be built. The icon is built first from the icons provider and its parsed colors. The
 * content body then goes through ContentTextMapper, and an optional header is added. An analytics
 * model built from the caller's screen, sport and index values is shared by ButtonMapper and the
 * result. A failed icon or content drops the whole card, while the header, button and click link
 * are optional and simply end up null.
 */
package tech.pm.ams.personalization.domain.mapper.cards

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import androidx.core.content.ContextCompat
import javax.inject.Inject
import tech.pm.ams.common.ui.extensions.convertOpacityToAlpha
import tech.pm.ams.common.ui.extensions.safeParseColor
import tech.pm.ams.personalization.R
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentCardAnalyticsModel
import tech.pm.ams.personalization.data.rest.dto.personal.CardResponse
import tech.pm.ams.personalization.domain.PersonalContentIconsProvider
import tech.pm.ams.personalization.domain.mapper.other.ButtonMapper
import tech.pm.ams.personalization.domain.mapper.other.ContentTextMapper
import tech.pm.ams.personalization.ui.entity.DefaultCardContentUiModel
import tech.pm.ams.personalization.ui.entity.DefaultCardHeaderUiModel
import tech.pm.ams.personalization.ui.entity.DefaultCardIconUiModel
import tech.pm.ams.personalization.ui.entity.DefaultCardUiModel
import tech.pm.ams.personalization.ui.entity.SimpleButtonUiModel
import tech.pm.ams.personalization.ui.entity.TextDataUiModel

class DefaultCardMapper @Inject constructor(
    private val context: Context,
    private val iconsProvider: PersonalContentIconsProvider,
    private val contentTextMapper: ContentTextMapper,
    private val buttonMapper: ButtonMapper,
) {

    /**
     * Returns null when the icon data is absent, when either icon color fails to parse, when the
     * content background color fails to parse, or when the content text maps to null. Because with
     * is inline, each return null inside it exits map itself.
     */
    fun map(
        cardResponse: CardResponse,
        screenId: String?,
        sportId: String?,
        sectionIndex: Int?,
        positionIndex: Int?,
    ): DefaultCardUiModel? {
        val icon = with(cardResponse.data?.icon ?: return null) {
            val iconDrawable: Int = iconsProvider.getCardIcon(id)
            val iconColor: Int = this.iconColor.safeParseColor() ?: return null
            val iconBackgroundColor: Int = accentColor.safeParseColor() ?: return null

            // mutate gives this card its own drawable state, so setting its color and alpha does
            // not change other drawables loaded from the same resource.
            val backgroundDrawable =
                ContextCompat.getDrawable(context, R.drawable.circle_background_drawable)?.mutate() as GradientDrawable
            backgroundDrawable.setColor(iconBackgroundColor)
            // An opacity string that is missing or not a number leaves the drawable's alpha as it
            // was loaded.
            backgroundOpacity
                ?.toFloatOrNull()
                ?.let { backgroundDrawable.alpha = it.convertOpacityToAlpha() }

            DefaultCardIconUiModel(
                iconRes = iconDrawable,
                iconColor = iconColor,
                backgroundDrawable = backgroundDrawable
            )
        }

        val content = with(cardResponse.data?.content) {
            DefaultCardContentUiModel(
                backgroundColor = this?.backgroundColor.safeParseColor() ?: return null,
                contentText = contentTextMapper.map(this) ?: return null
            )
        }
        // Unlike the icon and content, a failed header only drops the header: return@let yields
        // null for this block and mapping goes on. An empty text counts as missing.
        val header = cardResponse.data?.header?.let { header ->
            val headerText = header.text
                ?.takeIf { it.isNotEmpty() }
                ?: return@let null

            val headerTextColor = header.textColor
                .safeParseColor()
                ?: return@let null

            val headerBackgroundColor = header.backgroundColor
                .safeParseColor()
                ?: return@let null

            DefaultCardHeaderUiModel(
                headerText = TextDataUiModel(headerText, headerTextColor),
                backgroundColor = headerBackgroundColor,
            )
        }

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
            templateId = cardResponse.templateId,
        )

        // Only the first button in the list is used; an empty or missing list passes null to
        // ButtonMapper.
        val button: SimpleButtonUiModel? = buttonMapper.map(
            cardResponse.data?.buttons?.list?.firstOrNull(),
            analyticsModel
        )

        val redirectUri = cardResponse.data?.url?.let { Uri.parse(it) }

        return DefaultCardUiModel(
            icon = icon,
            content = content,
            header = header,
            button = button,
            clickUri = redirectUri,
            analyticsModel = analyticsModel,
        )
    }
}
