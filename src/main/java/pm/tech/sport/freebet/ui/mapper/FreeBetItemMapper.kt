/*
 * Turns a FreeBetInfo record into a FreeBetItemUIModel made of display strings. mapToItemUIModel
 * is the public entry point. It formats the amount with the injected currency and turns bet types
 * and line type into localized strings through resourcesRepository. It maps sport identifiers
 * through sportModelMapper to their titles and hands the expiry date to FreeBetTimeMapper for the
 * countdown label. Bet types and sports are joined with the same separator.
 */
package pm.tech.sport.freebet.ui.mapper

import pm.tech.sport.bets.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.SportOverviewUiModel
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.common.formatter.addCurrencyToEnd
import pm.tech.sport.common.formatter.formatAmount
import pm.tech.sport.dfapi.data.sports.SportModelMapper
import pm.tech.sport.freebet.data.rest.FreeBetBetType
import pm.tech.sport.freebet.data.rest.FreeBetInfo
import pm.tech.sport.freebet.data.rest.FreeBetLineType
import pm.tech.sport.freebet.ui.model.FreeBetItemUIModel

class FreeBetItemMapper(
    private val resourcesRepository: ResourcesRepository,
    private val oddFormatter: OddFormatter,
    private val freeBetTimeMapper: FreeBetTimeMapper,
    private val sportModelMapper: SportModelMapper,
    private val currency: SportCurrencyInfo
) {

    /**
     * A null line type returns null, so the item has no event type; the when covers both LIVE and
     * PREMATCH with no else branch.
     */
    private fun getEventStatus(lineTypes: FreeBetLineType?): String? {
        if (lineTypes == null) return null
        return when (lineTypes) {
            FreeBetLineType.LIVE -> resourcesRepository.getString(R.string.free_bet_live)
            FreeBetLineType.PREMATCH -> resourcesRepository.getString(R.string.free_bet_pre_match)
        }
    }

    /**
     * A null list returns null, but an empty list returns an empty string because joinToString on
     * no elements yields ""; two sports with "/" give "TitleA/TitleB".
     */
    private fun getSports(sports: List<String>?, sportsSeparator: String): String? {
        return sports
            ?.map(sportModelMapper::map)
            ?.joinToString(
                separator = sportsSeparator,
                transform = SportOverviewUiModel::title
            )
    }

    private fun mapBetTypes(item: FreeBetInfo, betTypeSeparator: String): String? {
        val betTypes = item.betTypes
        // Both null and empty bet type lists return null here, unlike getSports, which only
        // returns null for a null list.
        return if (betTypes.isNullOrEmpty()) {
            null
        } else {
            betTypes.joinToString(separator = betTypeSeparator, transform = { betType ->
                when (betType) {
                    FreeBetBetType.ORDINAR -> resourcesRepository.getString(R.string.betslip_single_bet)
                    FreeBetBetType.EXPRESS -> resourcesRepository.getString(R.string.express)
                    FreeBetBetType.SYSTEM -> resourcesRepository.getString(R.string.system)
                }
            })
        }
    }

    /**
     * The default "/" separator is passed to both mapBetTypes and getSports.
     */
    fun mapToItemUIModel(
        item: FreeBetInfo,
        listSeparator: String = "/"
    ): FreeBetItemUIModel {
        return FreeBetItemUIModel(
            id = item.id,
            amount = formatAmount(item.amount).addCurrencyToEnd(currency),
            betTypes = mapBetTypes(item, listSeparator),
            sports = getSports(item.sports, listSeparator),
            expireDate = item.expireDate,
            eventType = getEventStatus(item.lineTypes),
            minimalBetOdd = item.minimalBetOdd?.let(this.oddFormatter::map),
            timeFreeBetUIModel = freeBetTimeMapper.mapToTimeModel(item.expireDate)
        )
    }
}
