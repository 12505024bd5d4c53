/*
 * Shows a results group's heading from a TitleUiModel; the row has no click handling.
 */
package tech.pm.ams.parisearch.presentation.tab.adapter.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tech.pm.ams.parisearch.R
import tech.pm.ams.parisearch.presentation.tab.entity.TitleUiModel

/**
 * The heading above a group of results.
 */
class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: TitleUiModel) {
        itemView.findViewById<TextView>(R.id.tvResultsTitle).text = item.title
    }

    companion object {
        val LAYOUT_ID = R.layout.parisearch_title_view_holder
    }
}
