/*
 * Runs the first signup step. It loads registration data holding the country list, lets the user
 * enter an email and pick a country, and then opens CompleteSignupFragment with a
 * RegistrationRequest built from them. Loading starts in onViewCreated and again whenever the
 * error text is tapped. showProgress, onSignupSuccess and showError switch the screen between the
 * loading view, the form and the error text. The country spinner sets selectedCountryId through
 * onItemSelected, and a signup click checks the email and that id before moving on.
 */
package com.tordedor.ui.auth;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordedor.R;
import com.tordedor.di.components.DaggerSignupComponent;
import com.tordedor.di.module.SignupModule;
import com.tordedor.mvp.presenter.auth.SignupPresenter;
import com.tordedor.mvp.presenter.auth.SignupSubscriber;
import com.tordedor.mvp.view.SignupView;
import com.tordedor.ui.auth.view.ActionButton;
import com.tordedor.ui.common.BaseFragment;
import tech.pm.ams.vip.torelocate.KeyboardUtils;
import com.tordedor.util.LocaleUtils;
import com.tordedor.util.RxUtil;
import com.tordedor.util.StringUtils;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.renbelor.mvp.model.common.Country;
import com.renbelor.mvp.model.registration.RegistrationData;
import com.renbelor.mvp.model.registration.http.RegistrationRequest;
import com.renbelor.spinner.MaterialSpinner;
import com.renbelor.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SignupFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, SignupView {

    public static final String TAG = SignupFragment.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_signup)
    TextView tvSignup;
    @BindView(R.id.main_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.signupForm)
    ViewGroup signupForm;
    @BindView(R.id.email)
    MaterialEditText etEmail;
    @BindView(R.id.countrySpinner)
    MaterialSpinner msCountry;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.errorView)
    TextView errorView;

    /**
     * Built on the initial countries list, which stays its backing store even after the countries
     * field is reassigned.
     */
    private ArrayAdapter<Country> countryAdapter;

    private ActionButton actionButtonHelper;

    /**
     * Null until a country is chosen, and set back to null for an invalid position; signup stops
     * while it is null.
     */
    private Long selectedCountryId;

    private List<Country> countries = new ArrayList<>();

    @Inject
    SignupPresenter presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the soft input mode on the activity's window, so the window pans instead of
        // resizing when the keyboard opens; the mode stays on that window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return inflater.inflate(R.layout.fragment_signup_s1, container, false);
    }

    @Override
    public final void showProgress() {
        // INVISIBLE rather than GONE keeps the form's layout space while the loading view is
        // shown.
        signupForm.setVisibility(View.INVISIBLE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        setFormEnabled(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds this fragment's component from the application component and a module given the
        // default language, then injects presenter before onViewCreated uses it.
        DaggerSignupComponent.builder()
                .applicationComponent(getAppComponent())
                .signupModule(new SignupModule(LocaleUtils.getDefaultLanguage(getActivity())))
                .build()
                .inject(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound before requestRegistrationData at the end of this method, which reaches
        // showProgress through presenter.getView().
        presenter.bindView(this);

        actionButtonHelper = new ActionButton(getActivity(), view, R.string.signup);

        countryAdapter = new ArrayAdapter<>(getActivity(), R.layout.spn_item, countries);
        countryAdapter.setDropDownViewResource(R.layout.spn_drop_down_view);
        msCountry.setAdapter(countryAdapter);
        msCountry.setOnItemSelectedListener(this);

        // Tapping the error text retries the load, so the user can recover from a failed load on
        // this screen.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                requestRegistrationData();
            }
        });

        toolbarTitle.setText(R.string.signup);
        if (tvSignup != null) {
            tvSignup.setVisibility(View.VISIBLE);
            tvSignup.setText(getString(R.string.login));
            tvSignup.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Swaps this fragment for a new LoginFragment in rootFrame; no back stack
                    // entry is added.
                    getFragmentManager().beginTransaction().replace(R.id.rootFrame, new LoginFragment()).commit();
                }
            });
        }

        // Loading starts only after the adapter, retry listener and toolbar are set up, because
        // its callbacks touch them.
        requestRegistrationData();
    }

    @Override
    public void onDestroyView() {
        // Release the view and drop the running request so no result reaches a view that is gone
        presenter.detachView(false);
        super.onDestroyView();
    }

    @Override
    public final void onSignupSuccess(RegistrationData registrationData) {
        PrefUtils.storeRegistrationData(getActivity(), registrationData);
        for (Country country : registrationData.getCountries()) {
            // Looks for a string resource named after each country's ISO3 code. When one is found
            // its text becomes the country name; otherwise the name from the data is kept.
            int id = getContext().getResources().getIdentifier(country.getISO3(), "string", getActivity().getPackageName());
            if (id != 0) { // Means that resource with current name was found
                country.setName(getString(id));
            }
        }
        countries = registrationData.getCountries();
        // addAll appends to the adapter's own list, not to the newly assigned countries field.
        countryAdapter.addAll(countries);
        countryAdapter.notifyDataSetChanged();
        // A null index leaves the selection unchanged. Otherwise the spinner position is one past
        // the list index, so index 0 selects position 1.
        Integer countryIndex = LocaleUtils.findCountryIndex(getActivity(), countries);
        if (countryIndex != null) {
            msCountry.setSelection(countryIndex + 1);
        }

        signupForm.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        setFormEnabled(true);
    }

    @Override
    public final void showError(Throwable error) {
        // The form is re-enabled under the error, whose localized message is shown; tapping it
        // retries through the listener set in onViewCreated.
        setFormEnabled(true);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(error.getLocalizedMessage());
    }

    @Override
    public void logout() {
    }

    private void setFormEnabled(boolean enabled) {
        etEmail.setEnabled(enabled);
        msCountry.setEnabled(enabled);
        actionButtonHelper.setEnabled(enabled);
    }

    /**
     * Each call shows progress when a view is attached, then runs the use case again with a new
     * SignupSubscriber built on the presenter.
     */
    final void requestRegistrationData() {
        if (presenter.isViewAttached()) {
            presenter.getView().showProgress();
        }
        // Drop any running request before starting a new one
        RxUtil.unsubscribe(presenter.subscriber);
        presenter.subscriber = new SignupSubscriber(presenter);
        presenter.usecase.execute(presenter.subscriber);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.actionButton)
    void onSignupClicked() {
        // The checks run in order and stop at the first failure, so each click flags only one
        // problem.
        boolean isOkay = true;

        signupForm.clearAnimation();

        String email = etEmail.getText().toString();
        if (TextUtils.isEmpty(email)
                || !StringUtils.isValidEmail(email)) {
            etEmail.clearAnimation();
            Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
            etEmail.startAnimation(shake);
            etEmail.setError(getString(R.string.label_email_valid));
            isOkay = false;
        } else if (!StringUtils.isWithinMaxLength(email)) {
            etEmail.clearAnimation();
            Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
            etEmail.startAnimation(shake);
            etEmail.setError(getString(R.string.label_email_length));
            isOkay = false;
        } else if (selectedCountryId == null) {
            msCountry.clearAnimation();
            Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
            msCountry.startAnimation(shake);
            isOkay = false;
        }

        if (isOkay) {
            KeyboardUtils.hideKeyboard(etEmail);
            final RegistrationRequest request = new RegistrationRequest();
            request.setCountryId(selectedCountryId);
            // The email is read again from the field; it is the same text that passed the checks
            // above.
            request.setEmail(etEmail.getText().toString());
            request.setSelectedLanguage(LocaleUtils.getDefaultLanguage(getActivity()));

            // add rather than replace keeps SignupFragment underneath in rootFrame. The four
            // animations are, in order, enter, exit, pop enter and pop exit.
            getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_left, R.anim.exit_to_left)
                    .add(R.id.rootFrame, CompleteSignupFragment.newInstance(request))
                    .commit();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Any earlier spinner error is cleared on every selection callback.
        msCountry.setError(null);
        if (position == AdapterView.INVALID_POSITION) {
            selectedCountryId = null;
        } else {
            // The item at the position is cast to Country, and its id becomes the selection used
            // to build the request.
            Country country = (Country) adapterView.getItemAtPosition(position);
            selectedCountryId = country.getId();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
