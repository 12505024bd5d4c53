/*
 * Binds one game tile: it sets the title and optional placeholder, then starts three Glide loads
 * for the background, category and provider images, and installs a click listener built from the
 * holder, model and parent position. Only the background load carries GameBindRequestListener,
 * which toggles the title and placeholder once that load ends.
 */
package com.tordedor.presentation.top.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tordedor.R
import com.tordedor.presentation.top.entity.GameUiModel
import gameclick.GameClickListener

class GameViewHolder(
    itemView: View,
    val onGameClick: (GamesViewHolderEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        entity: GameUiModel,
        parentAdapterPosition: Int?
    ) {
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = entity.name
        entity.placeHolderDrawableRes?.let { itemView.findViewById<ImageView>(R.id.ivPlaceHolder).setImageResource(it) }
        // Source bytes are cached on disk, the request gives up after 2,000 ms, and the bitmap is
        // decoded at 256 by 256 pixels before center cropping.
        Glide.with(itemView.context)
            .load(entity.backgroundImageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .centerCrop()
            .timeout(2_000)
            .apply(RequestOptions()
                .override(256, 256))
            .listener(GameBindRequestListener(itemView))
            .into(itemView.findViewById(R.id.ivGame))
        Glide.with(itemView.context)
            .load(entity.categoryImageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(itemView.findViewById(R.id.ivCategory))
        Glide.with(itemView.context)
            .load(entity.providerImageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(itemView.findViewById(R.id.ivProvider))
        itemView.setOnClickListener(GameClickListener(this, entity, parentAdapterPosition))
    }

    companion object
}
