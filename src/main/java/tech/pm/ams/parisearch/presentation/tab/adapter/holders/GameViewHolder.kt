/*
 * Fills a large game card from a GameUiModel and turns a click on the card into an OnCustomUri
 * event, carrying the game's url and analytics, for the adapter's callback.
 */
package tech.pm.ams.parisearch.presentation.tab.adapter.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tech.pm.ams.parisearch.R
import tech.pm.ams.parisearch.presentation.tab.adapter.PariSearchAdapterEvent
import tech.pm.ams.parisearch.presentation.tab.entity.GameUiModel

/**
 * A found casino game as a large card; a click opens the game's link.
 */
class GameViewHolder(
    itemView: View,
    private val callback: (PariSearchAdapterEvent) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: GameUiModel) {
        itemView.findViewById<TextView>(R.id.tvGameTitle).text = item.title
        val image = itemView.findViewById<ImageView>(R.id.ivGameImage)
        // Glide ties the load to the view, and a new load into the same ImageView replaces the
        // earlier request, so a recycled card does not end up showing the previous game's picture.
        Glide.with(image).load(item.imageUrl).into(image)
        // Set again on every bind, replacing the earlier listener, so a recycled card opens the
        // game it shows now.
        itemView.setOnClickListener { callback(PariSearchAdapterEvent.OnCustomUri(item.url, item.analyticsModel)) }
    }

    companion object {
        val LAYOUT_ID = R.layout.parisearch_game_view_holder
    }
}
