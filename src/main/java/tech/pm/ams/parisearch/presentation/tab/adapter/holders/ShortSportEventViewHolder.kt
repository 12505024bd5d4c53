/*
 * Fills a one-line sport event card from a ShortSportEventCardUiModel: the background, title,
 * description and a tinted sport icon. A click on the card is passed to the adapter's callback as
 * an OnCustomUri event with the event's click uri and analytics.
 */
package tech.pm.ams.parisearch.presentation.tab.adapter.holders

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tech.pm.ams.parisearch.R
import tech.pm.ams.parisearch.presentation.tab.adapter.PariSearchAdapterEvent
import tech.pm.ams.parisearch.presentation.tab.entity.ShortSportEventCardUiModel

/**
 * A found sport event as a one-line card in its sport's colour; a click opens the event.
 */
class ShortSportEventViewHolder(
    itemView: View,
    private val callback: (PariSearchAdapterEvent) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: ShortSportEventCardUiModel) {
        // The drawable comes ready-made in the model, so this holder never builds or colours a
        // background itself.
        itemView.background = item.backgroundDrawable
        itemView.findViewById<TextView>(R.id.tvEventTitle).text = item.title
        itemView.findViewById<TextView>(R.id.tvEventDescription).text = item.description
        val icon = itemView.findViewById<ImageView>(R.id.ivSportIcon)
        // SRC_IN keeps the icon's shape (its alpha) and paints it in colorInt. The filter stays on
        // the ImageView, so it also applies to the image Glide loads next.
        icon.setColorFilter(item.colorInt, PorterDuff.Mode.SRC_IN)
        Glide.with(icon).load(item.iconUrl).into(icon)
        // Replaced on every bind, so a recycled row opens its current event.
        itemView.setOnClickListener { callback(PariSearchAdapterEvent.OnCustomUri(item.clickUri, item.analyticsModel)) }
    }

    companion object {
        val LAYOUT_ID = R.layout.parisearch_short_sport_event_view_holder
    }
}
