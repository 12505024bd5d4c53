/*
 * Opens the app's private SharedPreferences file named "app_prefs" using a Context taken from a
 * provider on each get() call. Android keeps one SharedPreferences object per file name in a
 * process, so repeated calls return the same object.
 */
package com.tordedor.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferenceFactory implements Factory<SharedPreferences>
{
    public final Provider<Context> context;

    public ApplicationModule_ProvidePreferenceFactory(Provider<Context> provider) {
        this.context = provider;
    }

    public static ApplicationModule_ProvidePreferenceFactory create(Provider<Context> provider) {
        return new ApplicationModule_ProvidePreferenceFactory(provider);
    }

    public static SharedPreferences provideInstance(Provider<Context> provider) {
        return proxyProvidePreference(provider.get());
    }

    public static SharedPreferences proxyProvidePreference(Context context) {
        // MODE_PRIVATE limits the file to this app's user id. Changing "app_prefs" would open a
        // different file, and values stored under the old name would not be read.
        return Preconditions.checkNotNull(context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public SharedPreferences get() {
        return provideInstance(this.context);
    }
}
