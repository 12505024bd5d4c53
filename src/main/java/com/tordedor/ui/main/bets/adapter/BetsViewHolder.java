/*
 * Fills one bet history row from a BetHistory. bind first lays out the row by bet kind: express,
 * system, or otherwise single. It then fills the shared fields: bet id and creation time, stake,
 * profit or possible win, and a profit colour chosen by bet state. Views are looked up once in the
 * constructor. Because rows are recycled, bind sets the profit text and colour on every call.
 */
package com.tordedor.ui.main.bets.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordedor.R;
import com.tordedor.util.DateUtils;
import com.tordedor.util.StringUtils;
import com.tordedor.util.UIUtils;
import com.renbelor.data.entity.bet.Bet;
import com.renbelor.data.entity.bet.BetHistory;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.model.history.enums.BetKind;
import com.renbelor.mvp.model.history.enums.BetState;

import java.util.Locale;

public class BetsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.market)
    TextView market;
    @BindView(R.id.eventName)
    TextView eventName;
    @BindView(R.id.selection)
    TextView selection;
    @BindView(R.id.details)
    TextView details;
    @BindView(R.id.coefficient)
    TextView coefficient;
    @BindView(R.id.stake)
    TextView stake;
    @BindView(R.id.profit)
    TextView profit;

    private final Context context;
    private final View rootView;
    /**
     * Cached from the item view's context so that each bind can read string resources directly.
     */
    private final Resources resources;

    public BetsViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        this.context = itemView.getContext();
        this.resources = context.getResources();
        ButterKnife.bind(this, itemView);
    }

    public final void bind(BetHistory bet, OnBetItemClickListener listener) {
        if (bet.getBetKind() == BetKind.Express.getId()) {
            UIUtils.setTextOrHide(selection, context.getString(R.string.express));
            // The market line shows the number of legs. For example, an express holding 3 bets
            // passes "3" into R.string.dimension.
            UIUtils.setTextOrHide(market, String.format(resources.getString(R.string.dimension), String.valueOf(bet.getBets().size())));
            UIUtils.setTextOrHide(coefficient, StringUtils.formatOdd(context, bet.getOdd()));

            eventName.setVisibility(View.GONE);

            // Only express and system rows get a click handler, which passes the whole BetHistory
            // to the listener.
            if (listener != null) rootView.setOnClickListener(v -> listener.onBetItemClick(bet));
        } else if (bet.getBetKind() == BetKind.System.getId()) {
            UIUtils.setTextOrHide(selection, context.getString(R.string.system));
            UIUtils.setTextOrHide(market, StringUtils.formatDimension(resources, bet));

            // The coefficient is hidden for system bets; only express and single rows show an odd.
            coefficient.setVisibility(View.GONE);
            eventName.setVisibility(View.GONE);

            if (listener != null) rootView.setOnClickListener(v -> listener.onBetItemClick(bet));
        } else {
            // single bets are not clickable; drop a listener left from a recycled binding
            rootView.setOnClickListener(null);
            // A single bet is drawn from its first leg, so getBets() must hold at least one entry
            // or get(0) throws IndexOutOfBoundsException.
            Bet single = bet.getBets().get(0);
            if (single != null) {
                UIUtils.setTextOrHide(selection, single.getOutcomeName());
                UIUtils.setTextOrHide(coefficient, StringUtils.formatOdd(context, single.getOdd()));
                UIUtils.setTextOrHide(market, single.getMarketName());

                // The event line joins the game start, formatted with
                // DateUtils.dayMonthTimeFormat, and the participant names with one space between
                // them.
                UIUtils.setTextOrHide(eventName, DateUtils.dayMonthTimeFormat.format(single.getGameStart()) + " " + StringUtils.formatParticipants(single.getCompetitorNames()));
            }
        }
        // The currency falls back to an empty string when no authentication is stored, so amounts
        // then show without a currency name.
        String currencyName = "";
        Authentication authModel = StringUtils.getAuthentication(rootView.getContext());
        if (authModel != null)
            currencyName = authModel.getAccountInfo().getCurrency().getName();
        UIUtils.setTextOrHide(details, String.format(resources.getString(R.string.placed), bet.getId(), bet.getCreatedOn()));
        // The stake is shown with two decimals in the device locale. For example, 12.5 becomes
        // "12.50", or "12,50" where a comma is the decimal separator.
        UIUtils.setTextOrHide(stake, String.format(resources.getString(R.string.bet_amount), String.format(Locale.getDefault(), "%.2f", bet.getBetSum()), currencyName));
        String profitString;
        // Non-calculated bets show the expected win from StringUtils.formatExpectedWin. Every
        // other state shows the recorded profit with two decimals.
        if (BetState.NonCalculated.getId() == bet.getBetState())
            profitString = String.format(resources.getString(R.string.possible_win), StringUtils.formatExpectedWin(bet), currencyName);
        else profitString = String.format(resources.getString(R.string.bet_history_win), String.format(Locale.getDefault(), "%.2f", bet.getProfit()), currencyName);
        UIUtils.setTextOrHide(profit, profitString);
        // Every branch sets a colour, including the white default, so a recycled row never keeps
        // the previous bet's colour. State 3 gets the losing colour, and states 2 and 4 get the
        // winning colour.
        switch (bet.getBetState()) {
            case 3:
                profit.setTextColor(ContextCompat.getColor(context, R.color.textColorLosingBet));
                break;
            case 2:
            case 4:
                profit.setTextColor(ContextCompat.getColor(context, R.color.textColorWinningBet));
                break;
            default:
                profit.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        }
    }
}
