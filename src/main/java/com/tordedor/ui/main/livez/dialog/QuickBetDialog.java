/*
 * Shows a bet form for one outcome in a dialog. The outcome arrives through the fragment
 * arguments, its event and market are looked up to fill the labels, and a live observer keeps its
 * odd and frozen flag current. While the dialog is resumed, the typed stake and the odd held in
 * coefficientSubject are combined into a possible-win line. Tapping the place button checks the
 * connection, login, a known selection and the minimum stake, then hands a BetSlipRequest to the
 * injected presenter, which answers through the QuickBetView methods. The last stake is saved to
 * preferences on pause and cancel and restored on resume.
 */
package com.tordedor.ui.main.livez.dialog;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.tordedor.R;
import com.tordedor.di.HasComponent;
import com.tordedor.di.components.live.QuickBetComponent;
import com.tordedor.mvp.model.livez.domain.line.Competitor;
import com.tordedor.mvp.model.livez.domain.line.OutcomeItem;
import com.tordedor.mvp.model.livez.repo.event.GameEventRepository;
import com.tordedor.mvp.model.livez.repo.event.GameMarketRepository;
import com.tordedor.mvp.model.livez.rx.bets.QuickBetsObserver;
import com.tordedor.mvp.presenter.live.QuickBetPresenter;
import com.tordedor.mvp.view.QuickBetView;
import com.tordedor.ui.common.BaseDialogFragment;
import com.tordedor.ui.main.navigation.MainNavigationActivity;
import com.tordedor.util.CompetitorConverter;
import com.tordedor.util.DateUtils;
import tech.pm.ams.vip.torelocate.KeyboardUtils;
import com.tordedor.util.StringUtils;
import com.tordedor.util.filter.MoneyValueFilter;
import com.renbelor.util.ConnectionUtils;
import com.tordedor.util.live.MarketUtils;
import com.renbelor.data.entity.live.market.GameEventEntity;
import com.renbelor.data.entity.live.market.GameMarketEntity;
import com.renbelor.mvp.model.account.AccountManager;
import com.renbelor.mvp.model.betslip.BetSlipRequest;
import com.renbelor.util.PrefUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class QuickBetDialog extends BaseDialogFragment implements QuickBetView, Serializable {

    /**
     * Set by bindOutcome from the outcome's externalKey. It stays null if the event or market
     * lookup fails, and then the place button ignores taps.
     */
    String selectionId;
    OutcomeItem outcome;

    /**
     * Holds the latest odd. It is seeded from the outcome in onCreate and fed by live updates, so
     * the possible-win stream always has an odd to combine with.
     */
    BehaviorSubject<Float> coefficientSubject;
    /**
     * betSum is the stake last sent to the presenter and is later logged as the purchase value.
     * minBet is the smallest stake the place button accepts.
     */
    Float betSum, minBet;

    private QuickBetListener listener;

    private Subscription subscription;

    private Subscription possibleWinSubscription;

    @BindView(R.id.mainTitle)
    TextView mainTitle;
    @BindView(R.id.subTitle)
    TextView subTitle;

    @BindView(R.id.eventTitle)
    TextView tvEventTitle;
    @BindView(R.id.market)
    TextView tvMarket;
    @BindView(R.id.selection)
    TextView tvSelection;
    @BindView(R.id.coefficient)
    TextView tvCoefficient;
    @BindView(R.id.status)
    TextView tvStatus;
    @BindView(R.id.betSum)
    EditText etBetSum;
    @BindView(R.id.placeBetBtn)
    CardView placeBetBtn;
    @BindView(R.id.clear)
    ImageView ivClear;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;

    @BindView(R.id.betStatusContainer)
    View betStatusContainer;

    @BindView(R.id.cancelBetContainer)
    View cancelBetContainer;

    @BindView(R.id.cancelBet)
    TextView tvCancelBet;

    @BindView(R.id.betSumContainer)
    LinearLayout betSumContainer;

    @Inject
    QuickBetPresenter presenter;

    @Inject
    FirebaseAnalytics analytics;

    @Inject
    AccountManager accountManager;

    public QuickBetDialog() {
    }

    /**
     * The outcome and listener travel in the argument bundle so onCreate can read them back. Both
     * are needed: onCreate dereferences the outcome, and onPause and onDismiss call the listener.
     */
    public static QuickBetDialog newInstance(OutcomeItem outcome, QuickBetListener listener) {
        QuickBetDialog bd = new QuickBetDialog();
        Bundle args = new Bundle();
        args.putSerializable("outcome", outcome);
        args.putSerializable("on_bet_dialog_dismiss_listener", listener);
        bd.setArguments(args);
        return bd;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_quick_bet, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listener = (QuickBetListener) getArguments().getSerializable("on_bet_dialog_dismiss_listener");
            outcome = (OutcomeItem) getArguments().getSerializable("outcome");
        }
        // Injection must come before the accountManager check below. The host activity must
        // implement HasComponent with a component that casts to QuickBetComponent.
        QuickBetComponent.class.cast(((HasComponent) getActivity()).getComponent()).injectQuickBetDialog(this);

        coefficientSubject = BehaviorSubject.create(outcome.odd);

        if (accountManager.isUserAuthenticated()) {
            // A signed-in user's minimum comes from StringUtils.getCurrencyRate for the account
            // currency name. Guests get 1.00.
            minBet = StringUtils.getCurrencyRate(accountManager.getUserSession().getAccountInfo().getCurrency().getName());
        } else {
            minBet = 1.00f;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        presenter.attachQuickBetView(this);
        loadingView.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(),
                android.R.color.white), PorterDuff.Mode.SRC_IN);

        // Mirrors the field's focus onto its container's selected state.
        etBetSum.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                betSumContainer.setSelected(true);
            } else {
                betSumContainer.setSelected(false);
            }
        });

        // The event is found by the short form of externalKey and the market by the full form. If
        // either is missing, no labels, outcome binding or live subscription are set up.
        GameEventEntity event = GameEventRepository.findById(MarketUtils.toShortKey(outcome.externalKey));
        GameMarketEntity marketEntity = GameMarketRepository.findById(MarketUtils.toFullKey(outcome.externalKey));
        if (event != null && marketEntity != null) {
            List<Competitor> competitors = MarketUtils.entityToCompetitors(event);

            String selectionStr = outcome.name;
            if (!competitors.isEmpty()) {
                CompetitorConverter competitorConverter = new CompetitorConverter(competitors);
                String teamOne = competitorConverter.getTeam1Name();
                String teamTwo = competitorConverter.getTeam2Name();
                // The {Team1} and {Team2} placeholders in the outcome name become team names. With
                // no competitors, the selection label is left as the layout has it.
                selectionStr = selectionStr.replace("{Team1}", teamOne).replace("{Team2}", teamTwo);
                tvSelection.setText(selectionStr);
            }

            String marketStr = marketEntity.getName();
            CompetitorConverter competitorConverter = new CompetitorConverter(competitors);
            String teamOne = competitorConverter.getTeam1Name();
            String teamTwo = competitorConverter.getTeam2Name();
            marketStr = marketStr.replace("{Team1}", teamOne).replace("{Team2}", teamTwo);
            tvMarket.setText(marketStr);

            mainTitle.setText(R.string.label_place_bet);
            bindOutcome(outcome);

            // The title starts with the start time. Two competitors give "time A - B", four give
            // "time A/B - C/D", and any other count leaves only the time.
            String eventTitle = DateUtils.formatTime(event.getStartTime());
            if (event.getCompetitorNames() != null) {
                List<Competitor> eventCompetitors = MarketUtils.entityToCompetitors(event);
                switch (eventCompetitors.size()) {
                    case 2:
                        eventTitle = eventTitle + " " + eventCompetitors.get(0).name + " - " + eventCompetitors.get(1).name;
                        break;
                    case 4:
                        // two competitors on each side
                        eventTitle = eventTitle + " " + eventCompetitors.get(0).name + "/" + eventCompetitors.get(1).name + " - "
                                + eventCompetitors.get(2).name + "/" + eventCompetitors.get(3).name;
                        break;
                    default:
                        break;
                }
            }
            tvEventTitle.setText(eventTitle);

            // Each live update pushes a new odd into coefficientSubject to refresh the possible
            // win, then rebinds the row. It is unsubscribed with the view, on dismiss and after a
            // successful bet.
            subscription = QuickBetsObserver
                    .getInstance()
                    .getOutcomeObservable(outcome.externalKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        // frozen is copied onto the stored outcome because the possible-win
                        // subscriber reads outcome.frozen, not the update.
                        if (o != null && o.frozen != null) outcome.frozen = o.frozen;
                        if (o != null && o.odd != null) coefficientSubject.onNext(o.odd);
                        bindOutcome(o);
                    });
        }

        // An add-to-cart event is logged each time the view is created. selectionId here is
        // non-null only if bindOutcome ran in the branch above.
        Bundle params = new Bundle();
        params.putInt(FirebaseAnalytics.Param.QUANTITY, 1);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, selectionId);
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "LIVE");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Quick Bet");

        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);

        placeBetBtn.setOnClickListener((e) -> {
            // The checks run in order. No connection shows an error status, no access token closes
            // the dialog and returns to the default tab, and an unknown selection silently ignores
            // the tap.
            if (!ConnectionUtils.isThereInternetConnection(getActivity())) {
                showBalance(getString(R.string.error_no_connection));
                return;
            }

            if (PrefUtils.getAccessToken(getContext()) == null) {
                dismiss();
                MainNavigationActivity activity = ((MainNavigationActivity) getActivity());
                activity.setBottomNavigationVisible(true);
                activity.selectDefaultTab();
                return;
            }

            if (selectionId == null) return;

            // Example with minBet 1.00: "0.5" parses to 0.5, fails the check and shows the
            // minimum-bet message with "1.00". "abc" parses to null and fails the same way.
            final Float stake = TextUtils.isEmpty(etBetSum.getText()) ? null : parseBetSum(etBetSum.getText().toString());
            final boolean valid = stake != null && stake >= minBet.floatValue();

            if (valid) {
                // betSum is stored before the request so that showCurrency can log it once the
                // presenter reports success.
                betSum = stake;
                final BetSlipRequest betSlipRequest = new BetSlipRequest(Collections.singletonList(selectionId),
                        betSum, 1, 2, 0, false);
                presenter.placeBet(betSlipRequest);
            } else {
                showBalance(String.format(getString(R.string.min_bet_error), String.format(Locale.getDefault(), "%.2f", minBet)));
            }
        });

        etBetSum.setKeyListener(new MoneyValueFilter());
    }

    /**
     * placeBetBtn only loses clickability here. The enabled state that bindOutcome sets for frozen
     * outcomes is separate and is left untouched.
     */
    private void setInputsEnabled(boolean enabled) {
        etBetSum.setEnabled(enabled);
        ivClear.setEnabled(enabled);
        tvCancelBet.setEnabled(enabled);
        placeBetBtn.setClickable(enabled);
    }

    /**
     * Switches the dialog to a busy look: the status row and titles are hidden, inputs are
     * disabled and the spinner is shown. showBalance is the method here that turns the inputs back
     * on.
     */
    @Override
    public void showError() {
        betStatusContainer.setVisibility(View.GONE);
        setInputsEnabled(false);
        etBetSum.clearFocus();
        loadingView.setVisibility(View.VISIBLE);
        mainTitle.setVisibility(View.GONE);
        subTitle.setVisibility(View.GONE);
    }

    /**
     * Shows the text as an error status with the error colour and icon, re-enables the inputs,
     * hides the spinner and restores the place-bet title.
     */
    @Override
    public void showBalance(String status) {
        setInputsEnabled(true);
        betStatusContainer.setVisibility(View.VISIBLE);
        tvStatus.setText(status);
        tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.bet_status_error));
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_error, 0, 0, 0);
        loadingView.setVisibility(View.GONE);
        mainTitle.setVisibility(View.VISIBLE);
        mainTitle.setText(R.string.label_place_bet);
    }

    /**
     * Shows the text as a success status and turns the button into a continue action that closes
     * the dialog. It also reloads account info, stops live updates and logs a purchase. It needs
     * an authenticated session for the currency name.
     */
    @Override
    public void showCurrency(String status) {
        mainTitle.setVisibility(View.VISIBLE);
        mainTitle.setText(R.string.label_continue);
        // setOnClickListener also makes the card clickable again, which setInputsEnabled(false)
        // may have turned off.
        placeBetBtn.setOnClickListener(e -> {
            dismiss();
            ((MainNavigationActivity) getActivity()).setBottomNavigationVisible(true);
        });
        subTitle.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);

        ((MainNavigationActivity) getActivity()).loadAccountInfo();
        betStatusContainer.setVisibility(View.VISIBLE);

        cancelBetContainer.setVisibility(View.GONE);

        tvStatus.setText(status);
        tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.bet_status_success));
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_success, 0, 0, 0);

        if (subscription != null) subscription.unsubscribe();

        //Ecommerce
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, accountManager.getUserSession().getAccountInfo().getCurrency().getName());
        params.putFloat(FirebaseAnalytics.Param.VALUE, betSum);
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);

        QuickBetsObserver.getInstance().setEventUpdate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this view from the presenter and ends the live outcome stream if it is still
        // active. The possible-win stream is ended separately, in onPause.
        this.presenter.detachView(false);
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    }

    @Override
    public void logout() {
        accountManager.logout();
        MainNavigationActivity activity = (MainNavigationActivity) getActivity();
        activity.resetNavigation();
        activity.updateAuthenticationState(false);
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        ((MainNavigationActivity) getActivity()).setBottomNavigationVisible(true);
        KeyboardUtils.hideKeyboard(etBetSum);
        dismiss();
        saveLastBetSum();
    }

    @OnClick(R.id.clear)
    void onClear() {
        etBetSum.setText("");
    }

    /**
     * Frozen state is applied only when the update carries a flag, and the selection id and odd
     * are only overwritten by non-null values, so a partial update keeps earlier values. With
     * frozen true, the title shows the frozen text and the button and inputs are disabled.
     */
    private void bindOutcome(OutcomeItem o) {
        if (o.frozen != null) {
            if (o.frozen) {
                mainTitle.setText(R.string.frozen_outcome);
                mainTitle.setEnabled(false);
                loadingView.setVisibility(View.GONE);
                subTitle.setVisibility(View.GONE);
                placeBetBtn.setEnabled(false);
            } else {
                mainTitle.setEnabled(true);
                mainTitle.setText(R.string.label_place_bet);
                subTitle.setVisibility(View.VISIBLE);
                placeBetBtn.setEnabled(true);
            }

            ivClear.setEnabled(!o.frozen);
            etBetSum.setEnabled(!o.frozen);
            etBetSum.setFocusable(!o.frozen);

            tvSelection.setEnabled(!o.frozen);
            tvCoefficient.setEnabled(!o.frozen);
        }

        if (o.externalKey != null) selectionId = o.externalKey;
        if (o.odd != null) tvCoefficient.setText(StringUtils.formatOdd(getContext(), o.odd));
    }

    /**
     * onPause also notifies the listener and onDestroyView unsubscribes, so both can run on one
     * close.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        listener.onQuickBetAction();
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainNavigationActivity) getActivity()).setBottomNavigationVisible(false);
        // A stored value of 0 is treated as no saved stake, so the field is left as it is.
        float lastBetSum = PrefUtils.lastBetSum(getContext());
        if (lastBetSum != 0f) {
            etBetSum.setText(String.valueOf(lastBetSum));
        }
        betStatusContainer.setVisibility(View.GONE);
        setInputsEnabled(true);
        loadingView.setVisibility(View.GONE);
        subTitle.setVisibility(View.GONE);

        // Each text change is parsed to a stake and multiplied by the latest odd. For example,
        // stake "10" with odd 1.85 gives 18.5, shown as "18.50". A new subscription is made on
        // every resume and ended in onPause.
        possibleWinSubscription = Observable.combineLatest(RxTextView.textChanges(etBetSum).map(s -> {
            Float coefValue;

            // Empty text or a leading '.' counts as a stake of 0 and hides the clear button.
            // Otherwise, matches of commaPattern become '.' before parsing.
            if (s.length() == 0 || '.' == s.charAt(0)) {
                coefValue = 0.0f;
                ivClear.setVisibility(View.GONE);
            } else {
                ivClear.setVisibility(View.VISIBLE);
                String valueString = s.toString();
                Pattern regex = StringUtils.commaPattern;
                Matcher matcher = regex.matcher(valueString);
                String asString = matcher.replaceAll(".");
                coefValue = Float.parseFloat(asString);
            }
            return coefValue;
        }).asObservable(), coefficientSubject, (betValue, coefValue) -> betValue * coefValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    // The subtitle is hidden for a zero product or a frozen outcome. It is made
                    // visible only while the spinner is not showing.
                    if (e != 0.0 && (outcome == null || !Boolean.TRUE.equals(outcome.frozen))) {
                        if (loadingView.getVisibility() != View.VISIBLE) {
                            subTitle.setVisibility(View.VISIBLE);
                        }
                        subTitle.setText(String.format(getString(R.string.possible_win),
                                String.format(Locale.getDefault(), "%.2f", e), ""));
                    } else {
                        subTitle.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboard(etBetSum);
        listener.onQuickBetAction();
        // Pairs with the subscription created in onResume, so repeated resumes don't stack
        // streams.
        if (possibleWinSubscription != null) possibleWinSubscription.unsubscribe();
        saveLastBetSum();
    }

    private void saveLastBetSum() {
        // The null checks let this run after the view is gone. Text that fails to parse is not
        // stored, which keeps the previous saved stake.
        if (etBetSum != null && etBetSum.getText() != null && etBetSum.getText().length() > 0) {
            Float stake = parseBetSum(etBetSum.getText().toString());
            if (stake != null) PrefUtils.storeLastBetSum(getContext(), stake);
        }
    }

    /**
     * Replaces commaPattern matches with '.' and returns null for text that Float.valueOf rejects.
     */
    private static Float parseBetSum(String text) {
        try {
            return Float.valueOf(StringUtils.commaPattern.matcher(text).replaceAll("."));
        } catch (NumberFormatException ex) {
            return null;
        }
    }
}
