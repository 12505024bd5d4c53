/*
 * Injects the ViewModelProvider.Factory into KingsTopFragment: injectMembers takes one factory
 * from the held provider and assigns it to the fragment's viewModelFactory field through the
 * static helper.
 */
package tech.pm.ams.vip.ui.kings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KingsTopFragment_MembersInjector implements MembersInjector<KingsTopFragment> {
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public KingsTopFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<KingsTopFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new KingsTopFragment_MembersInjector(provider);
    }

    /**
     * The annotation records the fully qualified field this helper writes; the assignment needs
     * that field to be reachable from this package.
     */
    @InjectedFieldSignature("tech.pm.ams.vip.ui.kings.KingsTopFragment.viewModelFactory")
    public static void injectViewModelFactory(KingsTopFragment kingsTopFragment, ViewModelProvider.Factory factory) {
        kingsTopFragment.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(KingsTopFragment kingsTopFragment) {
        // The provider is asked again on every call, so repeated injection may swap the factory.
        injectViewModelFactory(kingsTopFragment, this.viewModelFactoryProvider.get());
    }
}
