package com.tordedor.di.components;

import com.tordedor.ui.profile.RefillBalanceDialog;

/**
 * Implemented by a generated component that takes its shared dependencies from
 * ApplicationComponent.
 */
public interface DepositComponent {
    //Inject to sub-graphs (activity or fragment).
    void inject(RefillBalanceDialog refillBalanceDialog);
}
