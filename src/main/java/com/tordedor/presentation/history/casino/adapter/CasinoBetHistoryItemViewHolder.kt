/*
 * Fills one casino bet row from a win or loss model. The constructor does the one-time styling of
 * the row's views. bind picks the per-outcome styling and profit text, then calls bindInfo for the
 * fields both outcomes share. Because RecyclerView reuses holders, every outcome-dependent
 * property is set on each bind.
 */
package com.tordedor.presentation.history.casino.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.show
import com.tordedor.presentation.history.casino.model.CasinoBetHistoryInfoModel
import com.tordedor.presentation.history.casino.model.CasinoBetHistoryItemModel
import com.tordedor.presentation.history.casino.model.LossCasinoBetModel
import com.tordedor.presentation.history.casino.model.WinCasinoBetModel

class CasinoBetHistoryItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Runs once per inflated row: drops any icons around the selection text, makes details visible
     * and bolds profit, so none of this needs repeating on rebind.
     */
    init {
        itemView.findViewById<TextView>(R.id.selection)
            .setCompoundDrawables(null, null, null, null)
        itemView.findViewById<TextView>(R.id.details).also {
            it.show()
        }
        itemView.findViewById<TextView>(R.id.profit).also {
            it.setTypeface(null, Typeface.BOLD)
        }
    }
    
    /**
     * Writes game name, the formatted date line and the stake text. These strings come
     * preformatted from the mapper and may be empty.
     */
    fun bindInfo(casinoBetHistoryInfoModel: CasinoBetHistoryInfoModel) {
        itemView.findViewById<TextView>(R.id.selection).also {
            it.text = casinoBetHistoryInfoModel.gameName
        }
        
        itemView.findViewById<TextView>(R.id.details).also {
            it.text = casinoBetHistoryInfoModel.date
        }
        
        itemView.findViewById<TextView>(R.id.stake).also {
            it.text = casinoBetHistoryInfoModel.betSum
        }
    }
    
    /**
     * Only win and loss models change the row; any other item leaves the views as they were.
     */
    fun bind(casinoBetHistoryItemModel: CasinoBetHistoryItemModel) {
        when (casinoBetHistoryItemModel) {
            is WinCasinoBetModel -> {
                itemView.findViewById<TextView>(R.id.selection).also {
                    // Clears strike-through explicitly: a recycled holder last bound to a loss
                    // would otherwise keep crossed-out text.
                    it.paintFlags = it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                itemView.findViewById<TextView>(R.id.profit).also {
                    it.text = casinoBetHistoryItemModel.winSum
                }
                bindInfo(casinoBetHistoryItemModel.casinoBetHistoryInfoModel)
            }
            is LossCasinoBetModel -> {
                itemView.findViewById<TextView>(R.id.selection).also {
                    it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                itemView.findViewById<TextView>(R.id.profit).also {
                    // A loss shows a fixed resource text instead of an amount.
                    it.text = itemView.resources.getText(R.string.bet_lost)
                }
                bindInfo(casinoBetHistoryItemModel.casinoBetHistoryInfoModel)
            }
            else -> Unit
        }
    }
}
