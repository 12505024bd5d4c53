/*
 * Shows either the profile refill page or the signup page in the child container, depending on
 * whether the user is signed in. onCreate injects accountManager from the activity's quick bet
 * component, and onCreateView reads it, so the injection must come first. The child page is chosen
 * again each time the view is created.
 */
package com.tordedor.ui.main.navigation;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordedor.R;
import com.tordedor.di.components.live.QuickBetComponent;
import com.tordedor.ui.auth.SignupFragment;
import com.tordedor.ui.common.BaseFragment;
import com.tordedor.ui.profile.Profile_Refill;
import com.renbelor.mvp.model.account.AccountManager;

public class BaseNavigationFragment extends BaseFragment {
    /**
     * Set by the members injector in onCreate, and null before that.
     */
    AccountManager accountManager;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_navigation, container, false);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Now, not later: when navigation is reset (login, logout) this page comes back with the
        // previous state's child, whose view would otherwise be made again first.
        if (accountManager.isUserAuthenticated()){
            transaction.replace(R.id.rootFrame, new Profile_Refill()).commitNow();
        } else {
            transaction.replace(R.id.rootFrame, new SignupFragment()).commitNow();
        }

        return view;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onCreateView, which calls accountManager.isUserAuthenticated().
        getComponent(QuickBetComponent.class).injectBaseNavigationFragment(this);
    }


}
