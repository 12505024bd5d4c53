package com.tordedor.app;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.tordedor.di.components.ApplicationComponent;
import com.tordedor.di.components.DaggerApplicationComponent;
import com.tordedor.di.module.ApplicationModule;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import dagger.internal.Preconditions;

import io.fabric.sdk.android.Fabric;

public class AndroidApplication extends MultiDexApplication {

  private static Context appContext;
  public static Context getAppContext() {
    return appContext;
  }
  public ApplicationComponent component;

  /**
   * Crashlytics is set up first so later startup failures are reported. appContext is assigned
   * before the injector and database setup, which may reach it through getAppContext().
   */
  @Override public void onCreate() {
    super.onCreate();
    Fabric.with(this, new Crashlytics());
    appContext = this;
    initializeInjector();
    FlowManager.init(new FlowConfig.Builder( this).build());
  }

  @Override public void onTerminate() {
    super.onTerminate();
  }

  private void initializeInjector() {
    DaggerApplicationComponent.Builder builder = DaggerApplicationComponent.builder();
    // The module is written straight into the public builder field. The check below repeats the
    // "must be set" rule a build() would enforce.
    builder.applicationModule = Preconditions.checkNotNull(new ApplicationModule(this));
    if (builder.applicationModule == null) {
      throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
    }
    // The single-argument constructor is private; the byte argument only selects this public one
    // and is ignored.
    this.component = new DaggerApplicationComponent(builder, (byte) 0);
  }
}
