/*
 * Renders one bet-history row from a BetHistoryItemUIModel, and update must be called on every
 * bind. It shows the event card and scores only for single bets, binds the stake, odd and profit
 * texts, then sets the marker icon and the over-ask section. A pending over-ask starts a
 * one-second CountDownTimer towards the over-ask deadline, which writes mm:ss into the
 * chronometer. timerData lets the countdown resume when the view is attached again, and detaching
 * cancels it.
 */
package pm.tech.sport.history.ui.bets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.item_bet_history_base.view.*
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import pm.tech.sport.bets.R
import pm.tech.sport.common.extensions.isValidGlideContext
import pm.tech.sport.common.extensions.loadImageWithColor
import pm.tech.sport.history.ui.bets.history.BetHistoryItemUIModel
import pm.tech.sport.history.ui.bets.history.OverAskUIData
import pm.tech.sport.overask.ui.model.OverAskUIStatus
import pm.tech.sport.placement.ui.bets.model.BetsUIOutcomeModel

class BetHistoryItemBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var timer: CountDownTimer? = null

    /**
     * Holds the pending over-ask data while a countdown runs, and is null otherwise, so
     * onAttachedToWindow knows whether to restart the timer.
     */
    private var timerData: OverAskUIData? = null

    /**
     * First read in setupOverAskInfo before any recolouring, so it keeps the layout's original
     * colours and can undo the grey set for a rejected over-ask on a later bind.
     */
    private val defaultDecisionTextColors by lazy { overviewDecision.textColors }

    init {
        inflate(context, R.layout.item_bet_history_base, this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupCompetitorsScores(info: BetsUIOutcomeModel) {
        tvTimeEvent.text = info.time
        tvParticipantFirstEvent.bindWithVisibility(info.betsScore?.firstCompetitorName)
        tvParticipantSecondEvent.bindWithVisibility(info.betsScore?.secondCompetitorName)
        tvScoreFirstEvent.bindWithVisibilityTextUIModel(info.betsScore?.firstScore)
        tvScoreSecondEvent.bindWithVisibilityTextUIModel(info.betsScore?.secondScore)
    }

    private fun setupOverAskInfo(uiModel: BetHistoryItemUIModel) {
        overviewDecision.visibility = if (uiModel.overAskData != null) VISIBLE else GONE

        // Stops the countdown from a previous bind and drops its data, so a model that is no
        // longer pending neither keeps ticking nor restarts on reattach.
        timer?.cancel()
        timerData = null
        overviewDecision.setTextColor(defaultDecisionTextColors)

        uiModel.overAskData?.let {
            it.overAskStatus?.let { overAskStatus ->
                overviewDecision.setCompoundDrawablesWithIntrinsicBounds(overAskStatus.icon, 0, 0, 0)
                overviewDecision.setText(overAskStatus.text)

                overviewChronometer.visibility = if (overAskStatus == OverAskUIStatus.PENDING) VISIBLE else GONE

                when (overAskStatus) {
                    OverAskUIStatus.PENDING -> {
                        startTimer(uiModel.overAskData)
                        setupOveraskPending()
                    }

                    OverAskUIStatus.REJECTED -> setupOveraskRejected()
                    else -> {}
                }
            }
        } ?: run {
            overviewChronometer.visibility = GONE
        }
    }

    private fun setupOveraskPending() {
        tvStake.setColor(R.color.textColorGreyCard)
        tvSumStake.setColor(R.color.textColorGreyCard)
        tvProfitTitle.setColor(R.color.textColorGreyCard)
        tvProfitValue.setColor(R.color.textColorGreyCard)
    }

    /**
     * Unlike the pending case, which greys only stake and profit, this also greys outcome, odd and
     * the decision text.
     */
    private fun setupOveraskRejected() {
        tvOutcome.setColor(R.color.textColorGreyCard)
        tvOddValue.setColor(R.color.textColorGreyCard)
        tvStake.setColor(R.color.textColorGreyCard)
        tvSumStake.setColor(R.color.textColorGreyCard)
        tvProfitTitle.setColor(R.color.textColorGreyCard)
        tvProfitValue.setColor(R.color.textColorGreyCard)

        overviewDecision.setTextColor(ContextCompat.getColor(context, R.color.textColorGreyCard))
    }

    private fun setupSportIcon(info: BetHistoryItemUIModel) {
        // The remote sport icon is used only for a single bet that has no marker drawable and a
        // context Glide can use. Otherwise the marker drawable is shown if there is one, and the
        // icon is hidden if not.
        if (info.isSingleBet && info.marker == null && context.isValidGlideContext()) {
            markerIcon.visibility = View.VISIBLE

            markerIcon.loadImageWithColor(
                url = info.info?.sportIconModel?.sportIconUrl,
                color = info.info?.sportIconModel?.colorInt ?: ContextCompat.getColor(markerIcon.context, R.color.textColorGreyCard)
            )

        } else {
            info.marker?.let {
                markerIcon.visibility = View.VISIBLE
                markerIcon.setImageDrawable(ContextCompat.getDrawable(markerIcon.context, it))
            } ?: run {
                markerIcon.visibility = View.GONE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // startTimer recomputes the remaining time from now, so a view detached for 10 s resumes
        // 10 s further along, not where it stopped.
        timerData?.let {
            timer?.cancel()
            startTimer(it)
        }
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    private fun startTimer(overAskUIData: OverAskUIData) {
        timerData = overAskUIData
        // Shows 00:00 until the first tick arrives.
        updateTimer(0)
        // Milliseconds from the current local time to overAskTime, both read in the system zone,
        // or 0 when overAskTime is absent. For example, a deadline 90 s ahead gives 90000, so the
        // first tick shows about 01:30.
        val millisInFuture = overAskUIData.overAskTime?.let {
            it.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() -
                LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        } ?: 0L

        timer = object : CountDownTimer(
            millisInFuture,
            TimeUnit.SECONDS.toMillis(1)
        ) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimer(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
            }

            override fun onFinish() {
            }
        }

        timer?.start()
    }

    private fun updateTimer(currentTimeInSecond: Long) {
        val minutes = TimeUnit.SECONDS.toMinutes(currentTimeInSecond)
        // For example, 125 s gives minutes 2 and secondCount 125 - 120 = 5, printed as 02:05.
        // Minutes of 100 or more print with three digits.
        val secondCount = currentTimeInSecond - TimeUnit.MINUTES.toSeconds(minutes)

        overviewChronometer.text = String.format("%02d:%02d", minutes, secondCount)
    }

    fun update(uiModel: BetHistoryItemUIModel) {
        if (uiModel.isSingleBet) {
            eventCard.visibility = View.VISIBLE
            tvMarketTitleEvent.visibility = View.VISIBLE
            tvMarketTitleEvent.bindWithColor(uiModel.info?.marketTitle)
            uiModel.info?.let {
                setupCompetitorsScores(it)
            }
        } else {
            eventCard.visibility = View.GONE
            tvMarketTitleEvent.visibility = View.GONE
        }
        tvBetNumberInfo.text = uiModel.betNumberInfo
        tvOutcome.bindWithColor(uiModel.placeBetInfo.outcomesNumber)
        tvOddValue.bindWithColor(uiModel.placeBetInfo.odd)
        tvStake.bindWithColor(uiModel.placeBetInfo.stake)
        tvSumStake.bindWithColor(uiModel.placeBetInfo.amount)
        tvProfitTitle.bindWithColor(uiModel.placeBetInfo.profitTitle)
        tvProfitValue.bindWithColor(uiModel.placeBetInfo.profitValue)
        freeBetLabel.init(uiModel.placeBetInfo.freeBetLabelColor)

        setupSportIcon(uiModel)
        // Runs after the bindWithColor calls above so that the grey for pending or rejected
        // over-asks overrides the model colours. Reversing the order would lose the grey.
        setupOverAskInfo(uiModel)
    }
}
