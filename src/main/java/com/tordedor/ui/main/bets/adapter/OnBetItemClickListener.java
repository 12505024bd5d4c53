/*
 * Callback through which a bet row reports the clicked BetHistory.
 */
package com.tordedor.ui.main.bets.adapter;

import com.renbelor.data.entity.bet.BetHistory;

public interface OnBetItemClickListener {
    void onBetItemClick(BetHistory bet);
}
