/*
 * Injects the ViewModelProvider.Factory into WeeklyRecordsFragment: injectMembers pulls one
 * factory from the held provider and writes it into the fragment's viewModelFactory field through
 * the static helper.
 */
package tech.pm.ams.vip.ui.records;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WeeklyRecordsFragment_MembersInjector implements MembersInjector<WeeklyRecordsFragment> {
    /**
     * Nothing is resolved from this provider until a fragment is injected.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public WeeklyRecordsFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<WeeklyRecordsFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new WeeklyRecordsFragment_MembersInjector(provider);
    }

    /**
     * The annotation names the field this helper writes; the direct assignment requires that field
     * not to be private, and a null factory is stored without a check.
     */
    @InjectedFieldSignature("tech.pm.ams.vip.ui.records.WeeklyRecordsFragment.viewModelFactory")
    public static void injectViewModelFactory(WeeklyRecordsFragment weeklyRecordsFragment, ViewModelProvider.Factory factory) {
        weeklyRecordsFragment.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(WeeklyRecordsFragment weeklyRecordsFragment) {
        // A new provider lookup happens on every call, so reinjection may replace the field.
        injectViewModelFactory(weeklyRecordsFragment, this.viewModelFactoryProvider.get());
    }
}
