/*
 * Supplies the service-level bindings: the service itself, plus the options and configuration
 * captured at construction, along with platform objects derived from a context. The one service
 * object is returned as SosService, Injector and Context, so anything asking for a context
 * receives the service. The bus, resources and audio/video provider are singletons; the other
 * providers run again on each request, so for example each injection of Handler gets a new one.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.WindowManager;

import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationManager;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.opentok.OTProvider;

import dagger2.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger2.Module
public class ServiceModule {
    /**
     * Held for the module's lifetime and handed out unchanged by the matching provider methods; a
     * null here makes the generated factory throw when that binding is requested.
     */
    private SosService mSosService;
    private SosOptions mOptions;
    private SosConfiguration mConfiguration;

    public ServiceModule(SosService sosService, SosOptions options, SosConfiguration config) {
        mSosService = sosService;
        mOptions = options;
        mConfiguration = config;
    }

    @Provides
    @Singleton
    public Resources providesResources(Context applicationContext) {
        return applicationContext.getResources();
    }

    @Provides
    @Singleton
    public EventBus provideBus() {
        // Events with no subscriber are dropped silently, and an exception thrown inside a
        // subscriber surfaces as an exception in the posting code instead of only being logged.
        return EventBus.builder()
                .sendNoSubscriberEvent(false)
                .logNoSubscriberMessages(false)
                .throwSubscriberException(true)
                .build();
    }

    @Provides
    public SosService provideService() {
        return mSosService;
    }

    @Provides
    public Injector provideInjector() { return mSosService; }

    @Provides
    public SosConfiguration provideConfiguration() {
        return mConfiguration;
    }

    @Provides
    public NotificationManager provideNotificationManager(final Context appContext) {
        return SalesforceNotificationManager.from(appContext);
    }

    /**
     * The service instance itself serves as the context, so parameters named appContext in this
     * module receive the service, not a separate application object.
     */
    @Provides
    public Context provideContext() {
        return mSosService;
    }

    @Provides
    public WindowManager provideWindowManager(Context appContext) {
        return (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
    }

    @Provides
    public SosOptions provideOptions() {
        return mOptions;
    }

    @Provides
    @Singleton
    public AVProvider provideAVProvider() {
        return new OTProvider();
    }

    @Provides
    public SharedPreferences provideSharedPreferences(Context context) {
        // Every request opens the same private preferences file by name, so separate instances see
        // the same stored data.
        return context.getSharedPreferences("sos_state", Context.MODE_PRIVATE);
    }

    @Provides
    public Typeface provideTypeface(Context context, SosConfiguration configuration) {
        String fontfile = configuration.getAssetTtf();
        // A null asset path yields the system default typeface; otherwise the font is loaded from
        // the app assets on every request.
        if (fontfile == null) {
            return Typeface.DEFAULT;
        } else {
            return Typeface.createFromAsset(context.getAssets(), configuration.getAssetTtf());
        }
    }

    @Provides
    @Named("deviceSdkVersion")
    public int provideDeviceSdkVersion() {
        // Named so it can be injected as a plain int without clashing with other int bindings.
        return Build.VERSION.SDK_INT;
    }

    @Provides
    public VersionInformation provideVersionInfo() {
        return mSosService.getVersionInfo();
    }

    @Provides
    public Handler provideHandler() {
        // The no-argument Handler binds to the Looper of the thread doing the injection, so that
        // thread must have one.
        return new Handler();
    }
}
