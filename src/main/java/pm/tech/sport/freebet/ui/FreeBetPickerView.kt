/*
 * Custom ConstraintLayout that inflates the free-bet picker layout and styles it from XML
 * attributes: the sum color, the date color and an optional arrow drawable. Its two text views
 * stay unfilled until init(model) is called. init builds the sum line and the time line from a
 * FreeBetItemUIModel and emphasises the amount, the remaining time and the minimum odd with
 * makeBold.
 */
package pm.tech.sport.freebet.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.view_free_bet_picker.view.*
import pm.tech.sport.bets.R
import pm.tech.sport.freebet.ui.model.FreeBetItemUIModel

class FreeBetPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_free_bet_picker, this)
        // Attributes are read only when the view comes from XML. Without them, the inflated layout
        // keeps its own colors and arrow.
        attrs?.let {
            val viewAttrs =
                context.obtainStyledAttributes(attrs, R.styleable.FreeBetPickerView)
            val sumTextColor = viewAttrs.getColor(
                R.styleable.FreeBetPickerView_sumTextColor,
                Color.WHITE
            )

            availableSum.setTextColor(sumTextColor)

            val dataTextColor = viewAttrs.getColor(R.styleable.FreeBetPickerView_dataTextColor, Color.WHITE)

            time.setTextColor(dataTextColor)

            val arrowDrawable = viewAttrs.getDrawable(R.styleable.FreeBetPickerView_arrowDrawable)
            // When the attribute is absent, the arrow keeps the drawable from the layout.
            arrowDrawable?.let {
                arrow.setImageDrawable(arrowDrawable)
            }
            // Recycled only after every value has been read from the typed array.
            viewAttrs.recycle()
        }
    }

    private fun createSumText(model: FreeBetItemUIModel): CharSequence {
        // When betTypes is null the line is just the amount; otherwise the amount and bet types go
        // into the format string.
        val sumText = model.betTypes?.let {
            context.getString(R.string.freebet_sum_with_bettype, model.amount, it)
        } ?: model.amount

        // The start is found by searching the finished text, so the first occurrence of the amount
        // gets the emphasis.
        return SpannableStringBuilder(sumText).makeBold(sumText.indexOf(model.amount), model.amount.length)
    }

    private fun createTimeText(model: FreeBetItemUIModel): CharSequence {
        val timeFreeBetModel = model.timeFreeBetUIModel
        // Joined with one space, for example prefix "in" and remainingTime "2h" give "in 2h".
        val availableAfter = "${timeFreeBetModel.prefix} ${timeFreeBetModel.remainingTime}"
        val text = model.minimalBetOdd?.let { minOdd ->
            context.getString(R.string.freebet_available_with_coef, availableAfter, minOdd)
        } ?: context.getString(R.string.freebet_available, availableAfter)

        return SpannableStringBuilder(text)
            .makeBold(text.indexOf(timeFreeBetModel.remainingTime), timeFreeBetModel.remainingTime.length)
            .also {
                // Applied to the builder that makeBold returned, at the first occurrence of the
                // odd in the text.
                model.minimalBetOdd?.let { minOdd -> it.makeBold(text.indexOf(minOdd), minOdd.length) }
            }
    }

    fun init(model: FreeBetItemUIModel) {
        availableSum.text = createSumText(model)
        time.text = createTimeText(model)
    }
}
