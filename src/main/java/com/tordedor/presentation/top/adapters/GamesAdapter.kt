/*
 * RecyclerView adapter that inflates item_game rows and binds each GameUiModel with the shared
 * click callback and the parent position.
 */
package com.tordedor.presentation.top.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.top.entity.GameUiModel

class GamesAdapter(private val onGameClick: (GamesViewHolderEvent) -> Unit) : RecyclerView.Adapter<GameViewHolder>() {
    /**
     * Read at bind time, so set it before assigning uiModels, or rows already bound keep the old
     * value.
     */
    var parentAdapterPosition: Int? = null

    var uiModels: List<GameUiModel> = emptyList()
        set(value) {
            field = value
            // Every assignment rebinds all rows, with no item diffing.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return uiModels.size
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        return holder.bind(
            entity = uiModels[position],
            parentAdapterPosition = parentAdapterPosition
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_game, parent, false)
        return GameViewHolder(view, onGameClick)
    }
}
