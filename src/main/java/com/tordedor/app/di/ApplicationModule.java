/*
 * Carries the AndroidApplication instance so providers such as ApplicationModule_LifecycleFactory
 * can reach it.
 */
package com.tordedor.app.di;

import com.tordedor.app.AndroidApplication;

import dagger.Module;

@Module
public class ApplicationModule {
    public final AndroidApplication application;

    public ApplicationModule(AndroidApplication androidApplication) {
        this.application = androidApplication;
    }
}
