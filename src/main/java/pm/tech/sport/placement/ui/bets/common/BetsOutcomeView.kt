/*
 * Inflates view_betslip_outcome and redraws it from one outcome model on each update call. update
 * fills the odd view, the texts and their colours, the error icon, the removed/frozen indicators,
 * the delete button, details, stake, the free-bet label, the possible win, the sport icon and the
 * marker. Each conditional view has its visibility set again on every call, so one view can show a
 * new model without keeping elements from an earlier one.
 */
package pm.tech.sport.placement.ui.bets.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import pm.tech.sport.bets.R
import pm.tech.sport.common.extensions.isValidGlideContext
import pm.tech.sport.common.extensions.loadImageWithColor
import pm.tech.sport.common.oddview.OutcomeOddView
import pm.tech.sport.history.ui.bets.bind
import pm.tech.sport.history.ui.bets.history.views.FreeBetLabelView
import pm.tech.sport.placement.ui.bets.model.BetsUIOutcomeModel

class BetsOutcomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_betslip_outcome, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Null, empty or whitespace-only text hides the view. Text that is blank but not null is still
     * written, while null keeps the old text. For example, "  " hides the view and replaces its
     * text, and null hides it and leaves its text as it was.
     */
    private fun setTextOrGone(textView: TextView, text: CharSequence?) {
        textView.isVisible = !text.isNullOrBlank()
        if (text != null) textView.text = text
    }

    /**
     * With clear set to true, the odd view's clear() runs before setup receives the new odd model.
     * With the default false, setup is applied straight over the current state.
     */
    fun update(
        uiModel: BetsUIOutcomeModel,
        clear: Boolean = false,
        isDeleteModeEnabled: Boolean = false,
        deleteAction: (() -> Unit)? = null
    ): Unit = with(uiModel) {
        if(clear) {
            findViewById<OutcomeOddView>(R.id.tvOddCoefficient).clear()
        }
        findViewById<OutcomeOddView>(R.id.tvOddCoefficient).apply {
            isVisible = uiModel.outcomeOddUiModel != null
            setup(uiModel.outcomeOddUiModel)
        }
        findViewById<TextView>(R.id.tvOutcomeName).bind(outcomeName)
        findViewById<TextView>(R.id.tvMarketName).text = marketName
        findViewById<TextView>(R.id.tvGameEventInfo).text = eventNameWithTime
        findViewById<ImageView>(R.id.ivError).apply {
            isVisible = isErrorDrawableVisible
            setImageDrawable(errorDrawableRes?.let { ContextCompat.getDrawable(context, it) })
        }
        findViewById<TextView>(R.id.tvOutcomeName).apply {
            setTextColor(ContextCompat.getColor(context, titleTextColor))
        }
        findViewById<TextView>(R.id.tvMarketName).apply {
            setTextColor(ContextCompat.getColor(context, subTitleTextColor))
        }
        findViewById<TextView>(R.id.tvGameEventInfo).apply {
            setTextColor(ContextCompat.getColor(context, subTitleTextColor))
        }
        findViewById<ImageView>(R.id.ivDelete).apply {
            isVisible = isDeleteModeEnabled
            // The listener is replaced on every call, so a tap never runs an action from an
            // earlier model. When deleteAction is null, a tap does nothing.
            setOnClickListener { deleteAction?.invoke() }
        }
        // A single flag shows or hides both the removed/frozen icon and its label together.
        findViewById<ImageView>(R.id.ivDeletedOutcome).isVisible = isRemovedOrFrozen
        findViewById<TextView>(R.id.tvDeletedOutcome).isVisible = isRemovedOrFrozen
        setTextOrGone(findViewById(R.id.details), betDetailsText)
        setTextOrGone(findViewById(R.id.stake), stakeText)
        findViewById<FreeBetLabelView>(R.id.freeBetLabel).init(uiModel.freeBetLabelColor)

        // Copying the property into a local val lets the compiler smart-cast it to non-null for
        // bind in the else branch.
        val possibleWinReceiptModel = possibleWinReceiptModel
        if (possibleWinReceiptModel == null) {
            findViewById<TextView>(R.id.profit).apply {
                isVisible = false
            }
        } else {
            findViewById<TextView>(R.id.profit).apply {
                isVisible = true
                bind(possibleWinReceiptModel)
            }
        }

        // сначала разберём кейс, когда присутствует иконка
        if(uiModel.sportIcon != null && context.isValidGlideContext()) {
            findViewById<ImageView>(R.id.sportIcon).apply {
                isVisible = true
                loadImageWithColor(uiModel.sportIcon,
                    ContextCompat.getColor(context, R.color.recipeTextColorGrey))
            }
        } else {
            // если иконка не присутствует, должно убеждиться, что она скрыта
            findViewById<ImageView>(R.id.sportIcon).apply {
                isVisible = false
            }
        }

        //  тоже самое для маркера ставки
        if(uiModel.marker != null) {
            findViewById<ImageView>(R.id.ivMarker).apply {
                isVisible = true
                setImageDrawable(ContextCompat.getDrawable(context, uiModel.marker))
            }
        } else {
            findViewById<ImageView>(R.id.ivMarker).apply {
                isVisible = false
            }
        }
    }
}
