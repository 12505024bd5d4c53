/*
 * Turns a list of personalization responses into positioned, sized UI sections. Each response is
 * placed by its section and position index. Its cards are sent by type to the event, default or
 * image card mapper. All cards that survive then get one shared width and height, computed from
 * the screen width and dimension resources. A response yields no section when either index is
 * missing or when no card maps, and a header is added only when an icon colour and a title are
 * usable.
 */
package tech.pm.ams.personalization.domain.mapper

import android.content.Context
import javax.inject.Inject
import tech.pm.ams.common.extentions.screenWidth
import tech.pm.ams.common.ui.extensions.safeParseColor
import tech.pm.ams.personalization.R
import tech.pm.ams.personalization.data.rest.dto.personal.CardTypeEnum
import tech.pm.ams.personalization.domain.PersonalContentIconsProvider
import tech.pm.ams.personalization.domain.entity.PersonalContentDataModel
import tech.pm.ams.personalization.domain.entity.PersonalContentModel
import tech.pm.ams.personalization.domain.mapper.cards.DefaultCardMapper
import tech.pm.ams.personalization.domain.mapper.cards.EventCardMapper
import tech.pm.ams.personalization.domain.mapper.cards.ImageCardMapper
import tech.pm.ams.personalization.ui.entity.DefaultCardUiModel
import tech.pm.ams.personalization.ui.entity.EventCardUiModel
import tech.pm.ams.personalization.ui.entity.FullScreenImageCardUiModel
import tech.pm.ams.personalization.ui.entity.PersonalContentHeaderUiModel
import tech.pm.ams.personalization.ui.entity.PersonalContentListUiModel
import tech.pm.ams.personalization.ui.entity.PersonalContentUiModel
import tech.pm.ams.personalization.ui.entity.SmallImageCardUiModel

