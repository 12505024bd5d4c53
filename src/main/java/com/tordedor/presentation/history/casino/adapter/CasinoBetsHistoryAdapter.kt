/*
 * Shows the casino bet history as a list with three row kinds: a loading indicator, a bet row and
 * an empty-history row. getItemViewType maps each item to a ViewTypes constant by its class, and
 * onCreateViewHolder turns that ordinal back into the matching layout and holder. Only bet rows
 * are bound per item. The listener passed in reaches the empty-history row, which reports its
 * button click through it.
 */
package com.tordedor.presentation.history.casino.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.history.casino.model.CasinoBetHistoryContent
import com.tordedor.presentation.history.casino.model.CasinoBetHistoryItemModel
import com.tordedor.presentation.history.casino.model.Loading
import com.tordedor.presentation.history.casino.model.NoBetsHistory

class CasinoBetsHistoryAdapter(private val eventListener: (CasinoAdapterEvent) -> Unit) :
    ListAdapter<CasinoBetHistoryItemModel, RecyclerView.ViewHolder>(ItemCallback()) {
    
    /**
     * The when covers the three item classes without an else, so adding a new item class forces
     * this mapping to be updated. The enum's ordinal is the int that RecyclerView hands back to
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Loading -> CasinoBetsHistoryAdapter.ViewTypes.LOADING
            is CasinoBetHistoryContent -> CasinoBetsHistoryAdapter.ViewTypes.BET
            is NoBetsHistory -> CasinoBetsHistoryAdapter.ViewTypes.NO_BETS_HISTORY
        }.ordinal
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading and empty-history holders carry no item data, so they are skipped here.
        if (holder is CasinoBetHistoryItemViewHolder) {
            holder.bind(getItem(position))
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Indexes values() by the ordinal produced in getItemViewType. Both sides use the same
        // enum, so the numbers stay in step.
        return when (CasinoBetsHistoryAdapter.ViewTypes.values()[viewType]) {
            CasinoBetsHistoryAdapter.ViewTypes.LOADING -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_progress_bar_recyclerview_item, parent, false
                )
                LoadingViewHolder(view)
            }
            CasinoBetsHistoryAdapter.ViewTypes.BET -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.casino_live_history_item, parent, false
                )
                CasinoBetHistoryItemViewHolder(view)
            }
            CasinoBetsHistoryAdapter.ViewTypes.NO_BETS_HISTORY -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.no_casino_bet_history_item, parent, false
                )
                NoHistoryViewHolder(view, eventListener)
            }
        }
    }
    
    /**
     * Identity and content are both decided by equals. An item with any changed field counts as a
     * different item, so DiffUtil removes and inserts it instead of rebinding it.
     */
    class ItemCallback : DiffUtil.ItemCallback<CasinoBetHistoryItemModel>() {
        override fun areItemsTheSame(
            oldItem: CasinoBetHistoryItemModel,
            newItem: CasinoBetHistoryItemModel
        ): Boolean {
            return oldItem == newItem
        }
        
        override fun areContentsTheSame(
            oldItem: CasinoBetHistoryItemModel,
            newItem: CasinoBetHistoryItemModel
        ): Boolean {
            return oldItem == newItem
        }
    }
    
    enum class ViewTypes {
        LOADING,
        BET,
        NO_BETS_HISTORY
    }
}
