/*
 * Shows the signed-in user's profile: name, account number, balance, pending bets, pending
 * withdrawals and the odds format, with buttons for deposit, withdrawal, payment history, odds
 * format, terms, support and logout. onViewCreated fills the views once from the current session.
 * It also subscribes to session updates, which keep the three money fields current until
 * onDestroyView unsubscribes. When the format dialog reports a change, the listener updates the
 * label and refreshes the main navigation pages. The listener and logout cast the host activity to
 * MainNavigationActivity.
 */
package com.tordedor.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordedor.R;
import com.tordedor.di.components.live.QuickBetComponent;
import com.tordedor.ui.common.BaseFragment;
import com.tordedor.ui.history.PaymentHistoryActivity;
import com.tordedor.ui.main.bets.RootFrameFragment;
import com.tordedor.ui.main.live.LiveRef;
import com.tordedor.ui.main.navigation.MainNavigationActivity;
import com.tordedor.ui.main.navigation.adapter.NavigationViewPagerAdapter;
import com.tordedor.util.StringUtils;
import com.renbelor.mvp.model.account.AccountInfo;
import com.renbelor.mvp.model.account.AccountManager;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.util.PrefUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Profile_Refill extends BaseFragment {

    /**
     * OddFormatDialog reads it from its target page, this fragment.
     */
    public interface OnOddFormatChangedListener {
        void onOddFormatChanged(String oddFormat);
    }

    public static final String TAG = Profile_Refill.class.getSimpleName();

    @BindView(R.id.username)
    TextView tvUserName;
    @BindView(R.id.gameNumber)
    TextView tvGameNumber;
    @BindView(R.id.pendingBets)
    TextView tvPendingBets;
    @BindView(R.id.userBalance)
    TextView tvUserBalance;
    @BindView(R.id.withdrawalBets)
    TextView tvWithdrawalBets;
    @BindView(R.id.oddFormat)
    TextView tvOddFormat;

    AccountManager accountManager;
    /**
     * Held so onDestroyView can stop the session updates.
     */
    private Subscription sessionSubscription;
    /**
     * Called from a dialog click. For example, "fractional" shows the fractional label. Any other
     * key shows the decimal label, matching the dialog's own fallback.
     */
    OnOddFormatChangedListener oddFormatListener = new OnOddFormatChangedListener() {
        @Override
        public final void onOddFormatChanged(String oddFormat) {
            switch (oddFormat) {
                case "decimal" : tvOddFormat.setText(R.string.odd_decimal);
                    break;
                case "fractional" : tvOddFormat.setText(R.string.odd_fractional);
                    break;
                case "american" : tvOddFormat.setText(R.string.odd_american);
                    break;
                case "hong_kong" : tvOddFormat.setText(R.string.odd_hong_kong);
                    break;
                default : tvOddFormat.setText(R.string.odd_decimal);
                    break;
            }

            MainNavigationActivity activity = (MainNavigationActivity)getActivity();
            NavigationViewPagerAdapter pagerAdapter = activity.pagerAdapter;
            // Walks the fragments the pager's manager currently holds, so only pages that exist
            // are touched. LiveRef has its list adapter redrawn, and RootFrameFragment gets
            // addInitialFragment.
            for (Fragment fragment : pagerAdapter.fragmentManager.getFragments()) {
                if (fragment instanceof LiveRef) {
                    LiveRef liveRef = (LiveRef)fragment;
                    liveRef.adapter.notifyDataSetChanged();
                } else if (fragment instanceof RootFrameFragment) {
                    RootFrameFragment frameFragment = (RootFrameFragment)fragment;
                    frameFragment.addInitialFragment();
                }
            }

            // The adapter keeps the default getItemPosition, so existing pages are not rebuilt
            // here. The per-fragment calls above are what update their content.
            pagerAdapter.notifyDataSetChanged();
            activity.selectDefaultTab();
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.profile_refill, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the subscription in onViewCreated, because accountManager is
        // null until then.
        QuickBetComponent component = getComponent(QuickBetComponent.class);
        component.injectProfileRefill(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // subscribeOn runs the session observable on the io scheduler, and observeOn delivers each
        // emission on the main thread, where the TextViews may be changed.
        sessionSubscription = accountManager.getUserSessionObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
            @Override
            public final void call(Object object) {
                // The raw Action1 receives Object, so each item is cast. An emission of another
                // type would throw ClassCastException.
                Authentication authentication = (Authentication) object;
                AccountInfo accountInfo = authentication.getAccountInfo();
                // Updates refresh only the three money fields. The name and number are set once
                // below.
                tvUserBalance.setText(StringUtils.formatRestOfSum(accountInfo));
                tvPendingBets.setText(StringUtils.formatPendingBets(accountInfo));
                tvWithdrawalBets.setText(StringUtils.formatPendingWithdrawBets(accountInfo));
            }
        });
        // The current session is read directly so the views are filled without waiting for the
        // first emission. The session and its account info are used without null checks.
        AccountInfo accountInfo = accountManager.getUserSession().getAccountInfo();
        tvUserName.setText(StringUtils.getFullName(accountInfo));
        // R.string.id is used as a format pattern whose single argument is the account number.
        tvGameNumber.setText(String.format(getString(R.string.id), accountInfo.getNumber()));
        tvUserBalance.setText(StringUtils.formatRestOfSum(accountInfo));
        tvPendingBets.setText(StringUtils.formatPendingBets(accountInfo));
        tvWithdrawalBets.setText(StringUtils.formatPendingWithdrawBets(accountInfo));
        String oddFormat = PrefUtils.oddFormat(getContext());
        // Same mapping as oddFormatListener, so the label matches the button the dialog checks on
        // opening.
        switch (oddFormat) {
            case "decimal" : tvOddFormat.setText(R.string.odd_decimal);
                break;
            case "fractional" : tvOddFormat.setText(R.string.odd_fractional);
                break;
            case "american" : tvOddFormat.setText(R.string.odd_american);
                break;
            case "hong_kong" : tvOddFormat.setText(R.string.odd_hong_kong);
                break;
            default : tvOddFormat.setText(R.string.odd_decimal);
                break;
        }
    }

    @OnClick(R.id.deposit)
    void deposit() {
        new RefillBalanceDialog().show(getFragmentManager(), "refillBalance");
    }

    @OnClick(R.id.withdraw)
    void withdraw() {
        new WithdrawDialog().show(getFragmentManager(), "withdraw");
    }

    @OnClick(R.id.paymentHistory)
    void paymentHistory() {
        startActivity(new Intent(getContext(), PaymentHistoryActivity.class));
    }

    @OnClick(R.id.oddFormat)
    void oddFormat() {
        // Passing this as the target is how the dialog finds oddFormatListener.
        OddFormatDialog.newInstance(this).show(getFragmentManager(), "oddFormat");
    }

    @OnClick(R.id.termsAndConditions)
    void termsAndConditions() {
        Intent intent = new Intent(getActivity(), DetailedSettingsActivity.class);
        // The "tag" key and the TAG value must match what DetailedSettingsActivity checks. A null
        // tag makes it throw, and an unmatched one shows no page.
        intent.putExtra("tag", TermsOfServiceFragment.TAG);
        startActivity(intent);
    }

    @OnClick(R.id.support)
    void support() {
        Intent intent = new Intent(getActivity(), DetailedSettingsActivity.class);
        intent.putExtra("tag", SupportFragment.TAG);
        startActivity(intent);
    }

    @OnClick(R.id.logout)
    void logout() {
        // The session is cleared first. Then the activity resets its pages and switches to the
        // signed-out state.
        accountManager.logout();
        MainNavigationActivity activity = (MainNavigationActivity)getActivity();
        activity.resetNavigation();
        activity.updateAuthenticationState(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The check covers a view destroyed before any subscription was made. Unsubscribing before
        // super.onDestroyView means no later update reaches these TextViews.
        if (sessionSubscription != null) {
            sessionSubscription.unsubscribe();
            sessionSubscription = null;
        }
        super.onDestroyView();
    }
}
