/*
 * Builds WeeklyRecordsViewModel instances from five providers. The providers arrive in view model
 * constructor order through the constructor or create; get resolves each one and passes the values
 * to newInstance, which invokes the view model constructor. Every get call returns a new view
 * model, and none is cached. Its dependency set mirrors the KingsTop factory, except that the port
 * is a WeeklyRecordsPort.
 */
package tech.pm.ams.vip.ui.records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;
import tech.pm.ams.vip.domain.Refreshable;
import tech.pm.ams.vip.domain.ports.WeeklyRecordsPort;

@DaggerGenerated
public final class WeeklyRecordsViewModel_Factory implements Factory<WeeklyRecordsViewModel> {
    /**
     * Source of the handler for WeeklyRecordsEvent values; the wildcard allows a function over any
     * supertype of the event.
     */
    public final Provider<Function1<? super WeeklyRecordsEvent, Unit>> eventHandlerProvider;
    public final Provider<ErrorUiModelConstructor> errorModelConstructorProvider;
    /**
     * Supplies the WeeklyRecordsPort, passed as the last constructor argument.
     */
    public final Provider<WeeklyRecordsPort> portProvider;
    public final Provider<Refreshable> refreshableProvider;
    public final Provider<ResourcesContract> resourcesProvider;

    /**
     * Position decides the wiring: provider is Refreshable, provider2 ResourcesContract, provider3
     * the event handler, provider4 ErrorUiModelConstructor and provider5 WeeklyRecordsPort.
     */
    public WeeklyRecordsViewModel_Factory(Provider<Refreshable> provider, Provider<ResourcesContract> provider2, Provider<Function1<? super WeeklyRecordsEvent, Unit>> provider3, Provider<ErrorUiModelConstructor> provider4, Provider<WeeklyRecordsPort> provider5) {
        this.refreshableProvider = provider;
        this.resourcesProvider = provider2;
        this.eventHandlerProvider = provider3;
        this.errorModelConstructorProvider = provider4;
        this.portProvider = provider5;
    }

    @Override
    public WeeklyRecordsViewModel get() {
        // Each provider is queried once per view model, left to right; an exception from any of
        // them means no view model is returned.
        return newInstance(this.refreshableProvider.get(), this.resourcesProvider.get(), this.eventHandlerProvider.get(), this.errorModelConstructorProvider.get(), this.portProvider.get());
    }

    /**
     * Keeps the constructor's positional order, so callers must list the providers the same way.
     */
    public static WeeklyRecordsViewModel_Factory create(Provider<Refreshable> provider, Provider<ResourcesContract> provider2, Provider<Function1<? super WeeklyRecordsEvent, Unit>> provider3, Provider<ErrorUiModelConstructor> provider4, Provider<WeeklyRecordsPort> provider5) {
        return new WeeklyRecordsViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static path that bypasses providers, for callers that already hold all five dependencies.
     */
    public static WeeklyRecordsViewModel newInstance(Refreshable refreshable, ResourcesContract resourcesContract, Function1<? super WeeklyRecordsEvent, Unit> function1, ErrorUiModelConstructor errorUiModelConstructor, WeeklyRecordsPort weeklyRecordsPort) {
        return new WeeklyRecordsViewModel(refreshable, resourcesContract, function1, errorUiModelConstructor, weeklyRecordsPort);
    }
}
