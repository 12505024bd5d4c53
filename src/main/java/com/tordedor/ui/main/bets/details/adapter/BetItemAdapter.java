/*
 * Turns a list of Bet objects into rows of the bet_item layout. Each row shows the outcome, the
 * formatted odd, the market, and an event line made of the formatted start time followed by the
 * participants.
 */
package com.tordedor.ui.main.bets.details.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordedor.R;
import com.tordedor.util.DateUtils;
import com.tordedor.util.StringUtils;
import com.tordedor.util.UIUtils;
import com.renbelor.data.entity.bet.Bet;

import java.util.List;

public class BetItemAdapter extends RecyclerView.Adapter {
	/**
	 * The list is stored as given, not copied, and must be non-null for getItemCount.
	 */
	private List<Bet> bets;

	public BetItemAdapter(List<Bet> bets) {
		this.bets = bets;
	}

	@Override
	public final int getItemCount() {
		return bets.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
		LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
		// There is a single row type, so every row uses the bet_item layout.
		View itemView = inflater.inflate(R.layout.bet_item, viewGroup, false);
		return new BetItemViewHolder(itemView);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		BetItemViewHolder itemHolder = (BetItemViewHolder) holder;

		Bet bet = bets.get(position);

		UIUtils.setTextOrHide(itemHolder.selection, bet.getOutcomeName());
		// formatOdd needs a Context, which the holder caches once when it is created.
		UIUtils.setTextOrHide(itemHolder.coefficient, StringUtils.formatOdd(itemHolder.context, bet.getOdd()));
		UIUtils.setTextOrHide(itemHolder.market, bet.getMarketName());
		// The event line is the start date in dayMonthTimeFormat, then one space, then the
		// formatted competitor names.
		UIUtils.setTextOrHide(itemHolder.eventName, DateUtils.dayMonthTimeFormat.format(bet.getGameStart()) + " " + StringUtils.formatParticipants(bet.getCompetitorNames()));
	}
}
