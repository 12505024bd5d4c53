/*
 * Stores bet histories and their bets in the DBFlow database, scoped to the account number read
 * from saved authentication when the object is built. Reads run a paged query at once and wrap the
 * result in an Observable. Writes are queued on the ThreadExecutor, where one database transaction
 * first deletes old rows of the chosen state and then saves each history whose id is not yet
 * stored, followed by its bets.
 */
package com.renbelor.data.cache.history;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.renbelor.data.cache.FlowDatabase;
import com.renbelor.data.entity.bet.Bet;
import com.renbelor.data.entity.bet.BetHistory;
import com.renbelor.data.entity.bet.BetHistory_Table;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.model.history.enums.BetState;
import com.renbelor.util.PrefUtils;

import java.util.List;

import rx.Observable;

public class BetsHistoryCacheImpl implements BetsHistoryCache {

    /**
     * Read once at construction; every read and delete here filters on it, so rows of another
     * account are neither returned nor removed.
     */
    private final Long accountNumber;
    private final ThreadExecutor threadExecutor;

    /**
     * Throws IllegalArgumentException when no authentication, account info or account number is
     * stored, so the cache can only be built for a signed-in account.
     */
    public BetsHistoryCacheImpl(Context context, ThreadExecutor threadExecutor) {
        this.threadExecutor = threadExecutor;
        Authentication authentication = PrefUtils.retrieveUserAuthentication(context);
        if (authentication != null && authentication.getAccountInfo() != null
                && authentication.getAccountInfo().getNumber() != null) {
            this.accountNumber = authentication.getAccountInfo().getNumber();
        } else {
            throw new IllegalArgumentException("Could not retrieve account number");
        }
    }

    @Override
    public Observable<List<BetHistory>> get(int page, int size, boolean calculated) {
        // Calculated pages take every betState except 1, the others only betState 1. Pages start
        // at 1: page 3 with size 20 gives offset 40, returning rows 41 to 60 by id. The query runs
        // when get is called, since Observable.just receives a finished list.
        if (calculated) {
            return Observable.just(new Select().from(BetHistory.class)
                    .where(BetHistory_Table.betState.notEq(1)).and(BetHistory_Table.accountNumber.eq(accountNumber))
                    .orderBy(BetHistory_Table.id).offset((page - 1) * size).limit(size).queryList());
        }
        return Observable.just(new Select().from(BetHistory.class)
                .where(BetHistory_Table.betState.eq(1)).and(BetHistory_Table.accountNumber.eq(accountNumber))
                .orderBy(BetHistory_Table.id).offset((page - 1) * size).limit(size).queryList());
    }

    @Override
    public boolean isCached(int betHistoryId) {
        // Matches on id alone, so a history stored under any account counts as cached.
        return new Select().from(BetHistory.class).where(BetHistory_Table.id.eq(betHistoryId)).querySingle() != null;
    }

    @Override
    public boolean isExpired() {
        return false;
    }

    @Override
    public void put(final List<BetHistory> histories, final boolean clearExisting,
                    final boolean clearCalculated) {
        if (histories != null) {
            // A null list deletes and saves nothing, while an empty list still runs the deletes.
            // The work is queued, so put returns before rows are written.
            threadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    FlowManager.getDatabase(FlowDatabase.class).executeTransaction(new ITransaction() {
                        @Override
                        public void execute(DatabaseWrapper databaseWrapper) {
                            // With both flags set, rows whose state is not NonCalculated are
                            // removed; whenever clearExisting is false, NonCalculated rows are
                            // removed; with only clearExisting set nothing is deleted.
                            if (clearCalculated) {
                                if (clearExisting) {
                                    SQLite.delete(BetHistory.class).where(BetHistory_Table.betState.notEq(BetState.NonCalculated.getId()))
                                            .and(BetHistory_Table.accountNumber.eq(accountNumber)).compileStatement().execute();
                                } else {
                                    SQLite.delete(BetHistory.class).where(BetHistory_Table.betState.eq(BetState.NonCalculated.getId()))
                                            .and(BetHistory_Table.accountNumber.eq(accountNumber)).compileStatement().execute();
                                }
                            }
                            if (!clearExisting) {
                                SQLite.delete(BetHistory.class).where(BetHistory_Table.betState.eq(BetState.NonCalculated.getId()))
                                        .and(BetHistory_Table.accountNumber.eq(accountNumber)).compileStatement().execute();
                            }
                            // Runs after the deletes, so just-removed histories are no longer
                            // found by isCached and their new copies are saved. Each bet gets its
                            // history set before saving.
                            for (BetHistory history : histories) {
                                if (!isCached(history.getId())) {
                                    history.setAccountNumber(accountNumber);
                                    history.save(databaseWrapper);
                                    for (Bet bet : history.getBets()) {
                                        bet.setBetHistory(history);
                                        bet.save(databaseWrapper);
                                    }
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void evictAll() {
    }
}
