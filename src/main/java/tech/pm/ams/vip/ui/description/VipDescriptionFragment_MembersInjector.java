/*
 * Supplies VipDescriptionFragment with its ViewModelProvider.Factory. When Dagger calls
 * injectMembers on a fragment, the injector takes one factory from the held provider and writes it
 * straight into the fragment's viewModelFactory field through the static helper.
 */
package tech.pm.ams.vip.ui.description;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VipDescriptionFragment_MembersInjector implements MembersInjector<VipDescriptionFragment> {
    /**
     * No factory is fetched until injectMembers runs.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public VipDescriptionFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<VipDescriptionFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new VipDescriptionFragment_MembersInjector(provider);
    }

    @InjectedFieldSignature("tech.pm.ams.vip.ui.description.VipDescriptionFragment.viewModelFactory")
    public static void injectViewModelFactory(VipDescriptionFragment vipDescriptionFragment, ViewModelProvider.Factory factory) {
        // This is a direct field write, so the field must be visible from this package and not
        // private; a null factory is stored as it is, with no check.
        vipDescriptionFragment.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(VipDescriptionFragment vipDescriptionFragment) {
        injectViewModelFactory(vipDescriptionFragment, this.viewModelFactoryProvider.get());
    }
}
