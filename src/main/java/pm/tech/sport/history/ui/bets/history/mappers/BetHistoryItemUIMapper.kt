/*
 * Turns bet-history domain data into UI models for a bet history list. The public mapFromModel is
 * the entry point. Error data yields null, and the loading and pagination markers map to fixed UI
 * objects. A BetHistory is expanded into a BetHistoryItemUIModel. Shared pieces are built once per
 * bet (cashout model, struck-through title, market name, placed-time text) and handed to
 * getBetsItemsWithHeader, which turns every bet item into an outcome row and then appends a header
 * and a divider. The private helpers choose texts, colour resources and icons from BetKind,
 * BetState and the cashout and calculation flags, using only the vals passed to the constructor.
 */
package pm.tech.sport.history.ui.bets.history.mappers

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import androidx.annotation.StringRes
import org.threeten.bp.LocalDateTime
import pm.tech.sport.bets.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.formatter.DateFormatter
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.common.formatter.formatMoney
import pm.tech.sport.history.history.BetHistory
import pm.tech.sport.history.history.BetHistoryData
import pm.tech.sport.history.history.BetItem
import pm.tech.sport.history.history.repositories.BetKind
import pm.tech.sport.history.history.repositories.BetState
import pm.tech.sport.history.ui.bets.history.BetHistoryItemUIModel
import pm.tech.sport.history.ui.bets.history.BetStatus
import pm.tech.sport.history.ui.bets.history.BetUiModel
import pm.tech.sport.history.ui.bets.history.CashoutUIModel
import pm.tech.sport.history.ui.bets.history.OverAskUIData
import pm.tech.sport.history.ui.bets.history.TextUIModel
import pm.tech.sport.history.ui.bets.history.factories.EventNameProviderFactory
import pm.tech.sport.history.ui.bets.history.factories.PossibleWinDetailFactory
import pm.tech.sport.history.ui.bets.history.factories.SelectionTextProviderFactory
import pm.tech.sport.overask.rest.data.OverAskStatus
import pm.tech.sport.overask.ui.model.OverAskUIStatus
import pm.tech.sport.placement.ui.bets.betslip.OutcomeOddUiMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.PlaceBetInfo
import pm.tech.sport.placement.ui.bets.betslip.view.BetType
import pm.tech.sport.placement.ui.bets.model.BetsInfoUiModel
import pm.tech.sport.placement.ui.bets.model.BetsUIOutcomeModel

/**
 * Several defaulted collaborators are built from earlier constructor parameters, so passing a
 * different resourceRepository, dateFormatter or oddFormatter also changes those defaults unless
 * they are supplied explicitly. With the default overAskTimerInSecond of 0, a time-active over-ask
 * deadline equals the placement time itself.
 */
