/*
 * RecyclerView holder that binds a FreeBetItemUIModel to the item_free_bet views. bind shows the
 * bold amount with bet types, colored by selection. It hides the sports, event and minimum-odds
 * rows when they have no value, toggles the selection image and fills the time line. updateTime
 * can also be called on its own to refresh only the time text without rebinding the item.
 */
package pm.tech.sport.freebet.ui

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_free_bet.view.*
import pm.tech.sport.bets.R
import pm.tech.sport.freebet.ui.model.FreeBetItemUIModel
import pm.tech.sport.freebet.ui.model.TimeFreeBetUIModel

class FreeBetVH(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * Layout the adapter inflates for this holder.
         */
        val LAYOUT_ID = R.layout.item_free_bet
    }

    /**
     * A null text is hidden and leaves the recycled view's old text. A blank text is assigned but
     * still hidden.
     */
    private fun TextView.setTextOrGone(text: CharSequence?) {
        this.isVisible = text.isNullOrBlank().not()
        text?.let { this.text = it }
    }

    fun bind(item: FreeBetItemUIModel) {
        with(itemView) {
            val grayColor = ContextCompat.getColor(context, R.color.textColorGrayValue)
            val sumText = item.betTypes?.let {
                context.getString(R.string.freebet_sum_with_bettype, item.amount, it)
            } ?: item.amount

            val amountSpan = SpannableStringBuilder(sumText)
                .makeBold(sumText.indexOf(item.amount), item.amount.length)
            amountBet.text = amountSpan
            // A selected item uses colorPrimary; any other item uses the gray value.
            amountBet.setTextColor(
                ContextCompat.getColor(
                    context, if (item.isItemSelected)
                        R.color.colorPrimary else
                        R.color.textColorGrayValue
                )
            )
            sports.setTextOrGone(item.sports)
            eventType.setTextOrGone(item.eventType)

            // setTextOrGone first puts in the raw odd, which the label then replaces. Visibility
            // depends only on null, so a blank odd still shows. For example, "1.5" becomes the
            // minimum_odds string, a space, then "1.5" in gray.
            with(minOdd) {
                setTextOrGone(item.minimalBetOdd)
                isVisible = item.minimalBetOdd != null
                item.minimalBetOdd?.let { minOdd ->
                    isVisible = true
                    val labelSpan = SpannableStringBuilder()
                        .append(context.getString(R.string.minimum_odds))
                        .append(" ")
                        .inSpans(ForegroundColorSpan(grayColor)) {
                            append(minOdd)
                        }
                    text = labelSpan
                }
            }

            // The selection image is shown only for the selected item.
            selectedImage.isGone = item.isItemSelected.not()

            updateTime(item.timeFreeBetUIModel)
        }
    }

    fun updateTime(timeFreeBetUIModel: TimeFreeBetUIModel?) {
        with(itemView) {
            // A null model leaves availableUntil unchanged, including any text from an earlier
            // bind.
            timeFreeBetUIModel?.let {
                // The prefix keeps the default color. Only the remaining time is gray, for example
                // "in" followed by a gray "2h".
                availableUntil.text = SpannableStringBuilder()
                    .append(timeFreeBetUIModel.prefix)
                    .append(" ")
                    .inSpans(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context, R.color.textColorGrayValue
                            )
                        )
                    ) {
                        append(timeFreeBetUIModel.remainingTime)
                    }
            }
        }
    }
}
