/*
 * Turns the inherited item list into bet history rows. Each row inflates bet_history_item. On
 * binding, the item at that position is cast to BetHistory and passed, with the one shared click
 * listener, to a BetsViewHolder.
 */
package com.tordedor.ui.main.bets.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordedor.R;
import com.tordedor.ui.common.BaseRecyclerViewAdapter;
import com.renbelor.data.entity.bet.BetHistory;

public class BetsHistoryAdapter extends BaseRecyclerViewAdapter {

    private OnBetItemClickListener listener;

    public BetsHistoryAdapter(OnBetItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bet_history_item, parent, false);
        return new BetsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BetsViewHolder) holder).bind((BetHistory) items.get(position), listener);
    }
}
