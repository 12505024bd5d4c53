/*
 * Shows one row of betting outcomes as a LinearLayout built from an inflated layout with three
 * OutcomeView slots (first team, middle, second team) and a "more" text view. The init block reads
 * optional XML attributes and applies padding, arrow and flow settings to all three slots once.
 * bind switches between the slots and the "more" text depending on the model's type, and sends
 * clicks to the caller's callback as EventViewHolderAction values. The outcomeClickListener setter
 * pushes a separate external listener into whichever slots are found.
 */
package pm.tech.sport.common.ui.line.events.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.pmcommon.ui.show
import com.tordedor.ui.R

import pm.tech.sport.common.oddview.OutcomeOddView
import pm.tech.sport.common.ui.details.markets.outcomes.views.ExternalClickData
import pm.tech.sport.common.ui.details.markets.outcomes.views.OutcomeView
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.models.OutcomesUiModel
import pm.tech.sport.common.ui.line.events.models.SpecialsOutcomesUiModel
import pm.tech.sport.common.ui.line.events.models.StandardOutcomesUiModel

class OutcomesContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The default lambda is stored directly in the field, so the setter below runs only when a
     * caller assigns a listener. That happens after init has inflated the slots.
     */
    var outcomeClickListener: (ExternalClickData) -> Unit = {}
        set(value) {
            field = value
            // The lookups are nullable, so a slot that is missing from the inflated layout is
            // skipped rather than throwing.
            findViewById<OutcomeView?>(R.id.dovFirstTeam)?.apply {
                externalListener = value
            }
            findViewById<OutcomeView?>(R.id.dovSecondTeam)?.apply {
                externalListener = value
            }

            findViewById<OutcomeView?>(R.id.dovMiddle)?.apply {
                externalListener = value
            }
        }

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Keeps the row at a fixed minimum height even when every outcome slot is GONE.
        minimumHeight =
            context.resources.getDimensionPixelOffset(R.dimen.sports_min_outcome_container_height)

        // Must run before the attribute block, because that block looks up the inflated slots by
        // id.
        inflate(context, R.layout.outcomes_container_view, this)

        // When the view is created from code, attrs is null, so the slots keep whatever padding
        // and direction the layout gives them.
        if (attrs != null) {
            with(
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.OutcomesContainerView
                )
            ) {
                /* custom attributes begin */
                val padding = getDimensionPixelOffset(
                    R.styleable.OutcomesContainerView_singleOutcomePadding,
                    0
                )
                val shouldTurnOffArrows = getBoolean(
                    R.styleable.OutcomesContainerView_shouldTurnOffArrows,
                    false
                )
                val isVertical = getBoolean(
                    R.styleable.OutcomesContainerView_shouldUseVerticalLayout,
                    false
                )
                val outcomesContainers = listOf<OutcomeView>(
                    findViewById(R.id.dovFirstTeam),
                    findViewById(R.id.dovMiddle),
                    findViewById(R.id.dovSecondTeam)
                )
                outcomesContainers.forEach { container: OutcomeView ->
                    container.setPadding(padding, padding, padding, padding)
                    // Turning arrows off sets both arrow gravities to NONE and also sets
                    // removePadding on the slot's odd view.
                    if (shouldTurnOffArrows) {
                        container.findViewById<OutcomeOddView>(R.id.odd)
                            .initArrowsGravity(
                                OutcomeOddView.ArrowGravity.NONE,
                                OutcomeOddView.ArrowGravity.NONE
                            )
                        container.findViewById<OutcomeOddView>(R.id.odd).removePadding = true
                    }
                    // Applied to every slot whether or not the attribute was set. The default is
                    // false.
                    container.setLayoutFlowDirection(isVertical)
                }
                /* custom attributes end */
                recycle()
            }
        }
    }

    /**
     * Both branches set the visibility of all four child views, so a reused view that switches
     * between standard and specials models keeps no visibility from the previous bind.
     */
    fun bind(
        outcomesUiModel: OutcomesUiModel,
        callback: (EventViewHolderAction) -> Unit
    ) {
        when (outcomesUiModel) {
            is StandardOutcomesUiModel -> {
                findViewById<TextView>(R.id.tvMore).hide()

                findViewById<OutcomeView>(R.id.dovFirstTeam).apply {
                    visibility =
                        if (outcomesUiModel.firstOutcomeEventOverview != null) VISIBLE
                        else GONE

                    // setup is called even when the overview is null. In that case the slot has
                    // just been made GONE.
                    setup(outcomesUiModel.firstOutcomeEventOverview, null)
                    // Wraps the clicked outcome payload in OutcomeClick. This listener is separate
                    // from the externalListener set through outcomeClickListener.
                    listener = { callback(EventViewHolderAction.OutcomeClick(it)) }
                }

                findViewById<OutcomeView>(R.id.dovSecondTeam).apply {
                    visibility = if (outcomesUiModel.secondOutcomeEventOverview != null) VISIBLE
                    else GONE

                    setup(outcomesUiModel.secondOutcomeEventOverview, null)
                    listener = { callback(EventViewHolderAction.OutcomeClick(it)) }
                }

                findViewById<OutcomeView>(R.id.dovMiddle).apply {
                    // A model with no draw outcome, such as a two-way market, hides the middle
                    // slot.
                    visibility = if (outcomesUiModel.drawOutcomeEventOverview == null) GONE
                    else VISIBLE

                    setup(outcomesUiModel.drawOutcomeEventOverview, null)
                    listener = { callback(EventViewHolderAction.OutcomeClick(it)) }
                }
            }
            is SpecialsOutcomesUiModel -> {
                listOf<OutcomeView>(
                    findViewById(R.id.dovFirstTeam),
                    findViewById(R.id.dovSecondTeam),
                    findViewById(R.id.dovMiddle)
                ).forEach(View::hide)

                findViewById<TextView>(R.id.tvMore).apply {
                    show()

                    setSafeOnClickListener {

                        // The lambda captures this bind call's model, so the click opens details
                        // for the key that was current when the view was bound.
                        callback(
                            EventViewHolderAction.OpenDetailsEvent(
                                outcomesUiModel.key
                            )
                        )
                    }

                    text = outcomesUiModel.text
                    // textColor is a color resource id, which is resolved to an actual color here.
                    setTextColor(
                        ContextCompat.getColor(context, outcomesUiModel.textColor)
                    )
                }
            }
        }
    }
}
