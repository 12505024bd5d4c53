/*
 * Robolectric test that stores bet histories through the real cache and database, then reads them
 * back by page. It stores the signed-in account first and puts four histories in out of id order.
 * It then checks the ids and order of each page, the isCached lookup, and that a bet's market,
 * teams and start time and the account number come back from storage.
 */
package com.renbelor.data.cache.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.renbelor.data.entity.bet.Bet;
import com.renbelor.data.entity.bet.BetHistory;
import com.renbelor.mvp.model.account.AccountInfo;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.model.history.enums.BetState;
import com.renbelor.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BetsHistoryCacheImplTest {

    private static BetHistory history(int id, BetState state, String market) {
        Bet bet = new Bet();
        bet.setMarketName(market);
        bet.setOdd(1.5f);
        bet.setGameStart(new Date(1_600_000_000_000L));
        bet.setCompetitorNames(Arrays.asList("Home", "Away"));
        BetHistory history = new BetHistory(id);
        history.setBetState(state.getId());
        history.setBets(new ArrayList<>(Arrays.asList(bet)));
        return history;
    }

    /**
     * Keeps the order, so the asserts check the cache's ordering as well as its contents.
     */
    private static List<Integer> ids(List<BetHistory> histories) {
        List<Integer> ids = new ArrayList<>();
        for (BetHistory history : histories) {
            ids.add(history.getId());
        }
        return ids;
    }

    @Test
    public void storesAndPagesTheSignedInUsersBetHistory() {
        Context context = RuntimeEnvironment.getApplication();
        // as the Application starts the database
        FlowManager.init(new FlowConfig.Builder(context).build());
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setNumber(77L);
        Authentication authentication = new Authentication();
        authentication.setAccountInfo(accountInfo);
        // Stored account 77 is what the last assert expects on a history read back.
        PrefUtils.storeUserAuthentication(context, authentication);

        // Runnable::run as the executor runs each task on the calling thread.
        BetsHistoryCache cache = new BetsHistoryCacheImpl(context, Runnable::run);
        // Ids 3, 1, 2 and 10 go in unsorted. With the true flag, reads give 1 and 2, then 3 (Lost,
        // Refund, Win), two per page with pages counted from 1. The false flag gives only the
        // NonCalculated 10.
        cache.put(Arrays.asList(history(3, BetState.Win, "m3"), history(1, BetState.Lost, "m1"),
                history(2, BetState.Refund, "m2"), history(10, BetState.NonCalculated, "m10")), true, false);

        assertEquals(Arrays.asList(1, 2), ids(cache.get(1, 2, true).toBlocking().single()));
        List<BetHistory> secondPage = cache.get(2, 2, true).toBlocking().single();
        assertEquals(Arrays.asList(3), ids(secondPage));
        assertEquals(Arrays.asList(10), ids(cache.get(1, 2, false).toBlocking().single()));
        assertTrue(cache.isCached(10));

        // the bets come back from their own table, linked to their history
        Bet bet = secondPage.get(0).getBets().get(0);
        assertEquals("m3", bet.getMarketName());
        assertEquals(Arrays.asList("Home", "Away"), bet.getCompetitorNames());
        assertEquals(new Date(1_600_000_000_000L), bet.getGameStart());
        assertEquals(Long.valueOf(77L), secondPage.get(0).getAccountNumber());
    }
}
