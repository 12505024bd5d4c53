package com.tordedor.views.bottomnavigation.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tordedor.R
import com.tordedor.domain.menu.TournamentMenuItem

/**
 * A tournament row of the super menu: its icon from the URL, its title; a tap opens the
 * tournament.
 */
class TournamentViewHolder(itemView: View, private val callback: (SupperMenuEvent) -> Unit) : BaseSupperMenuVM(itemView) {

    fun bind(item: TournamentMenuItem) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
        Glide.with(itemView.context).load(item.iconUrl).into(itemView.findViewById<ImageView>(R.id.ivIcon))
        itemView.contentDescription = item.superMenuItemType.toString()
        itemView.setOnClickListener {
            callback(OpenTournamentEvent(item.tournamentId, item.title, item.orderIndex, item.analyticsId, item.analyticsParameters))
        }
    }
}
