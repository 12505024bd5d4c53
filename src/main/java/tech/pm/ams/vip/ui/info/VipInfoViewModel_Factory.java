/*
 * Creates VipInfoViewModel from five providers: gateway, application contract, internet manager,
 * error model constructor and resources contract. get resolves them in that order and passes the
 * values to newInstance, which calls the view model constructor directly. Every get call builds a
 * new instance, and nothing is cached. The gateway type matches the one produced by
 * VipInfoModule's companion factory from RemoteConfigStorage.
 */
package tech.pm.ams.vip.ui.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;
import tech.pm.ams.vip.data.ui.VipInfoRemoteViewGateway;
import tech.pm.ams.vip.domain.InternetManager;

@DaggerGenerated
public final class VipInfoViewModel_Factory implements Factory<VipInfoViewModel> {
    public final Provider<ApplicationContract> applicationContractProvider;
    /**
     * Held gateway provider; it is queried once for every view model built.
     */
    public final Provider<VipInfoRemoteViewGateway> gatewayProvider;
    public final Provider<ErrorUiModelConstructor> errorModelConstructorProvider;
    public final Provider<InternetManager> internetManagerProvider;
    public final Provider<ResourcesContract> resourcesContractProvider;

    /**
     * Argument order follows the view model constructor: gateway, ApplicationContract,
     * InternetManager, ErrorUiModelConstructor, ResourcesContract. Because all five types differ,
     * a swapped pair fails to compile and cannot silently miswire.
     */
    public VipInfoViewModel_Factory(Provider<VipInfoRemoteViewGateway> provider, Provider<ApplicationContract> provider2, Provider<InternetManager> provider3, Provider<ErrorUiModelConstructor> provider4, Provider<ResourcesContract> provider5) {
        this.gatewayProvider = provider;
        this.applicationContractProvider = provider2;
        this.internetManagerProvider = provider3;
        this.errorModelConstructorProvider = provider4;
        this.resourcesContractProvider = provider5;
    }

    @Override
    public VipInfoViewModel get() {
        // Each provider's get runs once per view model, left to right; if one throws, construction
        // stops before the remaining providers are asked.
        return newInstance(this.gatewayProvider.get(), this.applicationContractProvider.get(), this.internetManagerProvider.get(), this.errorModelConstructorProvider.get(), this.resourcesContractProvider.get());
    }

    /**
     * Same positional order as the constructor it wraps.
     */
    public static VipInfoViewModel_Factory create(Provider<VipInfoRemoteViewGateway> provider, Provider<ApplicationContract> provider2, Provider<InternetManager> provider3, Provider<ErrorUiModelConstructor> provider4, Provider<ResourcesContract> provider5) {
        return new VipInfoViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static path that skips providers, for callers that already hold all five dependencies.
     */
    public static VipInfoViewModel newInstance(VipInfoRemoteViewGateway vipInfoRemoteViewGateway, ApplicationContract applicationContract, InternetManager internetManager, ErrorUiModelConstructor errorUiModelConstructor, ResourcesContract resourcesContract) {
        return new VipInfoViewModel(vipInfoRemoteViewGateway, applicationContract, internetManager, errorUiModelConstructor, resourcesContract);
    }
}
