/*
 * Boots the app process: onCreate records the application in static fields, builds two separate
 * Dagger graphs and fills its own @Inject fields from the second. It then sets up crash reporting,
 * the locale and the feature modules before it subscribes to foreground changes. From then on,
 * each move to the foreground starts session analytics, the periodic balance and
 * notification-count requests and the socket connection, and each move to the background stops
 * them in the same order. The static getters let code that holds no Context reach the application,
 * its context and the app.di component.
 */
package com.tordedor.app;

import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.tordedor.app.work.GetBalancePeriodicRequest;
import com.tordedor.app.work.GetNCNotificationsCountPeriodicRequest;
import com.tordedor.data.analytics.appsflyer.AppsFlyerManager;
import com.tordedor.data.common.ConfigRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.di.components.ApplicationComponent;
import com.tordedor.di.components.DaggerApplicationComponent;
import com.tordedor.di.module.ApplicationModule;
import com.tordedor.domain.modules.InitApmModuleUseCase;
import com.tordedor.domain.modules.InitNetworkModuleUseCase;
import com.tordedor.domain.modules.InitSportModuleUseCase;
import com.tordedor.domain.modules.ams.InitAmsModuleUseCase;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.salesforce.SalesForceManager;
import com.tordedor.domain.socket.ChangeConnectionStateEvent;
import com.tordedor.domain.socket.ChangeSocketConnectionStateUseCase;
import com.tordedor.presentation.common.Foreground;
import com.tordedor.utils.AnalyticsEventsManager;
import com.tordedor.utils.LanguageAppRepository;
import com.tordedor.utils.network.NetworkConnectionObserver;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import dagger.internal.Preconditions;

import io.fabric.sdk.android.Fabric;
import io.sentry.Sentry;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AndroidApplication extends MultiDexApplication implements Foreground.EventListener {

  /**
   * getAppContext and getContext both return this field, which stays null until onCreate has run.
   */
  private static Context appContext;
  public static Context getAppContext() {
    return appContext;
  }
  /**
   * Graph built by initializeInjector from its own ApplicationModule. It is separate from
   * applicationComponent, so an object cached in one graph is not shared with the other.
   */
  public ApplicationComponent component;

  private static AndroidApplication instance;

  /**
   * The component of the modern app (com.tordedor.app.di), built and injected in onCreate.
   */
  private static com.tordedor.app.di.ApplicationComponent applicationComponent;

  public static AndroidApplication getInstance() {
    return instance;
  }

  public static Context getContext() {
    return appContext;
  }

  public static com.tordedor.app.di.ApplicationComponent getApplicationComponent() {
    return applicationComponent;
  }

  // Written by AndroidApplication_MembersInjector.
  @Inject AppsFlyerManager appsFlyerManager;
  @Inject AnalyticsEventsManager analyticsEventsManager;
  @Inject AccountManager accountManager;
  @Inject Foreground lifecycle;
  @Inject GetBalancePeriodicRequest getBalancePeriodicRequest;
  @Inject SalesForceManager salesForceManager;
  @Inject ChangeSocketConnectionStateUseCase changeSocketConnectionStateUseCase;
  @Inject LanguageAppRepository languageAppRepository;
  @Inject GetNCNotificationsCountPeriodicRequest getNCNotificationsCountPeriodicRequest;
  @Inject InitSportModuleUseCase initSportModuleUseCase;
  @Inject SharedPreferencesRepository sharedPreferencesRepository;
  @Inject InitNetworkModuleUseCase initNetworkModuleUseCase;
  @Inject InitAmsModuleUseCase initAmsModuleUseCase;
  @Inject ConfigRepository configRepository;
  @Inject SentryExceptionManager sentryExceptionManager;
  @Inject InitApmModuleUseCase initApmModuleUseCase;

  @Override public void onCreate() {
    super.onCreate();
    Fabric.with(this, new Crashlytics());
    // Both statics are set before either graph is built, so code run during the graph builds and
    // the module inits can already read them through the getters.
    appContext = this;
    instance = this;
    initializeInjector();
    NetworkConnectionObserver.init(this);
    FlowManager.init(new FlowConfig.Builder( this).build());

    applicationComponent = com.tordedor.app.di.DaggerApplicationComponent.builder()
        .applicationModule(new com.tordedor.app.di.ApplicationModule(this))
        .build();
    // Fills the @Inject fields, which are null until this call; every later step, including the
    // Sentry beforeSend lambda, reads them, so any use of those fields must stay below this line.
    applicationComponent.inject(this);

    // No DSN is configured, so Sentry stays off; when one is, each event gets its team tags.
    Sentry.init(options -> {
      options.setDsn("");
      // Whatever getTeam returns for an event is what the Sentry client goes on with, so getTeam
      // decides each outgoing event.
      options.setBeforeSend((event, hint) -> sentryExceptionManager.getTeam(event));
    });

    // The JVM default locale is replaced only when a language has been saved; otherwise the device
    // default stays.
    if (sharedPreferencesRepository.isLanguageSet()) {
      Locale.setDefault(new Locale(languageAppRepository.getAppLanguage()));
    }
    ApplicationExtensionsKt.fixupLocale(this);

    // The network module first: the others are handed its client and host.
    initNetworkModuleUseCase.invoke();
    initApmModuleUseCase.invoke();
    initSportModuleUseCase.invoke();
    initAmsModuleUseCase.invoke();

    appsFlyerManager.init();
    salesForceManager.init();

    // Registered last, so no foreground or background callback reaches this object before the
    // fields and modules it uses are ready.
    lifecycle.addListener(this);
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The locale adjustment is reapplied after every configuration change as well as at startup.
    ApplicationExtensionsKt.fixupLocale(this);
  }

  /**
   * The periodic balance and notification-count requests, the live-feed socket and the session
   * analytics follow the app's foreground state.
   */
  @Override public void onBecameForeground() {
    analyticsEventsManager.logSessionStart();
    getBalancePeriodicRequest.onBecameForeground();
    getNCNotificationsCountPeriodicRequest.onBecameForeground();
    // With a zero delay the connect is asked for at once. Errors are only printed, so a failed
    // connect does not crash the app, and the subscription is not kept, so it cannot be cancelled
    // from here.
    changeSocketConnectionStateUseCase.invoke(ChangeConnectionStateEvent.ConnectEvent.INSTANCE, 0, TimeUnit.MILLISECONDS)
        .subscribe(() -> { }, Throwable::printStackTrace);
  }

  @Override public void onBecameBackground() {
    analyticsEventsManager.logSessionFinish();
    getBalancePeriodicRequest.onBecameBackground();
    getNCNotificationsCountPeriodicRequest.onBecameBackground();
    // Mirror of the foreground connect, sending the disconnect event with the same zero delay and
    // the same error handling.
    changeSocketConnectionStateUseCase.invoke(ChangeConnectionStateEvent.DisconnectEvent.INSTANCE, 0, TimeUnit.MILLISECONDS)
        .subscribe(() -> { }, Throwable::printStackTrace);
  }

  @Override public void onTerminate() {
    super.onTerminate();
  }

  /**
   * Builds the di.components graph. Its Builder has no build method, so the module is written
   * straight into the public field and the public two-argument constructor is called; that
   * constructor discards the byte.
   */
  private void initializeInjector() {
    DaggerApplicationComponent.Builder builder = DaggerApplicationComponent.builder();
    builder.applicationModule = Preconditions.checkNotNull(new ApplicationModule(this));
    if (builder.applicationModule == null) {
      throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
    }
    this.component = new DaggerApplicationComponent(builder, (byte) 0);
  }
}
