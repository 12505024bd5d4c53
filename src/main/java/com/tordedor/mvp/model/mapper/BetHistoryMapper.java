/*
 * Converts BetHistoryItem lists into BetHistory entities, one per item and in the same order.
 * transform walks the list and calls toBetHistory. That method copies the scalar fields, turns the
 * kind and state objects into their ids, formats the creation date with
 * DateUtils.dayMonthTimeFormat, stores the denominator as text, and rebuilds each BetItem as a new
 * Bet.
 */
package com.tordedor.mvp.model.mapper;

import android.content.Context;

import com.tordedor.util.DateUtils;
import com.tordedor.util.LocaleUtils;
import com.renbelor.data.entity.bet.Bet;
import com.renbelor.data.entity.bet.BetHistory;
import com.renbelor.data.entity.mapper.IMapper;
import com.renbelor.mvp.model.history.BetHistoryItem;
import com.renbelor.mvp.model.history.BetItem;

import java.util.ArrayList;
import java.util.List;

public class BetHistoryMapper implements IMapper<BetHistory, BetHistoryItem> {

    private Context context;

    public BetHistoryMapper(Context context) {
        this.context = context;
    }

    /**
     * Throws IllegalArgumentException for a null item, so one null element aborts the whole
     * transform call; getBetKind, getBetState and getBetItems are dereferenced without checks.
     */
    private static BetHistory toBetHistory(BetHistoryItem item) {
        if (item == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        final BetHistory betHistory = new BetHistory(item.getId());
        betHistory.setBetKind(item.getBetKind().getId());
        betHistory.setBetState(item.getBetState().getId());
        betHistory.setBetSum(item.getBetSum());
        betHistory.setProfit(item.getProfit());
        betHistory.setOdd(item.getOdd());
        betHistory.setCreatedOn(DateUtils.dayMonthTimeFormat.format(item.getCreatedOn()));
        // String.valueOf renders the number as text, so a denominator of 4 becomes "4".
        betHistory.setDenominator(String.valueOf(item.getDenominator()));
        final List<Bet> betCollection = new ArrayList<Bet>(item.getBetItems().size());
        for (BetItem betItem : item.getBetItems()) {
            final Bet bet = new Bet();
            bet.setGameStart(betItem.getGameStart());
            bet.setMarketName(betItem.getMarketName());
            bet.setOutcomeName(betItem.getOutcomeName());
            bet.setOdd(betItem.getOdd());
            bet.setSportKind(betItem.getSportKind());
            bet.setCompetitorNames(betItem.getCompetitorNames());
            betCollection.add(bet);
        }
        betHistory.setBets(betCollection);
        return betHistory;
    }

    @Override
    public List<BetHistory> transform(List<BetHistoryItem> items) {
        if (LocaleUtils.getDefaultLanguage(context).equals("en")) {
            LocaleUtils.getDefaultLanguage(context);
        }

        // Sized to the input, which must not be null since size() is called on it.
        final List<BetHistory> models = new ArrayList<>(items.size());
        for (BetHistoryItem item : items) {
            models.add(toBetHistory(item));
        }
        return models;
    }
}
