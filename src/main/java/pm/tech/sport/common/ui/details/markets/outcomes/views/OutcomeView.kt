/*
 * A ConstraintLayout cell that shows one outcome's name and odd, or a row of empty symbols when it
 * has no model, and reports taps. setup first switches between the empty and filled looks, then
 * setupInfo binds the text, the frozen and selected states and the click handler. The selected
 * outcomes and the permission to select more are read from the shared outcomes center through
 * runBlocking on every access. A tap always notifies externalListener first, and toggles selection
 * and calls listener only when the outcome allows it.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.tordedor.ui.R
import java.util.Locale
import kotlinx.android.synthetic.main.event_details_outcome.view.flow
import kotlinx.android.synthetic.main.event_details_outcome.view.name
import kotlinx.android.synthetic.main.event_details_outcome.view.odd
import kotlinx.android.synthetic.main.event_details_outcome.view.tvEmptySymbols
import kotlinx.coroutines.runBlocking
import pm.tech.sport.common.oddview.OutcomeOddView
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.common.oddview.setTextWithSearch
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.details.markets.outcomes.models.OutcomeUiModel

class OutcomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =
        0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var listener: (OutcomeQuery) -> Unit = {}
    var externalListener: (ExternalClickData) -> Unit = {}

    /**
     * Computed once when the view is built, from the default locale, so a later locale change does
     * not update it.
     */
    private val isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    private var isSingle: Boolean = false

    /**
     * runBlocking holds the calling thread until the outcomes center answers, and the getter asks
     * again on every read.
     */
    private val canUserSelectOutcome: Boolean
        get() = runBlocking {
            SportComponent.internal.sportSharedDependencies.outcomesComponent.outcomesCenter()
                .canOutcomeBeSelected
        }

    private val getSelectedOutcomes: Set<OutcomeQuery>
        get() = runBlocking {
            SportComponent.internal.sportSharedDependencies.outcomesComponent.outcomesCenter().selectedOutcomes
        }

    /**
     * The isOverview attribute picks the layout; the later lookups of name, odd, flow and
     * tvEmptySymbols expect it to contain those ids.
     */
    init {
        background = ContextCompat.getDrawable(getContext(), R.drawable.sport_outcome_background_color_state_list)
        if (attrs != null) {
            context.obtainStyledAttributes(attrs,
                R.styleable.OutcomeView
            ).run {
                if (getBoolean(R.styleable.OutcomeView_isOverview, false)) {
                    inflate(context,
                        R.layout.overview_outcome_view,
                        this@OutcomeView
                    )
                } else {
                    inflate(context,
                        R.layout.event_details_outcome,
                        this@OutcomeView
                    )
                }
                isSingle = getBoolean(R.styleable.OutcomeView_singleOdd, false)
                if (isSingle) {
                    name.visibility = View.GONE
                }
                // Recycled only after both attributes have been read from it.
                recycle()
            }
        }
        initArrowsGravity()
    }

    private fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
            .toInt()

    private fun initArrowsGravity() {
        odd.initArrowsGravity(OutcomeOddView.ArrowGravity.RIGHT,
            OutcomeOddView.ArrowGravity.RIGHT
        )
    }

    private fun isEmptyModeOn() = tvEmptySymbols.isVisible

    private fun isOutcomeSelected(outcomeQuery: OutcomeQuery): Boolean {
        return outcomeQuery in getSelectedOutcomes
    }

    private fun setFrozen(frozen: Boolean) {
        // Activated is the inverse of frozen, so the state-list background can style a frozen
        // outcome through the non-activated state.
        isActivated = frozen.not()
    }

    private fun setupInfo(outcomeUiModel: OutcomeUiModel?, searchedText: String? = null) {
        name.setTextWithSearch(
            outcomeUiModel?.name.orEmpty(),
            searchedText
        )
        if (isRTL) {
            name.gravity = Gravity.END
        } else {
            name.gravity = Gravity.START
        }
        val isFrozen = outcomeUiModel?.isFrozen ?: false
        odd.setup(outcomeUiModel?.odd, searchedText, isFrozen)
        setFrozen(isFrozen)
        isClickable = outcomeUiModel?.isClickable ?: false

        // A null model or a query not in the shared selected set both leave the view unselected.
        isSelected = outcomeUiModel?.outcomeQuery?.let { isOutcomeSelected(it) } ?: false
        // With no model, setupInfo returns here and attaches no click handler.
        outcomeUiModel ?: return
        setOnClickListener {
            handleOutcomeClick(this, outcomeUiModel, it)
        }
    }

    /**
     * Vertical keeps one element per row, packed, with an 8 dp gap between rows; horizontal puts
     * two elements per row, spread to the edges, with no gap.
     */
    fun setLayoutFlowDirection(isVertical: Boolean) {
        when (isVertical) {
            true -> {
                flow.setHorizontalStyle(Flow.CHAIN_PACKED)
                flow.setMaxElementsWrap(VERTICAL_FLOW_MAX_ELEMENTS)
                flow.setVerticalGap(dpToPx(VERTICAL_FLOW_VERTICAL_GAP_DP))
            }
            false -> {
                flow.setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
                flow.setMaxElementsWrap(HORIZONTAL_FLOW_MAX_ELEMENTS)
                flow.setVerticalGap(dpToPx(HORIZONTAL_FLOW_VERTICAL_GAP_DP))
            }
        }
    }

    /**
     * Empty mode is read from the visibility of tvEmptySymbols, so each branch runs only on a real
     * change. A null model swaps in the deactivated background and the symbols. A later non-null
     * model restores the normal background and the odd.
     */
    fun setup(outcomeUiModel: OutcomeUiModel?, searchedText: String? = null) {
        if (outcomeUiModel == null && !isEmptyModeOn()) {
            background = ContextCompat.getDrawable(context, R.drawable.button_background_deactivated)
            name.visibility = View.INVISIBLE
            odd.visibility = View.INVISIBLE
            tvEmptySymbols.visibility = View.VISIBLE
        }
        if (outcomeUiModel != null && isEmptyModeOn()) {
            // A single-odd cell keeps its name hidden, as in init.
            if (isSingle) {
                name.visibility = View.GONE
            } else {
                name.visibility = View.VISIBLE
            }
            background = ContextCompat.getDrawable(context, R.drawable.sport_outcome_background_color_state_list)
            odd.visibility = View.VISIBLE
            tvEmptySymbols.visibility = View.INVISIBLE
        }
        setupInfo(outcomeUiModel, searchedText)
    }

    companion object {
        private const val HORIZONTAL_FLOW_MAX_ELEMENTS = 2
        private const val HORIZONTAL_FLOW_VERTICAL_GAP_DP = 0f
        private const val VERTICAL_FLOW_MAX_ELEMENTS = 1
        private const val VERTICAL_FLOW_VERTICAL_GAP_DP = 8f

        /**
         * Example: a clickable outcome not yet selected, while the center refuses new selections.
         * externalListener still fires, but isSelected stays false and listener is not called. An
         * outcome that is already selected can always be deselected.
         */
        private fun handleOutcomeClick(view: OutcomeView, outcomeUiModel: OutcomeUiModel, clickedView: View) {
            view.externalListener(ExternalClickData(outcomeUiModel.outcomeQuery.eventId,
                outcomeUiModel.outcomeQuery.selectionKey,
                outcomeUiModel.odd.oddValue
            ))
            // A non-clickable outcome still reaches externalListener above but never changes
            // selection.
            if (outcomeUiModel.isClickable) {
                val isSelected = view.isOutcomeSelected(outcomeUiModel.outcomeQuery)
                if (isSelected || view.canUserSelectOutcome) {
                    view.isSelected = isSelected.not()
                    view.listener(outcomeUiModel.outcomeQuery)
                }
            }
        }
    }
}
