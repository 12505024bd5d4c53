/*
 * Base activity that wraps its context with Lokalise, locks the screen to portrait, injects its
 * dependencies and then runs startup checks in onCreate. The checks log out a session that has no
 * currency, may open the login screen once on first launch, and ask LokalizePresenter to either
 * restart the app or fix the locale. While the activity is resumed, it watches the health state
 * and opens an error screen when the state becomes ERROR. setContentView binds views, finds the
 * toolbar and installs it as the action bar with an up button. The class also offers helpers for
 * fragments, the status bar colour and error logging.
 */
package com.tordedor.presentation.base.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.lokalise.sdk.LokaliseContextWrapper;
import com.tordedor.app.AndroidApplication;
import com.tordedor.app.di.ApplicationComponent;
import com.tordedor.app.work.OneTimeTaskWorker;
import com.tordedor.data.device.DeviceIdRepository;
import com.tordedor.data.di.UserAgentProvider;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.work.HealthState;
import com.tordedor.domain.work.HealthStateBehaviorSubject;
import com.tordedor.presentation.base.presenter.LokalizePresenter;
import com.tordedor.presentation.error.HealthCheckHealthCheckErrorActivity;
import com.tordedor.presentation.support.SupportActivity;
import com.tordedor.presentation.navigation.GlobalNavigatorActionEvent;
import com.tordedor.presentation.navigation.GlobalNavigatorActionEventModel;
import com.tordedor.presentation.navigation.NavigationActivity;
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity;
import com.tordedor.utils.EventBus;
import com.tordedor.utils.LogWrapper;
import com.tordedor.utils.PrefUtils;
import com.tordedor.utils.RxUtilKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

import tech.pm.config.R;

