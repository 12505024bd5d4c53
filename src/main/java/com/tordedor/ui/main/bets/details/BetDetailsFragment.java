/*
 * Renders one bet history entry. newInstance stores the BetHistory under "bet_model", onCreate
 * reads it back into the bet field, and onViewCreated builds the view from it. The header card
 * reuses the bets list row holder, and a vertical list shows one row per Bet through
 * BetItemAdapter. Because onCreate runs before onViewCreated, bet is already set when the views
 * are filled.
 */
package com.tordedor.ui.main.bets.details;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.tordedor.R;
import com.tordedor.ui.common.BaseFragment;
import com.tordedor.ui.main.bets.adapter.BetsViewHolder;
import com.tordedor.ui.main.bets.details.adapter.BetItemAdapter;
import com.renbelor.data.entity.bet.BetHistory;

public class BetDetailsFragment extends BaseFragment {

	/**
	 * Set by ButterKnife from the inflated fragment_bet_details layout, before onViewCreated uses
	 * them.
	 */
	@BindView(R.id.betItemView) CardView betItemView;
	@BindView(R.id.recyclerView) RecyclerView recyclerView;

	private BetHistory bet;

	/**
	 * This is the only shown way to pass the bet in. The key must match the one onCreate reads.
	 */
	public static BetDetailsFragment newInstance(BetHistory model) {
		BetDetailsFragment fragment = new BetDetailsFragment();
		Bundle args = new Bundle();
		args.putSerializable("bet_model", model);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_bet_details, container, false);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When a fragment is created without arguments, bet stays null.
		if (getArguments() != null) {
			bet = (BetHistory) getArguments().getSerializable("bet_model");
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The card is bound through the same holder that draws rows in the bets list, so the
		// header looks like a list entry.
		BetsViewHolder betHolder = new BetsViewHolder(betItemView);
		betHolder.bind(bet, null);

		// bet.getBets() supplies the rows, so bet must be non-null here.
		BetItemAdapter adapter = new BetItemAdapter(bet.getBets());
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);
	}
}
