/*
 * Injects the ViewModelProvider.Factory into VipInfoFragment: injectMembers asks the held provider
 * for a factory and assigns it to the fragment's viewModelFactory field through the static helper.
 */
package tech.pm.ams.vip.ui.info;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VipInfoFragment_MembersInjector implements MembersInjector<VipInfoFragment> {
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public VipInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<VipInfoFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new VipInfoFragment_MembersInjector(provider);
    }

    /**
     * The annotation names the exact field this helper writes, which Dagger uses to match the
     * injection target.
     */
    @InjectedFieldSignature("tech.pm.ams.vip.ui.info.VipInfoFragment.viewModelFactory")
    public static void injectViewModelFactory(VipInfoFragment vipInfoFragment, ViewModelProvider.Factory factory) {
        vipInfoFragment.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(VipInfoFragment vipInfoFragment) {
        // Each call fetches from the provider again, so injecting the same fragment a second time
        // may replace the factory it already holds.
        injectViewModelFactory(vipInfoFragment, this.viewModelFactoryProvider.get());
    }
}
