/*
 * Holds the display state of one outcome row in a bets list: odds, sport icon, texts, and the
 * color and drawable resource ids that decide how it is drawn. Only backgroundColorRes can change
 * after construction; it starts out transparent. Implementing Serializable lets the model go
 * through Java serialization.
 */
package pm.tech.sport.placement.ui.bets.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.io.Serializable
import pm.tech.sport.common.oddview.OutcomeOddUiModel
import pm.tech.sport.history.ui.bets.history.BetsScore
import pm.tech.sport.history.ui.bets.history.TextUIModel
import pm.tech.sport.history.ui.bets.history.mappers.SportIconWithColor
import pm.tech.sport.overask.rest.data.OverAskStatus

/**
 * Most optional fields default to null, so callers only pass the groups they show.
 * isRemovedOrFrozen has no default and must always be given. Equality, hashCode and copy cover
 * every constructor property, including the mutable backgroundColorRes, so changing it changes the
 * hash.
 */
data class BetsUIOutcomeModel(
    val id: Long?,
    val isFrozen: Boolean,
    val isInvalid: Boolean,
    val outcomeName: TextUIModel,
    val marketName: String,
    val eventId: String? = null,
    val eventNameWithTime: String,
    val outcomeOddUiModel: OutcomeOddUiModel?,
    @DrawableRes val errorDrawableRes: Int?,
    val isErrorDrawableVisible: Boolean,
    @ColorRes val titleTextColor: Int,
    @ColorRes val subTitleTextColor: Int,
    @ColorRes var backgroundColorRes: Int = android.R.color.transparent,
    val sportIcon: String?,
    val sportIconModel: SportIconWithColor? = null,

    val betDetailsText: String? = null,
    val stakeText: String? = null,
    val possibleWinReceiptModel: TextUIModel? = null,
    val freeBetLabelColor: Int? = null,
    @DrawableRes val marker: Int? = null,

    val overAskStatus: OverAskStatus? = null,
    val stakeTitle: TextUIModel? = null,
    val stakeValue: TextUIModel? = null,
    val possibleWinTitle: TextUIModel? = null,
    val possibleWinValue: TextUIModel? = null,
    val competitorsName: String? = null,
    val time: String? = null,
    val result: String? = null,
    val marketTitle: TextUIModel? = null,
    val outcomeTitle: TextUIModel? = null,
    val odd: TextUIModel? = null,
    val eventName: String? = null,

    val betsScore: BetsScore? = null,
    val isRemovedOrFrozen: Boolean
) : Serializable
