/*
 * Shows a games block's header icon, tint and title, and feeds its games to a horizontal
 * GamesAdapter made once per holder. Game clicks come back from that adapter as OnTopGameClick and
 * go to the callback that TopAdapter passed in.
 */
package com.tordedor.presentation.top.adapters.topadapter

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.top.adapters.GamesAdapter
import com.tordedor.presentation.top.entity.TopGamesUiModel
import com.tordedor.utils.AnalyticsEventsManager
import javax.inject.Inject

/**
 * A block of casino games (slots, live casino, virtual sports): a header and a horizontal list.
 */
internal class TopGamesViewHolder(
    itemView: View,
    onTopGamesViewHolderEvent: (TopGamesViewHolderEvent) -> Unit
) : BaseTopEventHolder<TopGamesUiModel>(itemView) {

    @Inject
    lateinit var analyticsEventsManager: AnalyticsEventsManager

    /**
     * Built once per holder and kept across binds; each bind only swaps its data.
     */
    private val adapter = GamesAdapter { onTopGamesViewHolderEvent(OnTopGameClick(it)) }

    init {
        itemView.findViewById<RecyclerView>(R.id.rvHorizontal).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@TopGamesViewHolder.adapter
        }
    }

    override fun bind(entity: TopGamesUiModel) {
        itemView.findViewById<ImageView>(R.id.ivIcon).apply {
            setImageResource(entity.header.iconRes)
            setColorFilter(entity.header.iconColor, PorterDuff.Mode.SRC_IN)
        }
        itemView.findViewById<TextView>(R.id.tvTitle).text = entity.header.title
        // Set on every bind, since a recycled holder can show a block at another position; the
        // inner adapter gets the position as of this bind.
        adapter.parentAdapterPosition = bindingAdapterPosition
        adapter.uiModels = entity.games
    }

    companion object {
        const val LAYOUT_ID = R.layout.top_games_view_holder
    }
}
