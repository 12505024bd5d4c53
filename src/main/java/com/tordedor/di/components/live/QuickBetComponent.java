/*
 * Lists the screens the quick-bet graph can fill: each method takes a live fragment or dialog,
 * sets its injected fields and returns nothing. DaggerQuickBetComponent implements each method by
 * delegating to a single MembersInjector.
 */
package com.tordedor.di.components.live;

import com.tordedor.ui.auth.LoginFragment;
import com.tordedor.ui.main.bets.RootFrameFragment;
import com.tordedor.ui.main.livez.dialog.QuickBetDialog;
import com.tordedor.ui.main.navigation.BaseNavigationFragment;
import com.tordedor.ui.profile.Profile_Refill;
import com.tordedor.ui.success.EmailActivationFragment;

public interface QuickBetComponent {

    void injectLoginFragment(LoginFragment fragment);

    void injectRootFrameFragment(RootFrameFragment fragment);

    void injectQuickBetDialog(QuickBetDialog dialog);

    void injectBaseNavigationFragment(BaseNavigationFragment baseNavigationFragment);

    void injectProfileRefill(Profile_Refill profileRefill);

    void injectEmailActivationFragment(EmailActivationFragment emailActivationFragment);
}
