/*
 * Binds one personalization content item to its row view and passes the view's events to the click
 * callback given at construction.
 */
package com.tordedor.presentation.personalization

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import tech.pm.ams.personalization.domain.entity.PersonalContentModel
import tech.pm.ams.personalization.ui.PersonalContentEvent
import tech.pm.ams.personalization.ui.PersonalContentView

class PersonalContentViewHolder(
    itemView: View,
    private val onPersonalContentClickEvent: (PersonalContentEvent) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each bind looks up the view by id, tags the row, hands over the UI model and replaces the
     * view's callback, so events from a recycled row reach this holder's lambda.
     */
    fun bind(entity: PersonalContentModel) {
        itemView.findViewById<PersonalContentView>(R.id.personalContentView).apply {
            // Inside apply the tag is still set on the holder's row view, not on the inner content
            // view.
            itemView.tag = PERSONAL_CONTENT_VIEW_HOLDER_TAG
            bind(entity.personalContentUiModel)
            callback = { event -> onPersonalContentClickEvent.invoke(event) }
        }
    }

    companion object {
        /**
         * Public so other code can recognise these rows by comparing itemView tags.
         */
        const val PERSONAL_CONTENT_VIEW_HOLDER_TAG = "personalContentViewHolderTag"
    }
}
