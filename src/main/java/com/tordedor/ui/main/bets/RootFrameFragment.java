/*
 * Root of the bets tab that picks its single child by sign-in state: BetsFragment for an
 * authenticated user, AuthorizationRequiredFragment otherwise, placed into the rf container.
 * accountManager is injected in onCreate, which Android calls before onCreateView, where the child
 * is chosen.
 */
package com.tordedor.ui.main.bets;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordedor.R;
import com.tordedor.di.components.live.QuickBetComponent;
import com.tordedor.ui.common.BaseFragment;
import com.renbelor.mvp.model.account.AccountManager;

import javax.inject.Inject;

public class RootFrameFragment extends BaseFragment {

    /*Dependencies*/
    @Inject
    AccountManager accountManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ns, container, false);
        // The child is replaced each time the view is created, so a recreated view checks the
        // sign-in state again.
        addInitialFragment();
        return view;
    }

    public void addInitialFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        if (accountManager.isUserAuthenticated()) {
            transaction.replace(R.id.rf, new BetsFragment());
        } else {
            transaction.replace(R.id.rf, new AuthorizationRequiredFragment());
        }
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(QuickBetComponent.class).injectRootFrameFragment(this);
    }
}
