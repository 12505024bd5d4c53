/*
 * Shows a compact scoreboard whose content depends on the model subtype: totals with optional last
 * and pre-last period rows, totals only, or nothing at all. bind remembers the last model and
 * returns early when the new one is equal, so rebinding equal data in a recycled list does no view
 * work. Each branch sets the visibility of everything it depends on. This keeps the state left by
 * a previous model of a different subtype from showing through.
 */
package pm.tech.sport.common.ui.line.events.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.show
import com.tordedor.ui.R

import pm.tech.sport.common.ui.line.events.models.FullMiniScoreboardUiModel
import pm.tech.sport.common.ui.line.events.models.MiniScoreboardUiModel
import pm.tech.sport.common.ui.line.events.models.NoMiniScoreboardUiModel
import pm.tech.sport.common.ui.line.events.models.TotalScoreboardUiModel

internal class FullMiniScoreboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until the first bind. The early return compares with ==, so the model types' equals
     * decides when a bind is skipped.
     */
    private var uiModel: MiniScoreboardUiModel? = null

    init {
        View.inflate(context, R.layout.full_mini_scoreboard_view, this)
        // Wrap-content params for use in code. A parent that adds this view with its own params
        // replaces them.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(uiModel: MiniScoreboardUiModel) {
        if (this.uiModel == uiModel) return
        this.uiModel = uiModel

        when (uiModel) {
            is FullMiniScoreboardUiModel -> {
                // Needed because a previous NoMiniScoreboardUiModel bind hid the whole view.
                show()
                findViewById<TextView>(R.id.tvFirstMiniTotal).text = uiModel.totalScore.firstTotalScore
                findViewById<TextView>(R.id.tvSecondMiniTotal)
                    .text = uiModel.totalScore.secondTotalScore

                // The title and the value of a period row share one flag. For example, false hides
                // both, while their text is still updated below.
                val isLastPeriodVisible = uiModel.isLastPeriodVisible
                findViewById<TextView>(R.id.tvMiniLastPeriodTitle).isVisible = isLastPeriodVisible
                findViewById<TextView>(R.id.tvMiniLastPeriod).isVisible = isLastPeriodVisible

                findViewById<TextView>(R.id.tvMiniLastPeriodTitle).text = uiModel.lastPeriodsTitle
                findViewById<TextView>(R.id.tvMiniLastPeriod).text = uiModel.lastPeriods

                val isPreLastPeriodVisible = uiModel.isPreLastPeriodVisible
                findViewById<TextView>(R.id.tvMiniPreLastPeriodTitle).isVisible = isPreLastPeriodVisible
                findViewById<TextView>(R.id.tvMiniPreLastPeriod).isVisible = isPreLastPeriodVisible

                findViewById<TextView>(R.id.tvMiniPreLastPeriodTitle).text = uiModel.preLastPeriodsTitle
                findViewById<TextView>(R.id.tvMiniPreLastPeriod).text = uiModel.preLastPeriods
            }

            is TotalScoreboardUiModel -> {
                show()
                findViewById<TextView>(R.id.tvFirstMiniTotal).text = uiModel.firstTotalScore
                findViewById<TextView>(R.id.tvSecondMiniTotal).text = uiModel.secondTotalScore

                // Hides the period rows explicitly, since an earlier full-model bind may have left
                // them visible.
                findViewById<TextView>(R.id.tvMiniLastPeriodTitle).hide()
                findViewById<TextView>(R.id.tvMiniLastPeriod).hide()
                findViewById<TextView>(R.id.tvMiniPreLastPeriodTitle).hide()
                findViewById<TextView>(R.id.tvMiniPreLastPeriod).hide()
            }

            is NoMiniScoreboardUiModel -> {
                // Only the container is hidden, and the child texts keep their old values until
                // the next bind with a model that shows them.
                hide()
            }
        }
    }

}
