package com.tordedor.di.components.history;

import com.tordedor.ui.main.bets.CalculatedBetsFragment;
import com.tordedor.ui.main.bets.UncalculatedBetsFragment;

/**
 * Injects the two bet history lists; both share the component's scoped repository.
 */
public interface BetsHistoryComponent {
    void injectCalculatedBets(CalculatedBetsFragment fragment);
    void injectUncalculatedBets(UncalculatedBetsFragment fragment);
}