/**
 * This component is use only to realise mvp
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set by member injection in onCreate; it is null before
     * getApplicationComponent().inject(this) runs.
     */
    @Inject
    public EventBus eventBus;

    /**
     * Released in onDestroy through RxUtilKt.dispose.
     */
    private Disposable eventBusDisposable;

    /**
     * True between onStart and onStop, meaning the activity is on screen.
     */
    private boolean isActivityVisible = false;

    @Inject
    public AccountManager accountManager;

    /**
     * Filled in setContentView by looking up the toolbar id; it stays null when the layout has no
     * such view.
     */
    @Nullable
    public Toolbar actionBarToolbar;

    @Inject
    public LokalizePresenter lokalizePresenter;

    @Inject
    public HealthStateBehaviorSubject healthStateBehaviorSubject;

    @Inject
    public SharedPreferencesRepository sharedPreferencesRepository;

    @Inject
    public UserAgentProvider userAgentProvider;

    @Inject
    public DeviceIdRepository deviceIdRepository;

    /**
     * Subclasses override this to return false when the one-time login prompt on first open must
     * not start from them.
     */
    public boolean isNeededToShowRegOnFirstOpen() {
        return true;
    }

    /**
     * Hook that subclasses may override; the default is true.
     */
    public boolean neededToOpenCaptcha() {
        return true;
    }

    /**
     * The value is passed straight to setDisplayShowTitleEnabled, so the default false hides the
     * action bar title and an override returning true shows it.
     */
    public boolean isNeededToDisableTitle() {
        return false;
    }

    private void initDefaultTitleVisibility() {
        if (getSupportActionBar() != null) {
            // Runs from onStart, so the title setting is applied again each time the activity
            // becomes visible, after setContentView has installed any toolbar.
            getSupportActionBar().setDisplayShowTitleEnabled(isNeededToDisableTitle());
        }
    }

    /**
     * Subscription for managing your subscription bindings. It is cleared in onPause
     */
    public final CompositeDisposable compositeSubscription = new CompositeDisposable();

    //--------------------------CONSTRUCTOR-----------------------------------------------------//

    public BaseActivity() {
        // Required empty public constructor
    }

    //--------------------------LIFECYCLE-------------------------------------------------------//

    @Override
    public void attachBaseContext(Context baseContext) {
        Context context;
        // The context must be wrapped before super.attachBaseContext, because the activity's base
        // context cannot be replaced afterwards.
        context = LokaliseContextWrapper.wrap(baseContext);
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogWrapper.d(getClass().getCanonicalName(), "onCreate");
        // Portrait is requested before injection and the startup checks, so the first layout is
        // already portrait.
        setScreenOrientation();
        // Injection has to come before every use below, since accountManager,
        // sharedPreferencesRepository and lokalizePresenter are null until this call.
        getApplicationComponent().inject(this);
        // A session that exists but has no currency is treated as unusable. The user is logged out
        // and a one-time worker is started with argument 7.
        if (accountManager.getAccountSession() != null
                && accountManager.getAccountSession().getCurrency() == null) {
            accountManager.logout();
            OneTimeTaskWorker.Companion.start(getApplicationContext(), 7);
        }

        // The first-open login prompt is only considered after a language has been chosen.
        if (sharedPreferencesRepository.isLanguageSet()) {
            if (isNeededToShowRegOnFirstOpen()
                    && !PrefUtils.isRegOnFirstOpenShown(this)
                    && !accountManager.isUserAuthenticated()) {
                // The flag is saved before the login screen starts, so the prompt shows at most
                // once even if this or another activity is created again.
                PrefUtils.setRegOnFirstOpenShown(this);
                LoginActivity.Companion.start(this,
                        2,
                        false, null,
                        new GlobalNavigatorActionEventModel(GlobalNavigatorActionEvent.PROFILE, null, null),
                        false,
                        false);
            }
        }

        // The presenter receives two callbacks: one restarts the app and the other corrects the
        // locale in place.
        lokalizePresenter.checkLanguage(
                this::restartApp,
                this::fixupLocaleOnCreate
        );

    }

    /**
     * Returns Unit.INSTANCE so the method reference can serve as a Kotlin function that returns
     * Unit.
     */
    private Unit restartApp() {
        restart(this);
        return Unit.INSTANCE;
    }

    private Unit fixupLocaleOnCreate() {
        fixupLocale();
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing on destroy ends the event bus subscription together with the activity.
        RxUtilKt.dispose(eventBusDisposable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() disposes the current subscriptions but keeps the container usable, so onResume
        // can add new ones. Subscriptions therefore live only while the activity is resumed.
        compositeSubscription.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The state is read on the computation scheduler and delivered on the main thread, because
        // the error screen starts from there. Only ERROR passes the filter, so
        // distinctUntilChanged lets just the first ERROR through per subscription. For example,
        // ERROR, ERROR, OK, ERROR gives three ERRORs after the filter but only one screen launch.
        compositeSubscription.add(
                healthStateBehaviorSubject.observeState()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(BaseActivity::isHealthError)
                        .distinctUntilChanged()
                        .subscribe(this::startHealthErrorScreen));
    }

    /**
     * Declared to throw Exception so it fits RxJava's Predicate signature as a method reference.
     */
    private static boolean isHealthError(HealthState healthState) throws Exception {
        return healthState == HealthState.ERROR;
    }

    @Override
    public void onStart() {
        super.onStart();
        initDefaultTitleVisibility();
        isActivityVisible = true;
    }

    /**
     * The state argument is ignored, since the filter before it only lets ERROR through.
     */
    private void startHealthErrorScreen(HealthState healthState) throws Exception {
        HealthCheckHealthCheckErrorActivity.Companion.start(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        isActivityVisible = false;
    }

    /**
     * The support button of the SMS code screens: opens the support contacts (phone, chats).
     */
    public void showMobileCallDialog() {
        // Opens the support screen, which lists the support contacts.
        SupportActivity.Companion.start(this);
    }

    //--------------------------MODULE-INJECTION-------------------------------------------------------//

    /**
     * @return Dagger component that provide capabilities to inject dependencies.
     */
    public ApplicationComponent getApplicationComponent() {
        AndroidApplication androidApplication = (AndroidApplication) getApplication();
        // The component comes from the static accessor on AndroidApplication, not from the
        // application instance.
        return AndroidApplication.getApplicationComponent();
    }

    //--------------------------CONTENT VIEW-----------------------------------------------------//

    @Override
    public void setContentView(int layoutResID) {
        // super must run first so the views exist before ButterKnife binds fields and findViewById
        // looks up the toolbar.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        actionBarToolbar = findViewById(tech.pm.ams.vip.R.id.toolbar);
        setStatusBarColor(com.tordedor.R.color.colorPrimary);

        // Called for its side effect of installing the toolbar and up button; the returned toolbar
        // is not used here.
        getActionBarToolbar();
    }

    //--------------------------METHODS--------------------------------------------------------//

    /**
     * @return default way fix action bar with back button, and name of activity. Called from setContentView,
     * if you override do not forget to call super
     */
    @Nullable
    public Toolbar getActionBarToolbar() {
        if (actionBarToolbar != null) {
            // The found toolbar becomes the support action bar, so getSupportActionBar below
            // returns the action bar backed by it.
            setSupportActionBar(actionBarToolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        // An activity with no toolbar and no window action bar gets null here, so the up button
        // setup is skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        return actionBarToolbar;
    }

    /**
     * Sets the status bar color from a color resource
     */
    public void setStatusBarColor(@ColorRes int color) {
        Window window = getWindow();
        // The translucent flag is cleared and the system-bar-background flag added, because the
        // window only draws the colour set below when both are done.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,color));
    }

    /**
     * Default Action for setting screen orientation to not rotate screen
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void setScreenOrientation() {
        // Called from onCreate before injection; subclasses can override it to allow a different
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Opens fragment in the activity container
     *
     * @param newBaseFragment fragment
     */
    public void openFragment(BaseFragment newBaseFragment) {
        // Replaces whatever is in R.id.container. commit() runs the transaction later, not right
        // away.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, newBaseFragment)
                .commit();
    }

    public void openFragment(NewBaseFragment newBaseFragment) {
        // Same replacement for the NewBaseFragment type, using the same container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, newBaseFragment)
                .commit();
    }

    public void onError(String templateId, String msg, Throwable error) {
        // Passes templateId as the first argument of printRxError, ahead of the message.
        RxUtilKt.printRxError(templateId, msg, error);
    }

    public void onError(String msg, Throwable error) {
        // Logs through the two-argument printRxError, with no template id.
        RxUtilKt.printRxError(msg, error);
    }

    public void fixupLocale() {
        Locale defLocale = Locale.getDefault();
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        Locale resLocale = getLocale(conf);
        // The check uses != on references, so a different Locale object with the same value also
        // leads to an update. That update writes the default locale into the activity resources.
        if (resLocale != defLocale) {
            Locale.setDefault(defLocale);
            Configuration newConf = new Configuration(conf);
            newConf.setLocale(defLocale);
            // Writes a copy of the activity configuration with the default locale, leaving the
            // original object untouched.
            res.updateConfiguration(newConf, res.getDisplayMetrics());
        }

        Resources appRes = getApplicationContext().getResources();
        Configuration appConf = appRes.getConfiguration();
        Locale appResLocale = getLocale(appConf);
        // The application resources are checked separately, because they keep their own
        // configuration apart from the activity.
        if (appResLocale != defLocale) {
            Locale.setDefault(defLocale);
            Configuration appNewConf = new Configuration(appConf);
            // Only language and country are copied, so any variant of the default locale is not
            // applied to the application resources.
            Locale appLocale = new Locale(defLocale.getLanguage(), defLocale.getCountry());
            appNewConf.setLocale(appLocale);
            appRes.updateConfiguration(appNewConf, null);
        }
    }

    private Locale getLocale(Configuration conf) {
        // From API 24 the primary locale is the first entry of the locale list; older versions use
        // the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return conf.getLocales().get(0);
        } else {
            return conf.locale;
        }
    }

    private void restart(Activity activity) {
        // A restart only happens from NavigationActivity; called from any other activity, this
        // method does nothing.
        if (activity instanceof NavigationActivity) {
            Intent intent = new Intent(activity, NavigationActivity.class);
            // NEW_TASK with CLEAR_TASK clears the current task, so the new NavigationActivity
            // starts as the only activity in it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Copies the data URI of the current intent, so the restarted activity gets the same
            // data.
            intent.setData(activity.getIntent().getData());
            activity.startActivity(intent);
        }
    }
}
