/*
 * Shows a login form that takes a numeric user id or an email address plus a password, and passes
 * valid input to the injected LoginPresenter's use case. onCreate injects the dependencies.
 * onViewCreated binds the views and the presenter, then sets up the link to signup, the action
 * button helper and the form's layout animations. A click validates the input, puts the view into
 * progress and starts the request. The LoginView methods showProgress, onLoginSuccess and
 * showErrorMessage then switch the form between locked, loading and editable states.
 */
package com.tordedor.ui.auth;

import android.animation.LayoutTransition;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordedor.R;
import com.tordedor.di.components.live.QuickBetComponent;
import com.tordedor.mvp.presenter.auth.LoginPresenter;
import com.tordedor.mvp.presenter.auth.LoginSubscriber;
import com.tordedor.mvp.view.LoginView;
import com.tordedor.ui.auth.view.ActionButton;
import com.tordedor.ui.common.BaseFragment;
import com.tordedor.ui.main.navigation.MainNavigationActivity;
import tech.pm.ams.vip.torelocate.KeyboardUtils;
import com.tordedor.util.RxUtil;
import com.tordedor.util.StringUtils;
import com.renbelor.mvp.model.account.AccountManager;
import com.renbelor.mvp.model.account.AuthCredentials;
import com.renbelor.mvp.model.account.Authentication;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment implements LoginView {

    public static final String TAG = LoginFragment.class.getSimpleName();

    /**
     * Filled in onCreate; on a successful login it receives the authentication.
     */
    @Inject
    AccountManager accountManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.action_signup)
    TextView tvSignup;

    @BindView(R.id.main_toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.loginForm)
    ViewGroup loginForm;

    @BindView(R.id.username)
    EditText usernameView;

    @BindView(R.id.password)
    EditText passwordView;

    @BindView(R.id.actionButton)
    CardView actionButtonCard;

    @BindView(R.id.errorView)
    TextView errorView;
    /**
     * Bound to this fragment in onViewCreated; onLoginClicked drives its subscriber and usecase
     * fields directly.
     */
    @Inject
    LoginPresenter presenter;

    @Inject
    FirebaseAnalytics analytics;
    /**
     * Created in onViewCreated, so setFormEnabled, showProgress and onResume depend on the view
     * having been created.
     */
    private ActionButton actionButtonHelper;

    /**
     * Accepts any text that Long.valueOf parses, such as "12345" or "-7". Text like "12a", or a
     * number outside the long range, throws and yields false.
     */
    private static boolean isValidUsername(String username) {
        Long l;
        try {
            l = Long.valueOf(username);
        } catch (NumberFormatException e) {
            return false;
        }
        return l != null && l.toString().length() < 64;
    }

    /**
     * Called with false while a request runs and with true when it ends or fails, so the user
     * cannot edit or resubmit mid-request.
     */
    private void setFormEnabled(boolean enabled) {
        usernameView.setEnabled(enabled);
        passwordView.setEnabled(enabled);
        actionButtonHelper.setEnabled(enabled);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public final void showProgress() {
        // Any earlier error is hidden before the form is locked and the button shows its loading
        // state.
        errorView.setVisibility(View.GONE);
        setFormEnabled(false);
        actionButtonHelper.setLoading(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated reads presenter and the other injected
        // fields.
        QuickBetComponent myComponent = getComponent(QuickBetComponent.class);
        myComponent.injectLoginFragment(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before every view access below.
        ButterKnife.bind(this, view);

        presenter.bindView(this);

        toolbarTitle.setText(R.string.login);
        if (tvSignup != null) {
            tvSignup.setVisibility(View.VISIBLE);
            tvSignup.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Swaps this fragment for a new SignupFragment in rootFrame; no back stack
                    // entry is added.
                    getFragmentManager().beginTransaction().replace(R.id.rootFrame, new SignupFragment())
                            .commit();
                }
            });
        }

        actionButtonHelper = new ActionButton(getActivity(), actionButtonCard, R.string.login);

        // Appearing children wait for the platform medium animation time plus 100 ms before they
        // animate in.
        int shortAnimTime = (getResources().getInteger(android.R.integer.config_mediumAnimTime)) + 100;
        LayoutTransition transition = new LayoutTransition();
        // enableTransitionType exists only from API 16, so older devices keep the default
        // transition types.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            transition.enableTransitionType(LayoutTransition.CHANGING);
        }
        transition.setStartDelay(LayoutTransition.APPEARING, shortAnimTime);
        transition.setStartDelay(LayoutTransition.CHANGE_APPEARING, shortAnimTime);
        loginForm.setLayoutTransition(transition);
    }

    @Override
    public final void onLoginSuccess(Authentication authentication) {
        Bundle bundle = new Bundle();
        bundle.putString("Bundle_test_key", "Bundle_test_value");
        analytics.logEvent("Login_OK", bundle);
        actionButtonHelper.setLoading(false);
        // getActivity can be null if the fragment was detached before the result arrived; the
        // login is still stored with the account manager in that case.
        accountManager.login(authentication);
        MainNavigationActivity activity = (MainNavigationActivity) getActivity();
        if (activity != null) {
            activity.resetNavigation();
            activity.updateAuthenticationState(true);
        }
    }

    @Override
    public void logout() {
    }

    @Override
    public final void showErrorMessage(int messageRes) {
        // Re-enables the form and stops the loading state so the user can correct the input and
        // try again.
        setFormEnabled(true);
        actionButtonHelper.setLoading(false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(messageRes);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.actionButton)
    void onLoginClicked() {
        String email = usernameView.getText().toString();
        String password = passwordView.getText().toString();

        loginForm.clearAnimation();

        // && binds tighter than ||, so input fails when it is empty or when it is neither a
        // numeric id nor a valid email. For example, "12345" and a well-formed email pass, while
        // "abc" fails.
        if (TextUtils.isEmpty(email)
                || !isValidUsername(email) && !StringUtils.isValidEmail(email)) {
            usernameView.clearAnimation();
            Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
            usernameView.startAnimation(shake);

            showErrorMessage(R.string.incorrect_user_id);
        } else if (TextUtils.isEmpty(password)) {
            passwordView.clearAnimation();
            Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
            passwordView.startAnimation(shake);
        } else {
            // The keyboard is hidden for the password field only when the call for the username
            // field returns false.
            if (!KeyboardUtils.hideKeyboard(usernameView)) {
                KeyboardUtils.hideKeyboard(passwordView);
            }
            AuthCredentials credentials = new AuthCredentials(email, password);
            // showProgress is reached through the presenter, so it runs only while a view is
            // attached.
            if (presenter.isViewAttached()) {
                presenter.getView().showProgress();
            }
            // Drop any running login request before starting a new one
            RxUtil.unsubscribe(presenter.subscriber);
            // Each attempt gets a new subscriber, and the credentials are set on the use case
            // before execute so the request carries them.
            presenter.subscriber = new LoginSubscriber(presenter);
            presenter.usecase.setCredentials(credentials);
            presenter.usecase.execute(presenter.subscriber);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resets the form each time the fragment resumes, so it is editable and not loading even
        // if a request was running when it paused.
        errorView.setVisibility(View.GONE);
        setFormEnabled(true);
        actionButtonHelper.setLoading(false);
    }
}
