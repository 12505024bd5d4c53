/*
 * Holds one market filter button. bind uppercases the filter name, and when the filter is active
 * it bolds the name and marks the text view selected. A tap sends the filter id to
 * onFilterClicked.
 */
package pm.tech.sport.common.ui.details.markets.filters

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.list_item_market_type_filter_button.view.*

class FilterButtonViewHolder(
        itemView: View,
        private val onFilterClicked: (String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bind(filterUiModel: FilterUiModel, isActive: Boolean) {
        itemView.tvText.contentDescription = filterUiModel.id.toUpperCase()
        itemView.tvText.isSelected = isActive

        if (isActive) {
            itemView.tvText.isSelected = true
            itemView.tvText.text = filterUiModel.name.toUpperCase().makeBold()
        } else {
            itemView.tvText.isSelected = false
            itemView.tvText.text = filterUiModel.name.toUpperCase()
        }
        // The listener is reset on every bind, so a recycled holder reports the id of its current
        // filter.
        itemView.tvText.setOnClickListener { onFilterClicked(filterUiModel.id) }
    }

    private fun String.makeBold(): SpannableString {
        return SpannableString(this).apply {
            // The span covers the whole string, from 0 to length.
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
