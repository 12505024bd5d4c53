/*
 * Builds VipDescriptionViewModel instances from six Dagger providers. The constructor, or create,
 * takes the providers in view model constructor order. get resolves each provider and hands the
 * values to newInstance, which calls the view model constructor. Each get call builds a new view
 * model, and nothing is cached here.
 */
package tech.pm.ams.vip.ui.description;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;
import tech.pm.ams.vip.domain.Refreshable;
import tech.pm.ams.vip.domain.VipUserStatus;
import tech.pm.ams.vip.domain.ports.VipInfoPort;

@DaggerGenerated
public final class VipDescriptionViewModel_Factory implements Factory<VipDescriptionViewModel> {
    /**
     * Source of the callback that receives VipDescriptionEvent values; the wildcard lets a
     * function that accepts any supertype of the event be bound.
     */
    public final Provider<Function1<? super VipDescriptionEvent, Unit>> eventHandlerProvider;
    public final Provider<ErrorUiModelConstructor> errorModelConstructorProvider;
    public final Provider<Refreshable> refreshableProvider;
    public final Provider<ResourcesContract> resourcesProvider;
    public final Provider<VipInfoPort> vipInfoPortProvider;
    public final Provider<VipUserStatus> vipUserStatusProvider;

    /**
     * Parameter position, not the alphabetical order of the fields, decides the wiring: provider
     * supplies VipUserStatus, provider2 Refreshable, provider3 ResourcesContract, provider4 the
     * event handler, provider5 ErrorUiModelConstructor and provider6 VipInfoPort.
     */
    public VipDescriptionViewModel_Factory(Provider<VipUserStatus> provider, Provider<Refreshable> provider2, Provider<ResourcesContract> provider3, Provider<Function1<? super VipDescriptionEvent, Unit>> provider4, Provider<ErrorUiModelConstructor> provider5, Provider<VipInfoPort> provider6) {
        this.vipUserStatusProvider = provider;
        this.refreshableProvider = provider2;
        this.resourcesProvider = provider3;
        this.eventHandlerProvider = provider4;
        this.errorModelConstructorProvider = provider5;
        this.vipInfoPortProvider = provider6;
    }

    @Override
    public VipDescriptionViewModel get() {
        // Providers are resolved left to right in view model constructor order; if one throws, the
        // providers after it are never asked and no view model is built.
        return newInstance(this.vipUserStatusProvider.get(), this.refreshableProvider.get(), this.resourcesProvider.get(), this.eventHandlerProvider.get(), this.errorModelConstructorProvider.get(), this.vipInfoPortProvider.get());
    }

    /**
     * Wraps the constructor with the same positional argument order, so callers must pass the
     * providers exactly as listed.
     */
    public static VipDescriptionViewModel_Factory create(Provider<VipUserStatus> provider, Provider<Refreshable> provider2, Provider<ResourcesContract> provider3, Provider<Function1<? super VipDescriptionEvent, Unit>> provider4, Provider<ErrorUiModelConstructor> provider5, Provider<VipInfoPort> provider6) {
        return new VipDescriptionViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static path that skips providers, for callers that already hold all six dependencies.
     */
    public static VipDescriptionViewModel newInstance(VipUserStatus vipUserStatus, Refreshable refreshable, ResourcesContract resourcesContract, Function1<? super VipDescriptionEvent, Unit> function1, ErrorUiModelConstructor errorUiModelConstructor, VipInfoPort vipInfoPort) {
        return new VipDescriptionViewModel(vipUserStatus, refreshable, resourcesContract, function1, errorUiModelConstructor, vipInfoPort);
    }
}
