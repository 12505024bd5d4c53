/*
 * Holds the four text views of one bet_item row for BetItemAdapter. It keeps the item view's
 * Context so that odds can be formatted without looking it up again on every bind.
 */
package com.tordedor.ui.main.bets.details.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordedor.R;

class BetItemViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.selection) TextView selection;
	@BindView(R.id.coefficient) TextView coefficient;
	@BindView(R.id.market) TextView market;
	@BindView(R.id.eventName) TextView eventName;

	final Context context;

	BetItemViewHolder(View itemView) {
		super(itemView);
		context = itemView.getContext();
		// The four TextView fields are filled only after this bind call, so nothing may read them
		// earlier in the constructor.
		ButterKnife.bind(this, itemView);
	}
}
