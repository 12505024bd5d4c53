/*
 * Collects the second signup step: personal details, currency, security question, birth date and
 * agreement acceptance, then sends them with the request passed in from the first step. onCreate
 * loads RegistrationData from preferences and injects the presenter. onViewCreated builds one
 * RxValidator per field from the server-supplied rules, and fills the two spinners.
 * onSignupClicked runs those validators and the local checks, copies the values into the
 * RegistrationRequest and hands it to the presenter. The presenter reports back through
 * showProgress, showError and onRegistrationSuccess, which toggle the form between loading and
 * editable states.
 */
package com.tordedor.ui.auth;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordedor.R;
import com.tordedor.di.components.DaggerSignupComponent;
import com.tordedor.di.module.SignupModule;
import com.tordedor.mvp.presenter.auth.CompleteSignupPresenter;
import com.tordedor.mvp.view.RegistrationView;
import com.tordedor.ui.auth.view.ActionButton;
import com.tordedor.ui.common.BaseFragment;
import com.tordedor.ui.success.EmailActivationFragment;
import com.tordedor.util.DateUtils;
import com.tordedor.util.LocaleUtils;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.renbelor.domain.rxvalidator.RxValidationResult;
import com.renbelor.domain.rxvalidator.RxValidator;
import com.tordedor.utils.rxvalidator.rules.AllowedChars;
import com.tordedor.utils.rxvalidator.rules.Complexity;
import com.tordedor.utils.rxvalidator.rules.Length;
import com.tordedor.utils.rxvalidator.rules.ProhibitedChars;
import com.renbelor.domain.rxvalidator.rules.ValidationConverter;
import com.tordedor.utils.rxvalidator.rules.ValidationRules;
import com.renbelor.mvp.model.account.Authentication;
import com.renbelor.mvp.model.common.Currency;
import com.renbelor.mvp.model.registration.RegistrationData;
import com.renbelor.mvp.model.registration.http.RegistrationRequest;
import com.renbelor.mvp.model.registration.validator.FieldValidator;
import com.renbelor.mvp.model.registration.validator.RegValidator;
import com.renbelor.mvp.model.registration.validator.Type;
import com.renbelor.spinner.MaterialSpinner;
import com.renbelor.util.PrefUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class CompleteSignupFragment extends BaseFragment implements RegistrationView, DatePickerDialog.OnDateSetListener {

    public static final String CLASS_NAME = CompleteSignupFragment.class.getSimpleName();


    /**
     * Filled by CompleteSignupFragment_MembersInjector during onCreate; left package-private so
     * that class can assign it.
     */
    @Inject
    CompleteSignupPresenter presenter;

    @BindView(R.id.errorView)
    TextView errorView;
    @BindView(R.id.firstName)
    MaterialEditText etFirstName;
    @BindView(R.id.lastName)
    MaterialEditText etLastName;
    @BindView(R.id.etDateOfBirth)
    MaterialEditText etDateOfBirth;
    @BindView(R.id.dateOfBirth)
    TextView tvDateOfBirth;
    @BindView(R.id.city)
    MaterialEditText etCity;
    @BindView(R.id.currencySpinner)
    MaterialSpinner msCurrency;
    @BindView(R.id.password)
    MaterialEditText etPassword;
    @BindView(R.id.passport)
    MaterialEditText etPassport;
    @BindView(R.id.passportIssuer)
    MaterialEditText etPassportIssuer;
    @BindView(R.id.securityQuestionSpinner)
    MaterialSpinner msSecurityQuestion;
    @BindView(R.id.securityAnswer)
    MaterialEditText etSecurityAnswer;
    @BindView(R.id.agreementAcceptance)
    AppCompatCheckBox chkAgreementAcceptance;
    @BindView(R.id.phone)
    MaterialEditText etPhoneNumber;

    @BindView(R.id.agreement)
    TextView tvAgreement;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    /**
     * Shows each currency by its full localized name instead of the adapter's default text,
     * looking the name up by Currency.getName().
     */
    private static class CurrencyAdapter extends ArrayAdapter<Currency> {

        /**
         * Built once per adapter; a currency whose name is not a key yields null, so its row text
         * is empty.
         */
        private final Map<String, String> currencyNames;

        public CurrencyAdapter(Context context, List<Currency> objects) {
            super(context, R.layout.spn_item, objects);

            currencyNames = LocaleUtils.getCurrencyFullNames(getContext());
        }

        /**
         * Both the closed spinner view and each drop-down row overwrite the inflated text1 view,
         * so the two overrides must stay in step.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);

            TextView name = ButterKnife.findById(view, R.id.text1);

            name.setText(currencyNames.get(getItem(position).getName()));

            return view;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView name = ButterKnife.findById(view, R.id.text1);

            name.setText(currencyNames.get(getItem(position).getName()));
            return view;
        }
    }

    /**
     * The request travels as a Serializable argument so it survives fragment recreation; onCreate
     * reads it back under the same key.
     */
    public static CompleteSignupFragment newInstance(RegistrationRequest registrationRequest) {
        CompleteSignupFragment fragment = new CompleteSignupFragment();
        Bundle args = new Bundle();
        args.putSerializable("user_registration_request", registrationRequest);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by the security question spinner listener; null or empty blocks signup in
     * onSignupClicked.
     */
    String securityQuestion;
    /**
     * Id of the selected currency, or null until a valid position is chosen; checked first in
     * onSignupClicked.
     */
    Long currencyId;

    /**
     * Starts at the current time, so the date picker opens on today until a date is chosen;
     * onDateSet overwrites only year, month and day.
     */
    private Calendar birthdayCalendar = Calendar.getInstance();
    /**
     * Non-empty only after onDateSet runs, which is how onSignupClicked tells whether a birth date
     * was chosen.
     */
    private String birthdayText;

    /**
     * One entry per field that has server rules; fields with no rules are hidden and never added.
     */
    private List<RxValidator> validators;

    /**
     * Reset to true on each signup click, then ANDed with each validator result.
     */
    boolean formValid = false;

    private ActionButton actionButton;
    private RegistrationData registrationData;
    private RegistrationRequest registrationRequest;

    /**
     * Keeps the keyboard hidden when the screen opens and stops the window from resizing when it
     * appears.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return inflater.inflate(R.layout.fragment_signup_s2, container, false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be loaded here, before onViewCreated reads its validator rules, currencies and
        // security questions.
        registrationData = PrefUtils.getRegistrationData(getContext());

        Bundle arguments = getArguments();
        if (arguments != null) {
            registrationRequest = (RegistrationRequest) arguments.getSerializable("user_registration_request");
        }

        // Injection happens in onCreate so presenter is set before onViewCreated calls bindView.
        DaggerSignupComponent.builder()
                .applicationComponent(getAppComponent())
                .signupModule(new SignupModule(LocaleUtils.getDefaultLanguage(getActivity())))
                .build()
                .inject(this);

        validators = new ArrayList<>();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(CompleteSignupFragment.this, view);

        presenter.bindView(this);

        toolbarTitle.setText(R.string.signup_complete);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // Back removes only this fragment, using the slide animations, rather than popping a back
        // stack entry.
        toolbar.setNavigationOnClickListener(v -> {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_left, R.anim.exit_to_left)
                    .remove(CompleteSignupFragment.this)
                    .commit();
        });

        actionButton = new ActionButton(getActivity(), view, R.string.signup);

        // Each field gets its rules from the matching RegValidator list; a null list hides that
        // field.
        RegValidator validator = registrationData.getValidator();
        addFieldValidation(validator.getFirstName(), etFirstName);
        addFieldValidation(validator.getLastName(), etLastName);
        addFieldValidation(validator.getCity(), etCity);
        addFieldValidation(validator.getPhone(), etPhoneNumber);
        addFieldValidation(validator.getPassword(), etPassword);
        addFieldValidation(validator.getPassport(), etPassport);
        addFieldValidation(validator.getPassportIssuer(), etPassportIssuer);
        addFieldValidation(validator.getSecurityAnswer(), etSecurityAnswer);

        List<Currency> currencies = registrationData.getCurrencies();
        // Fails fast, since the currency spinner and signup cannot work without a list.
        if (currencies == null) {
            throw new NullPointerException("currencies");
        }

        ArrayAdapter<Currency> currencyArrayAdapter = new CurrencyAdapter(getActivity(), currencies);
        currencyArrayAdapter.setDropDownViewResource(R.layout.spn_drop_down_view);
        msCurrency.setAdapter(currencyArrayAdapter);
        msCurrency.showFloatingLabel();
        msCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the position to the currency id, clearing it for an invalid position so
                // signup is blocked.
                if (position == AdapterView.INVALID_POSITION) {
                    currencyId = null;
                } else {
                    currencyId = ((Currency) parent.getItemAtPosition(position)).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Needs registrationData and tvAgreement, so it runs after binding and after onCreate.
        setupAgreementText();

        List<String> securityQuestions = registrationData.getSecurityQuestions();
        ArrayAdapter<String> securityQuestionsArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spn_item, securityQuestions);
        securityQuestionsArrayAdapter.setDropDownViewResource(R.layout.spn_drop_down_view);
        msSecurityQuestion.setAdapter(securityQuestionsArrayAdapter);
        msSecurityQuestion.showFloatingLabel();

        Resources resources = getResources();
        // predefined security question texts, currently not used further
        String sqMname = resources.getString(R.string.sq_maiden_name);
        String sqBirth = resources.getString(R.string.sq_birthday);
        String sqFrSha = resources.getString(R.string.sq_first_school);
        String sqPinco = resources.getString(R.string.sq_pin_code);

        // Stores the chosen question text itself, which is sent as-is in the request.
        msSecurityQuestion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == AdapterView.INVALID_POSITION) {
                    securityQuestion = null;
                } else {
                    securityQuestion = (String) parent.getItemAtPosition(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Turns server field rules into an RxValidator bound to editText and registers it for
     * submit-time checks. The checks are added in the order length, allowed characters,
     * complexity, prohibited characters, required.
     */
    private void addFieldValidation(List<FieldValidator> validatorDataList, EditText editText) {
        // No rules means the field is not part of this signup; it is hidden and has no validator.
        if (validatorDataList == null) {
            editText.setVisibility(View.GONE);
        } else {
            ValidationRules rules = ValidationConverter.convert(validatorDataList);

            RxValidator validator = RxValidator.createFor(editText);

            if (rules.getLength() != null) {
                Length length = rules.getLength();
                // A bound of -1 means unset, so a Length of min 2 and max -1 adds only a minimum
                // length check.
                if (length.getMin() != -1) {
                    validator.minLength(length.getMin(), "Min length error");
                }
                if (length.getMax() != -1) {
                    validator.maxLength(length.getMax(), "Max length error");
                }
            }

            if (rules.getAllowedChars() != null) {
                AllowedChars allowedChars = rules.getAllowedChars();
                // The allowed-characters check uses the server's own message as the error text.
                validator.patternMatches(allowedChars.getMessage(), allowedChars.getPattern());
            }

            if (rules.getComplexity() != null) {
                Complexity complexity = rules.getComplexity();
                validator.complexity("Complexity error", complexity.getLevel(), complexity.getPatterns());
            }

            if (rules.getProhibitedChars() != null) {
                ProhibitedChars prohibitedChars = rules.getProhibitedChars();
                // The server message is inserted into the localized forbidden-symbols string as
                // its format argument.
                validator.patternNotMatches(
                        String.format(getString(R.string.signup_forbidden_symbols), prohibitedChars.getMessage()),
                        prohibitedChars.getPattern()
                );
            }

            // Without a required rule, an empty field can still pass the other checks.
            if (rules.isRequired()) {
                validator.nonEmpty();
            }

            // Shows or clears the field error as focus changes, on the main thread; failures are
            // only logged and do not block the form.
            validator.onFocusChanged()
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resultV -> {
                        RxValidationResult result = (RxValidationResult) resultV;
                        ((EditText) result.getItem()).setError(result.isProper() ? null : result.getMessage());
                    }, throwable -> Log.e(CLASS_NAME, "Validation error", throwable));

            // Kept so onSignupClicked can run every field check again, even for fields never
            // focused.
            validators.add(validator);
        }
    }

    /**
     * Locks the form while the presenter's request is in progress; showError or onResume unlock
     * it.
     */
    @Override
    public void showProgress() {
        errorView.setVisibility(View.GONE);
        setFieldsEnabled(false);
        actionButton.setLoading(true);
    }

    /**
     * Replaces the content of rootFrame with the email activation screen, passing on the
     * Authentication result.
     */
    @Override
    public void onRegistrationSuccess(Authentication auth) {
        getFragmentManager().beginTransaction().replace(
                R.id.rootFrame,
                EmailActivationFragment.newInstance(auth))
                .commit();
    }

    /**
     * Unlocks the form and shows the error's localized message above it.
     */
    @Override
    public void showError(Throwable throwable) {
        setFieldsEnabled(true);
        actionButton.setLoading(false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(throwable.getLocalizedMessage());
    }

    @Override
    public void logout() {
    }

    /**
     * Opens the picker on the last chosen date, or today if none was chosen.
     */
    @OnClick(R.id.dateOfBirth)
    void onBirthdayClicked() {
        new DatePickerDialog(getActivity(), this, birthdayCalendar.get(Calendar.YEAR),
                birthdayCalendar.get(Calendar.MONTH),
                birthdayCalendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    /**
     * monthOfYear is zero-based like Calendar.MONTH, so it goes straight into set; any previous
     * birth date error is cleared.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        etDateOfBirth.setError(null);
        birthdayCalendar.set(year, monthOfYear, dayOfMonth);
        birthdayText = DateUtils.formatDate(birthdayCalendar);
        tvDateOfBirth.setText(birthdayText);
    }

    /**
     * Validates and submits the form. Every field validator runs and sets or clears its error.
     * Then the local checks run in the order currency, security question, birth date, agreement;
     * only the first failing one is shaken and flagged. valid takes formValid only when all four
     * local checks pass.
     */
    @OnClick(R.id.signup)
    void onSignupClicked() {
        boolean valid;

        formValid = true;
        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);

        // Each validator both updates its field's error text and feeds its result into formValid.
        for (RxValidator v : validators) {
            v.onSubscribe()
                    .toObservable()
                    .map(resultV -> {
                        RxValidationResult result = (RxValidationResult) resultV;
                        ((EditText) result.getItem()).setError(result.isProper() ? null : result.getMessage());
                        return result.isProper();
                    }).subscribe(isProper -> formValid &= isProper);
        }

        if (currencyId == null) {
            msCurrency.clearAnimation();
            msCurrency.startAnimation(shake);
            msCurrency.requestFocus();
            msCurrency.setError((getString(R.string.signup_currency_error)));
            valid = false;
        } else if (TextUtils.isEmpty(securityQuestion)) {
            msSecurityQuestion.clearAnimation();
            msSecurityQuestion.startAnimation(shake);
            msSecurityQuestion.requestFocus();
            msSecurityQuestion.setError((getString(R.string.signup_security_question_error)));
            valid = false;
        } else if (TextUtils.isEmpty(birthdayText) || !isOldEnough(birthdayCalendar)) {
            etDateOfBirth.clearAnimation();
            etDateOfBirth.startAnimation(shake);
            etDateOfBirth.requestFocus();
            etDateOfBirth.setError(getString(R.string.signup_date_of_birth_error));
            valid = false;
        } else if (!chkAgreementAcceptance.isChecked()) {
            chkAgreementAcceptance.clearAnimation();
            chkAgreementAcceptance.startAnimation(shake);
            valid = false;
        } else {
            // All local checks passed, so the outcome rests on the field validators.
            valid = formValid;
        }

        if (valid) {
            registrationRequest.setCurrencyId(currencyId);
            registrationRequest.setCity(etCity.getText().toString());
            registrationRequest.setDateOfBirthday(DateUtils.formatIsoDate(birthdayCalendar));
            registrationRequest.setFirstName(etFirstName.getText().toString());
            registrationRequest.setLastName(etLastName.getText().toString());
            registrationRequest.setPassword(etPassword.getText().toString());
            // Phone is optional: an empty field leaves the request's phone unset rather than
            // sending an empty string.
            if (!etPhoneNumber.getText().toString().isEmpty()) {
                registrationRequest.setPhone(etPhoneNumber.getText().toString());
            }
            registrationRequest.setSecurityQuestion(securityQuestion);
            registrationRequest.setSecurityAnswer(etSecurityAnswer.getText().toString());

            // The presenter then calls showProgress and later onRegistrationSuccess or showError.
            presenter.register(registrationRequest);

        }
    }

    /**
     *
     * @param birthday date of birth to validate
     * @return <code>true</code>, if user is old enough, <code>false</code> otherwise
     */
    private boolean isOldEnough(Calendar birthday) {
        // The minimum age comes from the first MinAge rule's first parameter; with no such rule,
        // an empty value, or null data on the way, the default_min_age resource is used instead.
        String minAgeStr = null;
        try {
            List<FieldValidator> validators = registrationData.getValidator().getDateOfBirthday();
            for (FieldValidator validator : validators) {
                if (Type.MinAge.equals(validator.getType())) {
                    // min age value is taken from the first parameter
                    minAgeStr = validator.getParameters().get(0);
                    break;
                }
            }
            if (TextUtils.isEmpty(minAgeStr)) {
                minAgeStr = getString(R.string.default_min_age);
            }
        } catch (NullPointerException npe) {
            // Minimum age param wasn't found
            minAgeStr = getString(R.string.default_min_age);
        }
        // divisor is roughly the number of milliseconds in a year
        int age = (int) Math.floor((new Date().getTime() - birthday.getTime().getTime())
                / 3.156E10);
        // Example: with a minimum of 18, a birth 18 years and 2 months ago gives about 18.17,
        // floored to 18, so true; one day short of 18 years floors to 17, so false. A non-numeric
        // minimum makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(minAgeStr) <= age;
    }

    /**
     * Determines minimal age from backend validator data and inserts it into
     * agreement text.
     */
    private void setupAgreementText() {
        // Uses the same minimum age lookup and fallback as isOldEnough, so the text and the age
        // check agree.
        String minAgeStr = null;
        try {
            List<FieldValidator> validators = registrationData.getValidator().getDateOfBirthday();
            for (FieldValidator validator : validators) {
                if (Type.MinAge.equals(validator.getType())) {
                    // min age value is taken from the first parameter
                    minAgeStr = validator.getParameters().get(0);
                    break;
                }
            }
            if (TextUtils.isEmpty(minAgeStr)) {
                minAgeStr = getString(R.string.default_min_age);
            }
        } catch (NullPointerException npe) {
            // Minimum age param wasn't found
            minAgeStr = getString(R.string.default_min_age);
        }

        String part1 = String.format(getResources().getString(R.string.agreement), minAgeStr);
        String part2 = getString(R.string.agreement_p2);

        // The space joins the two parts; the clickable span covers it and all of part2, from
        // part1.length() to the end.
        SpannableString agreementText = new SpannableString(part1 + " " + part2);
        // Tapping the linked part opens AgreementActivity.
        agreementText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(getActivity(), AgreementActivity.class));
            }
        }, part1.length(), agreementText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(agreementText);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Toggles every input and the action button together; the date of birth field and the passport
     * fields are not included here.
     */
    private void setFieldsEnabled(boolean enabled) {
        etFirstName.setEnabled(enabled);
        etLastName.setEnabled(enabled);
        etCity.setEnabled(enabled);
        etPhoneNumber.setEnabled(enabled);
        msCurrency.setEnabled(enabled);
        etPassword.setEnabled(enabled);
        msSecurityQuestion.setEnabled(enabled);
        etSecurityAnswer.setEnabled(enabled);
        chkAgreementAcceptance.setEnabled(enabled);
        tvAgreement.setEnabled(enabled);
        actionButton.setEnabled(enabled);
    }

    /**
     * Returns the form to its editable state on each resume, clearing any shown error and loading
     * indicator.
     */
    @Override
    public void onResume() {
        super.onResume();
        setFieldsEnabled(true);
        errorView.setVisibility(View.GONE);
        actionButton.setLoading(false);
    }
}
