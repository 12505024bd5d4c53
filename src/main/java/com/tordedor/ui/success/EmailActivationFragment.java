/*
 * Shows the account number of a new Authentication. On Continue, it logs that authentication in
 * through AccountManager and tells the host activity to reset navigation and mark the user
 * authenticated. The Authentication travels through the fragment arguments set by newInstance and
 * is read back in onCreate. onCreate also injects accountManager from QuickBetComponent, and the
 * views are bound later in onViewCreated.
 */
package com.tordedor.ui.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordedor.R;
import com.tordedor.di.components.live.QuickBetComponent;
import com.tordedor.ui.common.BaseFragment;
import com.tordedor.ui.main.navigation.MainNavigationActivity;
import com.renbelor.mvp.model.account.AccountManager;
import com.renbelor.mvp.model.account.Authentication;

import javax.inject.Inject;

public class EmailActivationFragment extends BaseFragment {

    @BindView(R.id.gameNumber)
    TextView tvAccountNumber;

    private Authentication authentication;

    @Inject
    AccountManager accountManager;

    public static EmailActivationFragment newInstance(final Authentication authentication) {
        final EmailActivationFragment fragment = new EmailActivationFragment();
        Bundle data = new Bundle();
        data.putSerializable("authentication", authentication);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_email_activation, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            authentication = (Authentication) args.getSerializable("authentication");
        }

        // Injection runs in onCreate, so accountManager is set before any click can reach
        // onContinueClicked.
        getComponent(QuickBetComponent.class).injectEmailActivationFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // authentication stays null if the fragment was created without newInstance's arguments,
        // and this line would then throw.
        tvAccountNumber.setText(String.valueOf(authentication.getAccountInfo().getNumber()));
    }

    @OnClick(R.id.continueBtn)
    void onContinueClicked() {
        // Login runs before the navigation calls, and both casts throw ClassCastException if the
        // host is not a MainNavigationActivity.
        accountManager.login(authentication);
        ((MainNavigationActivity) getActivity()).resetNavigation();
        ((MainNavigationActivity) getActivity()).updateAuthenticationState(true);
    }
}
