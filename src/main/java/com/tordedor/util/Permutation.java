package com.tordedor.util;

import com.renbelor.data.entity.bet.Bet;
import com.renbelor.data.entity.bet.BetHistory;

import java.util.List;

/**
 * The combinations of a system bet: every choice of systemSize bets out of betCount. combine()
 * walks them, adding each combination's product of odds to oddsSum and counting it in
 * combinationCount. For a 2/3 system over odds 2, 3 and 4: 2*3 + 2*4 + 3*4 = 26 over 3
 * combinations.
 */
class Permutation {

    /** How many bets each combination holds: the system's denominator, e.g. 2 in "2/3". */
    final int systemSize;
    final int betCount;
    final float[] odds;
    float oddsSum;
    int combinationCount;

    Permutation(BetHistory history) {
        List<Bet> bets = history.getBets();
        // BetHistoryMapper stores the server's number as text, e.g. "2.0"
        systemSize = (int) Double.parseDouble(history.getDenominator().trim());
        betCount = bets.size();
        odds = new float[betCount];
        for (int i = 0; i < betCount; i++) {
            odds[i] = bets.get(i).getOdd();
        }
    }

    /**
     * Fills combination[index..size) with odds chosen from odds[start..end] in order, and for each
     * full combination adds its product to oddsSum.
     */
    void combine(float[] odds, float[] combination, int start, int end, int index, int size) {
        if (index == size) {
            float product = 1f;
            for (int i = 0; i < size; i++) {
                product *= combination[i];
            }
            oddsSum += product;
            combinationCount++;
            return;
        }
        for (int i = start; i <= end && end - i + 1 >= size - index; i++) {
            combination[index] = odds[i];
            combine(odds, combination, i + 1, end, index + 1, size);
        }
    }
}