class PersonalContentMapper @Inject constructor(
    private val context: Context,
    private val eventCardMapper: EventCardMapper,
    private val defaultCardMapper: DefaultCardMapper,
    private val imageCardMapper: ImageCardMapper,
    private val iconsProvider: PersonalContentIconsProvider
) {

    /**
     * The result keeps the order of responseList with dropped entries removed, so the returned
     * indices, not the list position, carry each section's placement.
     */
    fun map(personalContentDataModel: PersonalContentDataModel): List<PersonalContentModel> {
        return personalContentDataModel.responseList.mapNotNull { response ->
            val sportId = personalContentDataModel.sportId
            val favoriteEventSource = personalContentDataModel.favoriteEventSource
            val lineEventsMap = personalContentDataModel.lineEventsMap
            val indexPathResponse = response.indexPathResponse

            // A negative index is clamped to 0, so -3 becomes 0. A missing indexPathResponse or a
            // missing index stays null and drops the whole response below.
            val sectionIndex = indexPathResponse?.sectionIndex?.let {
                if (it >= 0) it else 0
            }

            val positionIndex = indexPathResponse?.positionIndex?.let {
                if (it >= 0) it else 0
            }

            // Both indices are required because every card mapper and the resulting
            // PersonalContentModel take them.
            if (sectionIndex != null && positionIndex != null) {
                // The index passed on is the card's position in cardsList, counting cards that
                // later map to null or have an unhandled type, so event card indices can have
                // gaps.
                val personalContentListUiModels: List<PersonalContentListUiModel>? = response.cardsList
                    ?.mapIndexedNotNull { index, cardResponse ->
                        when (cardResponse.type) {
                            // Only the event mapper receives the line-event map, the card index
                            // and the favorite source.
                            CardTypeEnum.EVENT -> {
                                eventCardMapper.map(
                                    cardResponse = cardResponse,
                                    cardIndex = index,
                                    lineEventsMap = lineEventsMap,
                                    screenId = response.screenId,
                                    sportId = sportId,
                                    sectionIndex = sectionIndex,
                                    positionIndex = positionIndex,
                                    favoriteEventSource = favoriteEventSource
                                )
                            }
                            CardTypeEnum.DEFAULT -> {
                                defaultCardMapper.map(
                                    cardResponse = cardResponse,
                                    screenId = response.screenId,
                                    sportId = sportId,
                                    sectionIndex = sectionIndex,
                                    positionIndex = positionIndex,
                                )
                            }
                            // Any card type other than EVENT, DEFAULT or IMAGE falls to the else
                            // branch and is left out of the section.
                            CardTypeEnum.IMAGE -> {
                                imageCardMapper.map(
                                    cardResponse = cardResponse,
                                    screenId = response.screenId,
                                    sportId = sportId,
                                    sectionIndex = sectionIndex,
                                    positionIndex = positionIndex,
                                )
                            }
                            else -> null
                        }
                    }?.takeIf {
                        // Sections without any mapped card are skipped
                        it.isNotEmpty()
                    }

                // Width and height are computed once per section and applied to every card in it.
                personalContentListUiModels?.let { list ->
                    val cardWidth = if (list.size == SINGLE_CARD_LIST_SIZE) {
                        // A lone card spans the screen minus margin_short on each side, and the
                        // multiplication binds first, so a 1080px screen with a 16px margin gives
                        // 1080 - 32 = 1048. Two or more cards each get 75% of the screen width,
                        // which is 810px on that screen.
                        context.screenWidth - context.resources.getDimension(
                            R.dimen.margin_short
                        ).toInt() * SINGLE_CARD_X_OFFSET
                    } else {
                        (context.screenWidth * MULTI_CARD_RATIO).toInt()
                    }

                    // A single card that is not small is enough to raise the whole section to the
                    // medium height, so all cards in a row share one height.
                    val cardHeight = if (list.any { personalContentListUiModel ->
                            personalContentListUiModel.isSmallCard().not()
                        }) {
                        context.resources.getDimension(R.dimen.card_medium_height).toInt()
                    } else {
                        context.resources.getDimension(R.dimen.card_small_height).toInt()
                    }

                    // The header needs an icon, a colour that safeParseColor accepts and a
                    // non-null title. If any of these is missing, the section is still built, just
                    // without a header.
                    val personalContentHeaderUiModel = response.icon?.let {
                        // The icon resource is looked up before the colour and title checks, so
                        // this lookup also runs for headers that end up discarded.
                        val iconId = iconsProvider.getCardsGroupIcon(it.id)
                        val iconColor = it.iconColor?.safeParseColor()
                        val title = response.title
                        if (iconColor != null && title != null) {
                            PersonalContentHeaderUiModel(
                                iconRes = iconId,
                                iconColor = iconColor,
                                title = title
                            )
                        } else {
                            null
                        }
                    }

                    // The top, vertical and bottom spacing all use margin_short, so the section
                    // carries three of these margins in total.
                    val topSpace = context.resources.getDimension(R.dimen.margin_short).toInt()
                    val verticalMargin =
                        context.resources.getDimension(R.dimen.margin_short).toInt()
                    val bottomSpace = context.resources.getDimension(R.dimen.margin_short).toInt()
                    val headerHeight = if (personalContentHeaderUiModel != null) {
                        context.resources.getDimension(R.dimen.personal_content_view_header_height)
                            .toInt()
                    } else {
                        0
                    }
                    // For example, a 40px header, 120px cards and a 16px margin give 40 + 120 + 16
                    // × 3 = 208. Without a header the same section is 168.
                    val sectionHeight =
                        headerHeight + cardHeight + topSpace + verticalMargin + bottomSpace

                    PersonalContentModel(
                        sectionIndex = sectionIndex,
                        positionIndex = positionIndex,
                        personalContentUiModel = PersonalContentUiModel(
                            height = sectionHeight,
                            header = personalContentHeaderUiModel,
                            items = list.map {
                                // Each concrete card type is copied with the section's width and
                                // height in place of the values the card mapper produced; all
                                // other fields are kept.
                                when (it) {
                                    is DefaultCardUiModel -> {
                                        it.copy(
                                            width = cardWidth,
                                            height = cardHeight
                                        )
                                    }
                                    is EventCardUiModel -> {
                                        it.copy(
                                            width = cardWidth,
                                            height = cardHeight
                                        )
                                    }
                                    is FullScreenImageCardUiModel -> {
                                        it.copy(
                                            width = cardWidth,
                                            height = cardHeight
                                        )
                                    }
                                    is SmallImageCardUiModel -> {
                                        it.copy(
                                            width = cardWidth,
                                            height = cardHeight
                                        )
                                    }
                                }
                            }
                        )
                    )
                }
            } else {
                // A response missing either index contributes nothing to the result.
                null
            }
        }
    }

    companion object {
        /**
         * This is the multiplier on margin_short for a lone card: one margin on its left and one
         * on its right.
         */
        private const val SINGLE_CARD_X_OFFSET = 2
        private const val SINGLE_CARD_LIST_SIZE = 1
        /**
         * This is the fraction of the screen width given to each card when a section holds two or
         * more cards.
         */
        private const val MULTI_CARD_RATIO = 0.75F
    }
}