class BetHistoryItemUIMapper(
    private val currency: SportCurrencyInfo,
    private val resourceRepository: ResourcesRepository,
    private val oddFormatter: OddFormatter,
    private val freeBetLabelColor: Int,
    private val dateFormatter: DateFormatter = DateFormatter(),
    private val sportIconMapper: SportIconMapper,
    private val outcomeOddUiMapper: OutcomeOddUiMapper,
    private val selectionTextProviderFactory: SelectionTextProviderFactory = SelectionTextProviderFactory(
        resourceRepository
    ),
    private val resultsMapper: ResultsMapper,
    private val betsScoreMapper: BetsScoreMapper,
    private val betItemOutcomeMapper: BetItemOutcomeMapper = BetItemOutcomeMapper(
        oddFormatter,
        outcomeOddUiMapper,
        dateFormatter,
        sportIconMapper,
        resultsMapper,
        betsScoreMapper,
    ),
    private val cashoutUIMapper: CashoutUIMapper = CashoutUIMapper(
        currency,
        resourceRepository,
    ),
    private val possibleWinDetailFactory: PossibleWinDetailFactory = PossibleWinDetailFactory(
        resourceRepository,
    ),
    private val eventNameProviderFactory: EventNameProviderFactory = EventNameProviderFactory(
        dateFormatter,
        resourceRepository,
    ),
    private val overAskTimerInSecond: Long = 0
) {

    /**
     * NONE and LIVE_BET get no number line. Every other kind formats the bet id and the creation
     * date with month name into a kind-specific string, and requireNotNull throws
     * IllegalArgumentException if the formatter returns null for the date.
     */
    private fun getBetNumberInfo(item: BetHistory): String? {
        return when (item.betKind) {
            BetKind.NONE, BetKind.LIVE_BET -> null
            BetKind.ORDINAR -> resourceRepository.getString(
                R.string.ordinar_placed,
                item.id,
                requireNotNull(dateFormatter.formatWithMonthName(item.createdDate))
            )
            BetKind.EXPRESS -> resourceRepository.getString(
                R.string.parlay_placed,
                item.id,
                requireNotNull(dateFormatter.formatWithMonthName(item.createdDate))
            )
            BetKind.SYSTEM -> resourceRepository.getString(
                R.string.system_placed,
                item.id,
                requireNotNull(dateFormatter.formatWithMonthName(item.createdDate))
            )
        }
    }

    /**
     * Builds the per-bet list that the detail view shows: one outcome row per bet item in the
     * item's own order, then the summary header, then a divider.
     */
    private fun getBetsItemsWithHeader(
        item: BetHistory,
        placedTime: String,
        marketName: String,
        titleModel: TextUIModel,
        cashoutUiModel: CashoutUIModel?
    ): List<BetsInfoUiModel> {

        // The list is typed as BetsInfoUiModel, not as the outcome subtype, so that the header and
        // divider can be appended to it below. An empty betItems still yields the header and
        // divider.
        val betItems = item.betItems.map { betItem ->
            betItemOutcomeMapper.mapToModelOutcome(betItem, item.isCashouted)
        }.map { betsUIOutcomeModel ->
            BetsInfoUiModel.BetsUiOutcomeInfo(betsUIOutcomeModel)
        }.toMutableList<BetsInfoUiModel>()

        val header = getHeader(item, placedTime, marketName, titleModel, cashoutUiModel)

        // The header follows the outcomes, then a divider closes the group
        betItems.add(header)
        betItems.add(BetsInfoUiModel.BetsUiDividerSpace)
        // A read-only copy is returned so callers cannot append to the list that was built here.
        return betItems.toList()
    }

    /**
     * SYSTEM bets show their shape instead of a price: a denominator of 2 with 3 items gives
     * "2/3". Every other kind formats the combined odd.
     */
    private fun getCoefficientText(item: BetHistory): String {
        return when (item.betKind) {
            BetKind.NONE -> oddFormatter.map(item.odd)
            BetKind.ORDINAR -> oddFormatter.map(item.odd)
            BetKind.EXPRESS -> oddFormatter.map(item.odd)
            BetKind.SYSTEM -> "${item.denominator}/${item.betItems.size}"
            BetKind.LIVE_BET -> oddFormatter.map(item.odd)
        }
    }

    /**
     * LOST and REFUND are grey; WIN, NON_CALCULATED and ALL are black. It gives the same mapping
     * as getColorOutcome and is used for the odd and outcome-count texts in mapFromModel.
     */
    private fun getColorForBetHistoryOutcome(betState: BetState) = when (betState) {
        BetState.LOST -> R.color.recipeTextColorGrey
        BetState.WIN -> R.color.textColorBlack
        BetState.NON_CALCULATED,
        BetState.ALL -> R.color.textColorBlack
        BetState.REFUND -> R.color.recipeTextColorGrey
    }

    /**
     * Base text colour for header fields: greyed for lost or refunded bets, black otherwise.
     */
    private fun getColorOutcome(betState: BetState) = when (betState) {
        BetState.LOST -> R.color.recipeTextColorGrey
        BetState.WIN -> R.color.textColorBlack
        BetState.NON_CALCULATED,
        BetState.ALL -> R.color.textColorBlack
        BetState.REFUND -> R.color.recipeTextColorGrey
    }

    /**
     * Only LOST is greyed; every other state, including REFUND and NON_CALCULATED, uses the
     * cashout green.
     */
    private fun getColorProfit(betState: BetState) = when (betState) {
        BetState.LOST -> R.color.recipeTextColorGrey
        BetState.WIN -> R.color.user_cashout_button_green_color
        BetState.ALL -> R.color.user_cashout_button_green_color
        BetState.NON_CALCULATED -> R.color.user_cashout_button_green_color
        BetState.REFUND -> R.color.user_cashout_button_green_color
    }

    /**
     * Builds the summary header that ends each bet's outcome list, combining amounts, odds,
     * titles, the cashout model and the over-ask data. mapFromModel builds a near-identical
     * PlaceBetInfo for the item itself, so the two need to be changed together.
     */
    private fun getHeader(
        item: BetHistory,
        placedTime: String,
        marketName: String,
        titleModel: TextUIModel,
        cashoutUiModel: CashoutUIModel?
    ): BetsInfoUiModel.BetsUiHeader {
        // Carries freeBetLabelColor only for free bets; for paid bets the label colour is null.
        val isFreeBetLabelVisibility = when (item.isFreeBet) {
            true -> freeBetLabelColor
            false -> null
        }

        // The stake is formatted with the money format and the currency ISO code, and it is
        // coloured by bet state.
        val betSumUiModel = TextUIModel(
            text = resourceRepository.getString(
                R.string.money_format,
                formatMoney(item.betSum),
                currency.isoCode
            ),
            colorRes = getColorOutcome(item.betState)
        )
        val profitUiModel = TextUIModel(
            text = getProfitText(item),
            colorRes = getColorOutcome(item.betState)
        )
        // The title depends on calculation and cashout together: calculated and not cashed out
        // gives the win-pay title, calculated and cashed out gives the cashout header, and
        // anything not yet calculated gives the possible-win title. For colour, cashout is checked
        // first, so a cashed-out bet is green even before calculation; an uncalculated bet is
        // black; otherwise a lost bet turns grey and other states green.
        val possibleWinTitleUiModel = TextUIModel(
            text = when {
                item.isBetCalculated && !item.isCashouted -> resourceRepository.getString(R.string.win_pay_title)
                item.isBetCalculated && item.isCashouted -> resourceRepository.getString(R.string.bets_cashout_title_header)
                else -> resourceRepository.getString(R.string.win_possible_win_title)
            },
            colorRes = when {
                item.isCashouted -> R.color.user_cashout_button_green_color
                item.isBetCalculated.not() -> R.color.textColorBlack
                else -> getColorProfit(item.betState)
            }
        )
        // Uses the same colour rule as the title above, so label and value always match.
        val possibleWinUiModel = TextUIModel(
            text = getProfitText(item),
            colorRes = when {
                item.isCashouted -> R.color.user_cashout_button_green_color
                item.isBetCalculated.not() -> R.color.textColorBlack
                else -> getColorProfit(item.betState)
            }
        )
        // Express is checked before system, so the total-odd label wins if both flags are set.
        // Single bets get an empty label.
        val typeBetUiModel = TextUIModel(
            text = when {
                item.isExpress -> resourceRepository.getString(R.string.total_odd_bethistory)
                item.isSystem -> resourceRepository.getString(R.string.system)
                else -> ""
            },
            colorRes = getColorOutcome(item.betState)
        )
        val coefficientUiModel = TextUIModel(
            text = getCoefficientText(item),
            colorRes = getColorOutcome(item.betState)
        )
        val betTypeHeader = TextUIModel(
            text = resourceRepository.getString(R.string.stake_title),
            colorRes = getColorOutcome(item.betState)
        )
        // The order is reversed from the bet-type label: system is checked before express. Express
        // shows the outcome count, for example outcomes_number formatted with 3 for three items.
        // Single bets reuse the selection text from titleModel.
        val betTitleHeader = TextUIModel(
            text = when {
                item.isSystem -> resourceRepository.getString(R.string.system)
                item.isExpress -> resourceRepository.getString(R.string.outcomes_number, item.betItems.size)
                !item.isExpress && !item.isSystem -> {
                    titleModel.text
                }
                else -> ""
            },
            colorRes = getColorOutcome(item.betState)
        )

        // Lost bets get no hint line; every other bet gets the cashout, win or possible-win hint
        // text.
        val hintWinLostList = when {
            item.isBetLost -> null
            else -> getPossibleWinText(item)
        }
        val placeBetInfo = PlaceBetInfo.MultiChoiceBet(
            placedTime = placedTime,
            amount = betSumUiModel,
            profit = profitUiModel,
            profitTitle = possibleWinTitleUiModel,
            profitValue = possibleWinUiModel,
            odd = coefficientUiModel,
            size = marketName,
            freeBetLabelColor = isFreeBetLabelVisibility,
            headerTitle = titleModel,
            headerSubtitle = getHeaderTitle(item),
            possibleWinTitle = hintWinLostList,
            stake = betTypeHeader,
            outcomesNumber = betTitleHeader,
            betType = typeBetUiModel
        )

        // Over-ask data is derived from the creation time, so the deadline is measured from when
        // the bet was placed.
        val overAskData = getOverAskData(item.createdDate, item.overAskStatus)

        return BetsInfoUiModel.BetsUiHeader(placeBetInfo, cashoutUiModel, overAskData)
    }

    /**
     * Only parlay and system bets get a subtitle; the other kinds get an empty string.
     */
    private fun getHeaderTitle(item: BetHistory): String {
        return when (item.betKind) {
            BetKind.NONE -> ""
            BetKind.ORDINAR -> ""
            BetKind.EXPRESS -> resourceRepository.getString(R.string.express)
            BetKind.SYSTEM -> resourceRepository.getString(R.string.system)
            BetKind.LIVE_BET -> ""
        }
    }

    /**
     * The first matching branch wins. LOST gets the lost check mark, REFUND the refund icon and
     * WIN the success check mark, while ALL and NON_CALCULATED get no icon.
     */
    private fun getIcon(item: BetHistory): Int? = when {
        item.betState == BetState.LOST -> R.drawable.ic_check_circle_lost
        item.betState == BetState.ALL -> null
        item.betState == BetState.NON_CALCULATED -> null
        item.betState == BetState.REFUND -> R.drawable.ic_refund
        item.betState == BetState.REFUND && item.isCashouted -> R.drawable.ic_cashouted
        item.betState == BetState.WIN -> R.drawable.ic_check_circle_succes
        item.isSystem -> null
        item.isExpress -> null
        else -> null
    }

    /**
     * A cashed-out bet shows the cashout icon whatever its state. A bet whose over-ask was
     * rejected while still NON_CALCULATED gets the lost check mark. Anything else falls back to
     * the state icon from getIcon.
     */
    private fun getIconWithCashout(item: BetHistory): Int? = when {
        item.isCashouted -> R.drawable.ic_cashouted
        item.isCashouted && !item.isSystem && !item.isExpress -> R.drawable.ic_cashouted
        item.overAskStatus == OverAskStatus.REJECTED && item.betState == BetState.NON_CALCULATED -> R.drawable.ic_check_circle_lost
        else -> getIcon(item)
    }

    /**
     * Single-outcome kinds take the first item's market name and add a space after each comma, so
     * "A,B" becomes "A, B". They yield null when there are no items. Parlay and system bets format
     * the bet_dimension template instead.
     */
    private fun getMarketName(item: BetHistory): String? {
        val betTemplate = resourceRepository.getString(R.string.bet_dimension)
        return when (item.betKind) {
            BetKind.NONE -> item.betItems.firstOrNull()?.marketName?.replace(",", ", ")
            BetKind.ORDINAR -> item.betItems.firstOrNull()?.marketName?.replace(",", ", ")
            // String.format uses the default locale, and the template receives the item count for
            // express, for example 4.
            BetKind.EXPRESS -> String.format(betTemplate, item.betItems.size)
            // For system bets the template receives a text such as "2/3" instead of a number.
            BetKind.SYSTEM -> String.format(
                betTemplate,
                "${item.denominator}/${item.betItems.size}"
            )
            BetKind.LIVE_BET -> item.betItems.firstOrNull()?.marketName?.replace(",", ", ")
        }
    }

    /**
     * A null status means no over-ask, so the helper returns null early. PENDING and PROPOSED both
     * show as pending.
     */
    private fun getOverAskData(placedBetTime: LocalDateTime, overAskStatus: OverAskStatus?): OverAskUIData? {
        val uiStatus = when (overAskStatus) {
            null -> return null
            OverAskStatus.APPROVED -> OverAskUIStatus.APPROVED
            OverAskStatus.PENDING, OverAskStatus.PROPOSED -> OverAskUIStatus.PENDING
            OverAskStatus.REJECTED -> OverAskUIStatus.REJECTED
        }
        // Only statuses flagged isTimeActive get a deadline: with a placement at 12:00:00 and a
        // timer of 30 seconds it is 12:00:30. Other statuses have no deadline.
        val disappearingAfterDateTime =
            if (uiStatus.isTimeActive) placedBetTime.plusSeconds(overAskTimerInSecond) else null

        return OverAskUIData(
            overAskTime = disappearingAfterDateTime,
            overAskStatus = uiStatus,
        )
    }

    /**
     * Lost bets get strike-through text; every other state uses 0, meaning no extra paint flags.
     */
    private fun getPaintFlag(betState: BetState): Int = when (betState) {
        BetState.LOST -> STRIKE_THRU_TEXT_FLAG
        BetState.WIN,
        BetState.REFUND,
        BetState.ALL,
        BetState.NON_CALCULATED -> 0
    }

    /**
     * Cashout is checked before calculation, so a cashed-out bet that is also calculated shows the
     * cashout text instead of the win text.
     */
    private fun getPossibleWinText(item: BetHistory): String = resourceRepository.getString(
        when {
            item.isCashouted -> R.string.bet_info_cashout
            item.isBetCalculated -> R.string.bet_info_bet_win
            else -> R.string.bet_info_possible_win
        }
    )

    /**
     * A lost bet shows the bet-lost text, and so does a bet without a profit value. Otherwise the
     * profit is converted to Double and formatted with the currency code.
     */
    private fun getProfitSumText(item: BetHistory): String = when {
        item.isBetLost -> resourceRepository.getString(R.string.bet_lost)
        else -> item.profit?.let {
            resourceRepository.getString(
                R.string.money_format,
                formatMoney(it.toDouble()),
                currency.isoCode,
            )
        } ?: resourceRepository.getString(R.string.bet_lost)
    }

    /**
     * Lost bets get the lost money format carrying only the currency code. The empty when-branch
     * yields null, so the elvis falls through to formatting the profit. The result is null only
     * when the bet is not lost and has no profit.
     */
    private fun getProfitText(item: BetHistory): String? = when {
        item.isBetLost -> resourceRepository.getString(R.string.money_format_bet_lost, currency.isoCode)
        else -> null
    } ?: item.profit?.let {
        resourceRepository.getString(R.string.money_format, formatMoney(it.toDouble()), currency.isoCode)
    }

    /**
     * The string concatenation always yields a String, so unlike the placed-time texts nothing
     * here throws when the game start is formatted.
     */
    private fun getTime(bet: BetItem) = "" + dateFormatter.formatWithMonthName(bet.gameStart)

    /**
     * Appends the bet id to a resource label, for example the parlay label followed by " #42".
     */
    private fun getToolbarTextWithID(@StringRes stringRes: Int, id: Int) =
        resourceRepository.getString(stringRes) + " #$id"

    /**
     * Only parlay and system bets get a titled toolbar; the other kinds get an empty title.
     */
    private fun getToolbarTitle(item: BetHistory) = when (item.betKind) {
        BetKind.NONE -> ""
        BetKind.ORDINAR -> ""
        BetKind.EXPRESS -> getToolbarTextWithID(R.string.betslip_parlay, item.id)
        BetKind.SYSTEM -> getToolbarTextWithID(R.string.betslip_system, item.id)
        BetKind.LIVE_BET -> ""
    }

    /**
     * NONE and LIVE_BET have no betslip type and map to null.
     */
    private fun mapBetType(betKind: BetKind): BetType? = when (betKind) {
        BetKind.NONE -> null
        BetKind.ORDINAR -> BetType.ORDINARY
        BetKind.EXPRESS -> BetType.PARLAY
        BetKind.SYSTEM -> BetType.SYSTEM
        BetKind.LIVE_BET -> null
    }

    /**
     * Entry point. Error data maps to null and the pagination markers map one-to-one. A BetHistory
     * builds a full item, which needs at least one bet item: the info block below reads
     * betItems[0] and first(), which throw on an empty list.
     */
    fun mapFromModel(item: BetHistoryData, betStatus: BetStatus): BetUiModel? = when (item) {
        is BetHistoryData.ErrorHistoryData -> null
        is BetHistory -> {
            // The cashout model is computed once and shared by the item's cashoutModel and the
            // header inside betOutcomeItems, so both show the same state.
            val cashoutUiModel = cashoutUIMapper.mapFromModel(item)
            // The selection text is struck through for lost bets. The same model serves as the
            // header title, the single-bet outcome count text and the info outcome name.
            val titleModel = TextUIModel(
                text = selectionTextProviderFactory.build(item).provideText(),
                paintFlag = getPaintFlag(item.betState)
            )
            // The info row's odd uses the primary colour and no padding whatever the bet state,
            // while the strike-through still follows the state.
            val outcomeOddUiModel = outcomeOddUiMapper.map(
                oddString = getCoefficientText(item),
                oddDouble = item.odd,
                paintFlag = getPaintFlag(item.betState),
                colorRes = R.color.colorPrimary,
                includePadding = false
            )
            // A missing market name becomes an empty string so the text fields are never null.
            val marketName = getMarketName(item) ?: ""
            val freeBetIndicator = if (item.isFreeBet) freeBetLabelColor else null
            // This uses the same id-and-date pattern as getBetNumberInfo and also throws
            // IllegalArgumentException if the creation date cannot be formatted.
            val placedBetTime = resourceRepository.getString(
                R.string.placed,
                item.id,
                requireNotNull(dateFormatter.formatWithMonthName(item.createdDate))
            )
            // The icon comes from the first item's sport kind; with no items a null kind is passed
            // to the mapper.
            val sportIconWithColor =
                sportIconMapper.mapFromSportKindWithColor(item.betItems.firstOrNull()?.sportKind)

            // isSingleBet is true for any bet that is neither express nor system, including NONE
            // and LIVE_BET kinds.
            BetHistoryItemUIModel(
                id = item.id,
                betStatus = betStatus,
                betSum = item.betSum,
                cashOutKey = item.cashOutKey,
                isSingleBet = (!item.isExpress && !item.isSystem),
                toolbarTitleText = getToolbarTitle(item),
                cashoutModel = cashoutUiModel,
                betOutcomeItems = getBetsItemsWithHeader(
                    item = item,
                    placedTime = placedBetTime,
                    marketName = marketName,
                    titleModel = titleModel,
                    cashoutUiModel = cashoutUiModel
                ),
                info = BetsUIOutcomeModel(
                    id = null,
                    isFrozen = false,
                    isInvalid = false,
                    outcomeName = titleModel,
                    marketName = marketName,
                    eventNameWithTime = eventNameProviderFactory.build(item).provideText(),
                    outcomeOddUiModel = outcomeOddUiModel,
                    errorDrawableRes = null,
                    isErrorDrawableVisible = false,
                    titleTextColor = R.color.textColorBlack,
                    subTitleTextColor = R.color.textColorGrey,
                    backgroundColorRes = android.R.color.transparent,
                    sportIcon = sportIconWithColor.sportIconUrl,
                    sportIconModel = sportIconWithColor,
                    betDetailsText = placedBetTime,
                    stakeText = resourceRepository.getString(
                        R.string.bet_amount,
                        formatMoney(item.betSum),
                        currency.isoCode,
                    ),
                    possibleWinReceiptModel = TextUIModel(0, text = possibleWinDetailFactory.build(item, currency).getDetail()),
                    freeBetLabelColor = freeBetIndicator,
                    stakeTitle = TextUIModel(
                        text = resourceRepository.getString(R.string.stake_title),
                        colorRes = getColorOutcome(item.betState)
                    ),
                    stakeValue = TextUIModel(
                        text = resourceRepository.getString(
                            R.string.stake_value,
                            formatMoney(item.betSum),
                            currency.isoCode,
                        ),
                        colorRes = getColorOutcome(item.betState)
                    ),
                    possibleWinTitle = TextUIModel(
                        text = resourceRepository.getString(R.string.possible_win_title),
                        colorRes = getColorOutcome(item.betState)
                    ),
                    possibleWinValue = TextUIModel(
                        text = when {
                            // Lost bets leave the possible-win value empty; every other bet gets
                            // the profit or bet-lost text from getProfitSumText.
                            item.isBetLost -> null
                            else -> getProfitSumText(item)
                        },
                        colorRes = getColorOutcome(item.betState)
                    ),
                    marketTitle = TextUIModel(
                        text = marketName,
                        colorRes = R.color.sports_event_grey_text_color
                    ),
                    outcomeTitle = TextUIModel(
                        text = selectionTextProviderFactory.build(item).provideText(),
                        colorRes = getColorOutcome(item.betState)
                    ),
                    odd = TextUIModel(
                        text = outcomeOddUiModel.oddText,
                        colorRes = getColorOutcome(item.betState)
                    ),
                    competitorsName = item.betItems[0].competitorsName,
                    result = "${item.betItems[0].result}",
                    time = getTime(item.betItems[0]),
                    eventName = item.betItems.first().eventName,
                    betsScore = betsScoreMapper.getBetsScore(item.betItems.first(),
                        resultsMapper.getResultsModels(item.betItems.first())
                    ),
                    isRemovedOrFrozen = false,
                ),
                placeBetInfo = PlaceBetInfo.MultiChoiceBet(
                    placedTime = placedBetTime,
                    amount = TextUIModel(
                        text = resourceRepository.getString(
                            R.string.money_format,
                            formatMoney(item.betSum),
                            currency.isoCode
                        ),
                        colorRes = getColorOutcome(item.betState)
                    ),
                    profit = TextUIModel(
                        text = getProfitText(item),
                        colorRes = getColorOutcome(item.betState)
                    ),
                    profitTitle = TextUIModel(
                        text = when {
                            // This repeats the header's title rule: win-pay for calculated bets,
                            // the cashout header for calculated cashed-out ones, and possible-win
                            // before calculation.
                            item.isBetCalculated && !item.isCashouted -> resourceRepository.getString(R.string.win_pay_title)
                            item.isBetCalculated && item.isCashouted -> resourceRepository.getString(R.string.bets_cashout_title_header)
                            else -> resourceRepository.getString(R.string.win_possible_win_title)
                        },
                        colorRes = when {
                            // Cashout green comes first, then black until the bet is calculated,
                            // then the profit colour by state.
                            item.isCashouted -> R.color.user_cashout_button_green_color
                            item.isBetCalculated.not() -> R.color.textColorBlack
                            else -> getColorProfit(item.betState)
                        }
                    ),
                    profitValue = TextUIModel(
                        text = getProfitText(item),
                        colorRes = when {
                            // It must stay identical to the title colour rule above so that label
                            // and value match.
                            item.isCashouted -> R.color.user_cashout_button_green_color
                            item.isBetCalculated.not() -> R.color.textColorBlack
                            else -> getColorProfit(item.betState)
                        }
                    ),
                    odd = TextUIModel(
                        text = getCoefficientText(item),
                        colorRes = getColorForBetHistoryOutcome(item.betState)
                    ),
                    headerSubtitle = getHeaderTitle(item),
                    size = marketName,
                    freeBetLabelColor = freeBetIndicator,
                    headerTitle = titleModel,
                    possibleWinTitle = when {
                        // As in the header, lost bets get no hint line.
                        item.isBetLost -> null
                        else -> getPossibleWinText(item)
                    },
                    stake = TextUIModel(
                        text = resourceRepository.getString(R.string.stake_title),
                        colorRes = getColorOutcome(item.betState)
                    ),
                    outcomesNumber = TextUIModel(
                        text = when {
                            // System is checked before express, as in the header's outcome-count
                            // text.
                            item.isSystem -> resourceRepository.getString(R.string.system)
                            item.isExpress -> resourceRepository.getString(R.string.outcomes_number, item.betItems.size)
                            !item.isExpress && !item.isSystem -> titleModel.text
                            else -> ""
                        },
                        colorRes = getColorForBetHistoryOutcome(item.betState)
                    )
                ),
                overAskData = getOverAskData(item.createdDate, item.overAskStatus),
                isLive = item.isLive,
                marker = getIconWithCashout(item),
                betNumberInfo = getBetNumberInfo(item),
                betType = mapBetType(item.betKind),
                isListCompleted = item.isListCompleted
            )
        }
        // Loading and pagination states carry no data and map to fixed UI objects.
        BetHistoryData.LoadingHistory -> BetUiModel.LoadingUIModel
        BetHistoryData.LoadMoreHistory -> BetUiModel.LoadMoreUIModel
        BetHistoryData.HasNotMoreHistory -> BetUiModel.HasNotMoreUIModel
    }
}
