/*
 * Passes the model to a PersonalContentView that is looked up once per holder. That view's events
 * are wrapped twice and forwarded to TopAdapter's callback.
 */
package com.tordedor.presentation.top.adapters.topadapter

import android.view.View
import com.tordedor.R
import com.tordedor.presentation.top.entity.TopPersonalContentUiModel
import tech.pm.ams.personalization.ui.PersonalContentView

/**
 * The block of personal content (recommended events and links) from the AMS module.
 */
internal class TopPersonalContentViewHolder(
    itemView: View,
    onTopAdapterEvent: (TopAdapterEvent) -> Unit
) : BaseTopEventHolder<TopPersonalContentUiModel>(itemView) {

    private val personalContentView: PersonalContentView = itemView.findViewById(R.id.personalContentView)

    init {
        // Set once in init, since the callback does not depend on the bound model; each event
        // becomes a PersonalContentViewHolderEvent inside an OnPersonalContentEvent.
        personalContentView.callback = {
            onTopAdapterEvent(OnPersonalContentEvent(PersonalContentViewHolderEvent(it)))
        }
    }

    override fun bind(entity: TopPersonalContentUiModel) {
        personalContentView.bind(entity.personalContentUiModel)
    }

    companion object {
        const val LAYOUT_ID = R.layout.personal_content_view_holder
    }
}
