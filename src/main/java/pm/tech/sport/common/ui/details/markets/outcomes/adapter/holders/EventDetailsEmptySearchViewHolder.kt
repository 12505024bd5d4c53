/*
 * Shows the placeholder row for a search with no matches. bind builds a message around the
 * searched pattern and loads a tinted icon into the item view, which uses the LAYOUT_ID layout.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.tordedor.ui.R

import pm.tech.sport.common.extensions.loadImageWithColor
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.BaseEventDetailsViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.models.EmptySearchUiModel

class EventDetailsEmptySearchViewHolder(itemView: View) : BaseEventDetailsViewHolder(itemView) {

    fun bind(entity: EmptySearchUiModel) {
        with(itemView) {
            // The pattern is passed as a format argument to search_empty, so the string resource
            // decides where it appears in the message.
            val emptyText = resources.getString(R.string.search_empty, entity.searchPattern)
            findViewById<TextView>(R.id.tvPlaceholder).text = emptyText
            // The tint color is resolved from the view's context on every bind.
            findViewById<ImageView>(R.id.ivPlaceholder).loadImageWithColor(entity.iconUri, ContextCompat.getColor(context, R.color.colorPrimary400))
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.view_event_details_empty_search
    }
}
