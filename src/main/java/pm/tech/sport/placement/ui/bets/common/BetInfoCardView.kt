/*
 * Inflates bet_info_item into this card and fills it from one outcome-info model when setup is
 * called. setup colours the market, outcome and odd texts, then fills the time, competitor names
 * and scores, then chooses the icon. Views are found by id on every call and none are cached, so
 * setup can be called again with another model.
 */
package pm.tech.sport.placement.ui.bets.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pm.tech.sport.bets.R
import pm.tech.sport.common.extensions.isValidGlideContext
import pm.tech.sport.common.extensions.loadImageWithColor
import pm.tech.sport.history.ui.bets.bindWithColor
import pm.tech.sport.history.ui.bets.bindWithVisibility
import pm.tech.sport.history.ui.bets.bindWithVisibilityTextUIModel
import pm.tech.sport.placement.ui.bets.model.BetsInfoUiModel

class BetInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.bet_info_item, this)
        // The card fills its parent's width and wraps its height even when it is built in code
        // without layout params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The time is always written directly. The names and scores go through visibility helpers,
     * which receive null when betsScore is absent.
     */
    private fun setupCompetitorsScores(uiModel: BetsInfoUiModel.BetsUiOutcomeInfo){
        findViewById<TextView>(R.id.tvTime).text = uiModel.outcomeInfo.time
        findViewById<TextView>(R.id.tvParticipantFirst).bindWithVisibility(uiModel.outcomeInfo.betsScore?.firstCompetitorName)
        findViewById<TextView>(R.id.tvParticipantSecond).bindWithVisibility(uiModel.outcomeInfo.betsScore?.secondCompetitorName)
        findViewById<TextView>(R.id.tvScoreFirst).bindWithVisibilityTextUIModel(uiModel.outcomeInfo.betsScore?.firstScore)
        findViewById<TextView>(R.id.tvScoreSecond).bindWithVisibilityTextUIModel(uiModel.outcomeInfo.betsScore?.secondScore)
    }

    fun setup(uiModel: BetsInfoUiModel.BetsUiOutcomeInfo) {
        findViewById<TextView>(R.id.tvMarketTitle).bindWithColor(uiModel.outcomeInfo.marketTitle)
        findViewById<TextView>(R.id.tvOutcomeTitle).bindWithColor(uiModel.outcomeInfo.outcomeTitle)
        findViewById<TextView>(R.id.tvOdd).bindWithColor(uiModel.outcomeInfo.odd)
        setupCompetitorsScores(uiModel)
        setupIcon(uiModel)
    }

    /**
     * A marker wins over the sport icon and is shown as a local drawable resource. Only when there
     * is no marker and sportIcon is non-null is an image loaded, from sportIconModel's URL, tinted
     * with the model colour or textColorGreyCard. Even then it loads only if the context passes
     * isValidGlideContext. If neither branch applies, the image view is not touched and keeps
     * whatever it showed before.
     */
    private fun setupIcon(uiModel: BetsInfoUiModel.BetsUiOutcomeInfo) {
        when {
            uiModel.outcomeInfo.marker != null ->
                findViewById<ImageView>(R.id.sportIcon).setImageDrawable(ContextCompat.getDrawable(context, uiModel.outcomeInfo.marker!!))

            uiModel.outcomeInfo.sportIcon != null ->
                if(context.isValidGlideContext()) {
                    findViewById<ImageView>(R.id.sportIcon).loadImageWithColor(uiModel.outcomeInfo.sportIconModel?.sportIconUrl,
                        uiModel.outcomeInfo.sportIconModel?.colorInt ?: ContextCompat.getColor(context, R.color.textColorGreyCard))
                }
        }
    }
}
