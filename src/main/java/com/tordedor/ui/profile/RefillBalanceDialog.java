/*
 * Dialog for entering a refill amount. refill checks the connection and a minimum amount of 25,
 * builds a deposit component on the first valid request, and asks the injected presenter for the
 * deposit status. The presenter-facing methods do other things than their names suggest.
 * showBalance shakes the amount field and sets the given message as its error. showCurrency packs
 * the account, amount and symbol into a DepositPostData, starts WebDepositActivity from the host
 * activity and dismisses the dialog. showError disables the inputs. logout uses accountManager,
 * which is set by the same injection that binds the presenter.
 */
package com.tordedor.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordedor.R;
import com.tordedor.di.components.DaggerDepositComponent;
import com.tordedor.di.components.DepositComponent;
import com.tordedor.di.module.DepositModule;
import com.tordedor.mvp.presenter.deposit.MakeDepositPresenter;
import com.tordedor.mvp.view.RefillBalanceView;
import com.tordedor.ui.common.BaseDialogFragment;
import com.tordedor.ui.main.navigation.MainNavigationActivity;
import tech.pm.ams.vip.torelocate.KeyboardUtils;
import com.tordedor.util.LocaleUtils;
import com.renbelor.util.ConnectionUtils;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.renbelor.mvp.model.account.AccountManager;
import com.renbelor.mvp.model.account.DepositPostData;
import com.renbelor.util.PrefUtils;

import javax.inject.Inject;

public class RefillBalanceDialog extends BaseDialogFragment implements RefillBalanceView {

    /**
     * Amount field: refill reads its text as a whole number, and it shows the validation errors
     * and the shake animation.
     */
    @BindView(R.id.refillSum)
    MaterialEditText etRefillSum;

    /**
     * Injected only inside refill, when depositComponent is first built; it is null before that.
     */
    @Inject
    MakeDepositPresenter presenter;

    @Inject
    AccountManager accountManager;

    @BindView(R.id.refill)
    TextView tvRefill;

    @BindView(R.id.cancel)
    TextView tvCancel;

    /**
     * Both values are captured on every refill tap and read later by showCurrency.
     */
    private String accountNumber;
    private String depositAmount;
    /**
     * A non-null value means that injection and presenter.bindView have already run for this
     * dialog instance.
     */
    private DepositComponent depositComponent;

    @Override
    public void logout() {
        // Clears the account first, then resets the host's navigation and marks it signed out; the
        // cast requires the host activity to be a MainNavigationActivity.
        accountManager.logout();
        MainNavigationActivity activity = (MainNavigationActivity)getActivity();
        activity.resetNavigation();
        activity.updateAuthenticationState(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pan mode is set on the host activity's window, not on the dialog's, so the activity
        // pans instead of resizing when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return inflater.inflate(R.layout.dialog_refill_balance, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showBalance(final String message) {
        // Clearing first restarts the shake if an earlier one is still running.
        etRefillSum.clearAnimation();
        final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        etRefillSum.startAnimation(animation);
        // The message is set as the field's error only once the shake ends.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }
            @Override
            public void onAnimationEnd(Animation animation) {
                etRefillSum.setError(message);
            }
            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    @Override
    public final void showCurrency(String symbol) {
        // Account and amount come from the most recent refill tap, and the symbol comes from the
        // caller.
        Intent intent = new Intent(getActivity(), WebDepositActivity.class);
        DepositPostData postData = new DepositPostData();
        postData.setAccount(accountNumber);
        postData.setAmount(depositAmount);
        postData.setSign(symbol);
        intent.putExtra("deposit_post_data", postData);
        // The result goes to the activity returned by getActivity(), not to this dialog. Request code 1234
        // is what that activity's onActivityResult receives.
        getActivity().startActivityForResult(intent, 1234);
        dismiss();
    }

    @OnClick(R.id.cancel)
    @SuppressWarnings("unused")
    void cancel() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the dialog to the full screen width while its height wraps its content; a null
        // window is skipped.
        final Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Disables all input while the request is in flight; onResume() turns it back on.
     */
    @Override
    public void showError() {
        etRefillSum.setError(null);
        setControlsEnabled(false);
    }

    @OnClick(R.id.refill)
    @SuppressWarnings("unused")
    void refill() {

        boolean isValid = true;
        // The keyboard is hidden on every tap, whether or not the input passes the checks.
        KeyboardUtils.hideKeyboard(etRefillSum);

        depositAmount = etRefillSum.getText().toString();
        accountNumber = String.valueOf(PrefUtils
                .retrieveUserAuthentication(getContext())
                .getAccountInfo().getNumber());

        // The connection is checked first, and with no connection the amount is not validated at
        // all.
        if (!ConnectionUtils.isThereInternetConnection(getContext())) {
            isValid = false;
            showBalance("Connection error");
        }
        else if (TextUtils.isEmpty(depositAmount) || Long.valueOf(depositAmount) < 25L) {
            isValid = false;
            showBalance(String.format(getString(R.string.minimum_deposit_error), LocaleUtils.getCurrencyStep(
                    PrefUtils.retrieveUserAuthentication(getContext()).getAccountInfo())));
        }

        if (isValid) {
            // The component is built once, with the account and amount of the first valid request
            if (depositComponent == null) {
                DaggerDepositComponent.Builder builder = DaggerDepositComponent.builder();
                builder.applicationComponent = getAppComponent();
                builder.depositModule = new DepositModule(accountNumber, depositAmount);
                depositComponent = new DaggerDepositComponent(builder, (byte) 0);
                depositComponent.inject(this);
                presenter.bindView(this);
            }
            // Runs on every valid tap, including the first one right after injection.
            presenter.getDepositStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also clears any earlier error text, so the field shows no stale message.
        setControlsEnabled(true);
        etRefillSum.setError(null);
    }

    /**
     * Cancel is disabled together with the field and the refill button, so the dialog cannot be
     * dismissed through it while they are off.
     */
    private void setControlsEnabled(boolean enabled) {
        etRefillSum.setEnabled(enabled);
        tvCancel.setEnabled(enabled);
        tvRefill.setEnabled(enabled);
    }
}
