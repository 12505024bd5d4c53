/*
 * Wires the VIP feature's object graph from one VipCoreDependency. Values from that dependency are
 * read through small adapter providers on every request. The constructor chains providers in a
 * fixed order, so most shared services are created once on first use and then reused for the life
 * of this component: the coroutine scope, network stack, repository, data storage, the Vip object
 * and remote config. The accessor methods expose those shared objects, and five of them return the
 * same Vip instance under different port types. Screen builders check their arguments in build();
 * each screen component then makes ViewModels on demand and gives a fragment a ViewModelFactory
 * during inject.
 */
package tech.pm.ams.vip.di;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.di.dagger.ViewModelFactory;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;
import tech.pm.ams.vip.data.RemoteConfigGateway;
import tech.pm.ams.vip.data.RemoteConfigStorage;
import tech.pm.ams.vip.data.VipRepository;
import tech.pm.ams.vip.data.VipStrapiService;
import tech.pm.ams.vip.data.ui.VipInfoRemoteViewGateway;
import tech.pm.ams.vip.domain.InternetManager;
import tech.pm.ams.vip.domain.PersonalMessageCache;
import tech.pm.ams.vip.domain.Vip;
import tech.pm.ams.vip.domain.VipHolder;
import tech.pm.ams.vip.domain.VipUserStatus;
import tech.pm.ams.vip.domain.contracts.RemoteConfigContract;
import tech.pm.ams.vip.domain.contracts.VipAccountContract;
import tech.pm.ams.vip.domain.contracts.VipContract;
import tech.pm.ams.vip.domain.ports.KingsTopPort;
import tech.pm.ams.vip.domain.ports.SendVipCallRequestPort;
import tech.pm.ams.vip.domain.ports.VipCallRequestSource;
import tech.pm.ams.vip.domain.ports.VipRulesPort;
import tech.pm.ams.vip.domain.ports.VipShopPort;
import tech.pm.ams.vip.domain.ports.VipStatusesPort;
import tech.pm.ams.vip.domain.ports.WeeklyRecordsPort;
import tech.pm.ams.vip.ui.concierge.ConciergeServiceComponent;
import tech.pm.ams.vip.ui.concierge.ConciergeServiceEvent;
import tech.pm.ams.vip.ui.concierge.ConciergeServiceFragment;
import tech.pm.ams.vip.ui.concierge.ConciergeServiceFragment_MembersInjector;
import tech.pm.ams.vip.ui.concierge.ConciergeServiceViewModel;
import tech.pm.ams.vip.ui.concierge.ConciergeServiceViewModel_Factory;
import tech.pm.ams.vip.ui.description.VipDescriptionComponent;
import tech.pm.ams.vip.ui.description.VipDescriptionEvent;
import tech.pm.ams.vip.ui.description.VipDescriptionFragment;
import tech.pm.ams.vip.ui.description.VipDescriptionFragment_MembersInjector;
import tech.pm.ams.vip.ui.description.VipDescriptionViewModel;
import tech.pm.ams.vip.ui.description.VipDescriptionViewModel_Factory;
import tech.pm.ams.vip.ui.info.VipInfoComponent;
import tech.pm.ams.vip.ui.info.VipInfoEvent;
import tech.pm.ams.vip.ui.info.VipInfoFragment;
import tech.pm.ams.vip.ui.info.VipInfoFragment_MembersInjector;
import tech.pm.ams.vip.ui.info.VipInfoModule_Companion_VipInfoRemoteViewGateway$vip_releaseFactory;
import tech.pm.ams.vip.ui.info.VipInfoViewModel;
import tech.pm.ams.vip.ui.info.VipInfoViewModel_Factory;
import tech.pm.ams.vip.ui.kings.KingsTopComponent;
import tech.pm.ams.vip.ui.kings.KingsTopEvent;
import tech.pm.ams.vip.ui.kings.KingsTopFragment;
import tech.pm.ams.vip.ui.kings.KingsTopFragment_MembersInjector;
import tech.pm.ams.vip.ui.kings.KingsTopViewModel;
import tech.pm.ams.vip.ui.kings.KingsTopViewModel_Factory;
import tech.pm.ams.vip.ui.records.WeeklyRecordsComponent;
import tech.pm.ams.vip.ui.records.WeeklyRecordsEvent;
import tech.pm.ams.vip.ui.records.WeeklyRecordsFragment;
import tech.pm.ams.vip.ui.records.WeeklyRecordsFragment_MembersInjector;
import tech.pm.ams.vip.ui.records.WeeklyRecordsViewModel;
import tech.pm.ams.vip.ui.records.WeeklyRecordsViewModel_Factory;
import tech.pm.ams.vip.ui.rules.VipRulesComponent;
import tech.pm.ams.vip.ui.rules.VipRulesEvent;
import tech.pm.ams.vip.ui.rules.VipRulesFragment;
import tech.pm.ams.vip.ui.rules.VipRulesFragment_MembersInjector;
import tech.pm.ams.vip.ui.rules.VipRulesViewModel;
import tech.pm.ams.vip.ui.rules.VipRulesViewModel_Factory;
import tech.pm.ams.vip.ui.support.VipSupportCallComponent;
import tech.pm.ams.vip.ui.support.VipSupportCallFieldsCache;
import tech.pm.ams.vip.ui.support.VipSupportCallFragment;
import tech.pm.ams.vip.ui.support.VipSupportCallFragment_MembersInjector;
import tech.pm.ams.vip.ui.support.VipSupportCallModule_Companion_VipSupportCallFieldsCacheFactory;
import tech.pm.ams.vip.ui.support.VipSupportCallViewModel;
import tech.pm.ams.vip.ui.support.VipSupportCallViewModel_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVipCoreComponent implements VipCoreComponent {
  // Outside supplier of context, resources, HTTP client and contracts. resourcesContract() reads
  // it on every call, and each adapter provider below keeps this same reference and reads it on
  // every get(), so nothing taken directly from it is cached here.
  public final VipCoreDependency vipCoreDependency;

  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<Context> getContextProvider;

  public Provider<ResourcesContract> getResourcesContractProvider;

  public Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider;

  // A single coroutine scope for the whole component. Because it is memoized, the internet
  // manager, the remote config storage and the VIP data storage all run in the same scope.
  public Provider<CoroutineScope> componentScopeProvider;

  public Provider<InternetManager> internetManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<ApplicationContract> applicationContractProvider;

  public Provider<RemoteConfigStorage> remoteConfigStorageProvider;

  public Provider<VipAccountContract> vipAccountContractProvider;

  // Yields whatever the dependency returns for vipContract(), possibly null. It is only an input
  // to vipContractProvider2, which the rest of the graph consumes.
  public Provider<VipContract> vipContractProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<VipStrapiService> vipServiceProvider;

  public Provider<VipRepository> vipRepositoryProvider;

  // The VipContract actually used by the data storage and by Vip. It is built once from the
  // dependency's contract plus the repository.
  public Provider<VipContract> vipContractProvider2;

  // Backs both vipDataStorage() and the VipStatusesPort. Vip also receives it, so all three see
  // the same holder state.
  public Provider<VipHolder> vipDataStorageProvider;

  public Provider<PersonalMessageCache> personalMessageCacheProvider;

  // One memoized Vip serves as the rules, weekly records, kings top, call request and shop port,
  // and it is what every screen ViewModel except VipInfo receives.
  public Provider<Vip> vipProvider;

  public Provider<RemoteConfigGateway> remoteConfigGatewayProvider;

  public Provider<VipStatusesPort> vipStatusesPortProvider;

  // The field must be assigned before initialize runs, because initialize passes
  // this.vipCoreDependency rather than the parameter to the adapters. Swapping the two lines would
  // give every adapter a null dependency.
  private DaggerVipCoreComponent(VipCoreDependency vipCoreDependencyParam) {
    this.vipCoreDependency = vipCoreDependencyParam;
    initialize(vipCoreDependencyParam);

  }

  // Returns a new stateless Factory on each call; calling create on it twice gives two independent
  // graphs with separate singletons.
  public static VipCoreComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements VipCoreComponent.Factory {
    private Factory() {
    }

    @Override
    public VipCoreComponent create(VipCoreDependency vipCoreDependency) {
      // A null dependency fails here with a NullPointerException, before any provider is built.
      Preconditions.checkNotNull(vipCoreDependency);
      return new DaggerVipCoreComponent(vipCoreDependency);
    }
  }

  // Order matters: each factory captures the provider fields it is given at creation time, so
  // every field must already be assigned before it is passed on. A field still null at that moment
  // would be captured as null and fail only on the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final VipCoreDependency vipCoreDependencyParam) {
    // Adapter providers are not memoized; each get() asks the dependency again.
    this.getContextProvider = new tech_pm_ams_vip_di_VipCoreDependency_getContext(vipCoreDependency);
    this.getResourcesContractProvider = new tech_pm_ams_vip_di_VipCoreDependency_getResourcesContract(vipCoreDependency);
    // DoubleCheck wraps the factory so the first get() builds the object and later calls return
    // that same instance, even across threads.
    this.errorUiModelConstructorProvider = DoubleCheck.provider(ContractModule_Companion_ErrorUiModelConstructor$vip_releaseFactory.create(getResourcesContractProvider));
    this.componentScopeProvider = DoubleCheck.provider(ContractModule_Companion_ComponentScope$vip_releaseFactory.create());
    // Relies on the context, scope and error-model providers set just above. Its first get()
    // forces the scope and the error constructor into existence too.
    this.internetManagerProvider = DoubleCheck.provider(VipInnerModule_Companion_InternetManager$vip_releaseFactory.create(getContextProvider, componentScopeProvider, errorUiModelConstructorProvider));
    this.gsonProvider = DoubleCheck.provider(NetworkModule_Gson$vip_releaseFactory.create());
    this.applicationContractProvider = new tech_pm_ams_vip_di_VipCoreDependency_applicationContract(vipCoreDependency);
    this.remoteConfigStorageProvider = DoubleCheck.provider(ContractModule_Companion_RemoteConfigStorage$vip_releaseFactory.create(componentScopeProvider, gsonProvider, applicationContractProvider));
    this.vipAccountContractProvider = new tech_pm_ams_vip_di_VipCoreDependency_vipAccountContract(vipCoreDependency);
    this.vipContractProvider = new tech_pm_ams_vip_di_VipCoreDependency_vipContract(vipCoreDependency);
    this.getOkHttpClientProvider = new tech_pm_ams_vip_di_VipCoreDependency_getOkHttpClient(vipCoreDependency);
    // Retrofit reuses the dependency's OkHttpClient and the one memoized Gson, and the VIP service
    // and repository below are chained on top of it.
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_Retrofit$vip_releaseFactory.create(getOkHttpClientProvider, gsonProvider));
    this.vipServiceProvider = DoubleCheck.provider(NetworkModule_VipService$vip_releaseFactory.create(retrofitProvider));
    this.vipRepositoryProvider = DoubleCheck.provider(ContractModule_Companion_VipRepository$vip_releaseFactory.create(vipServiceProvider));
    // Combines the raw, possibly null dependency contract with the repository. Both are passed as
    // providers, so neither is resolved until the first get().
    this.vipContractProvider2 = DoubleCheck.provider(ContractModule_Companion_VipContract$vip_releaseFactory.create(vipContractProvider, vipRepositoryProvider));
    this.personalMessageCacheProvider = DoubleCheck.provider(VipInnerModule_Companion_PersonalMessageCache$vip_releaseFactory.create(getContextProvider));
    // The first get() triggers a cascade. For example, the first vipDataStorage() call builds the
    // scope, the message cache, the internet manager, vipContractProvider2 with its repository,
    // service, Retrofit and Gson, and then the holder. Each of these is built once.
    this.vipDataStorageProvider = DoubleCheck.provider(VipInnerModule_Companion_VipDataStorage$vip_releaseFactory.create(componentScopeProvider, vipAccountContractProvider, applicationContractProvider, vipContractProvider2, personalMessageCacheProvider, internetManagerProvider));
    // Declared after the data storage because Vip takes vipDataStorageProvider; the Vip and the
    // statuses port share that single holder.
    this.vipProvider = DoubleCheck.provider(VipInnerModule_Companion_Vip$vip_releaseFactory.create(vipDataStorageProvider, vipAccountContractProvider, applicationContractProvider, internetManagerProvider, vipContractProvider2));
    this.remoteConfigGatewayProvider = DoubleCheck.provider(ContractModule_Companion_RemoteConfigGateway$vip_releaseFactory.create(remoteConfigStorageProvider));
    // The statuses port reads both the shared holder and the remote config gateway, which itself
    // wraps the shared remote config storage.
    this.vipStatusesPortProvider = DoubleCheck.provider(VipInnerModule_Companion_VipStatusesPort$vip_releaseFactory.create(vipDataStorageProvider, (Provider) remoteConfigGatewayProvider));
  }

  // Each call returns a fresh builder with no arguments set. Builders and the components they
  // produce share nothing among themselves except the outer singletons.
  @Override
  public VipRulesComponent.Builder vipRulesComponent() {
    return new VipRulesComponentBuilder();
  }

  @Override
  public WeeklyRecordsComponent.Builder weeklyRecordsComponent() {
    return new WeeklyRecordsComponentBuilder();
  }

  @Override
  public VipSupportCallComponent.Builder vipSupportCallComponent() {
    return new VipSupportCallComponentBuilder();
  }

  @Override
  public VipDescriptionComponent.Builder vipDescriptionComponent() {
    return new VipDescriptionComponentBuilder();
  }

  @Override
  public ConciergeServiceComponent.Builder conciergeServiceComponent() {
    return new ConciergeServiceComponentBuilder();
  }

  @Override
  public KingsTopComponent.Builder kingsTopComponent() {
    return new KingsTopComponentBuilder();
  }

  @Override
  public VipInfoComponent.Builder vipInfoComponent() {
    return new VipInfoComponentBuilder();
  }

  @Override
  public InternetManager internetManager() {
    // Returns the same InternetManager on every call for this component.
    return internetManagerProvider.get();
  }

  @Override
  public VipStatusesPort vipStatusesPort() {
    return vipStatusesPortProvider.get();
  }

  @Override
  public VipRulesPort vipRulesPort() {
    // This and the other port accessors return the same Vip object. A change in how Vip is built
    // affects every one of these ports and every ViewModel that gets vipProvider.
    return vipProvider.get();
  }

  @Override
  public WeeklyRecordsPort weeklyRecordsPort() {
    return vipProvider.get();
  }

  @Override
  public KingsTopPort kingsTopPort() {
    return vipProvider.get();
  }

  @Override
  public SendVipCallRequestPort sendVipCallRequestPort() {
    return vipProvider.get();
  }

  @Override
  public ResourcesContract resourcesContract() {
    // Goes straight to the dependency each time without caching. A null result throws a
    // NullPointerException naming a non-nullable component method.
    return Preconditions.checkNotNullFromComponent(vipCoreDependency.getResourcesContract());
  }

  @Override
  public RemoteConfigContract remoteConfigContract() {
    // The returned contract is the same memoized RemoteConfigGateway that feeds the statuses port.
    return remoteConfigGatewayProvider.get();
  }

  @Override
  public VipShopPort vipShopPort() {
    return vipProvider.get();
  }

  @Override
  public VipHolder vipDataStorage() {
    return vipDataStorageProvider.get();
  }

  @Override
  public RemoteConfigStorage remoteConfigStorage() {
    return remoteConfigStorageProvider.get();
  }

  // Non-static inner class so the component it builds can reach the outer providers; a builder
  // holds only the callback until build() is called.
  public final class VipRulesComponentBuilder implements VipRulesComponent.Builder {
    public Function1<? super VipRulesEvent, Unit> output;

    private VipRulesComponentBuilder() {
    }

    @Override
    public VipRulesComponent build() {
      // If output(...) was never called, build() throws IllegalStateException instead of producing
      // a component with a null callback.
      Preconditions.checkBuilderRequirement(output, Function1.class);
      return new VipRulesComponentImpl(output);
    }

    @Override
    public VipRulesComponent.Builder output(Function1<? super VipRulesEvent, Unit> output) {
      // A null callback is rejected at once with a NullPointerException; calling output again
      // replaces the earlier value.
      this.output = Preconditions.checkNotNull(output);
      return this;
    }
  }

  public final class VipRulesComponentImpl implements VipRulesComponent {
    public Provider<Function1<? super VipRulesEvent, Unit>> provideOutputProvider;

    public Provider<VipRulesViewModel> provideInstanceProvider;

    private VipRulesComponentImpl(Function1<? super VipRulesEvent, Unit> outputParam) {

      initialize(outputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Function1<? super VipRulesEvent, Unit> outputParam) {
      // Wraps the callback in a provider that always returns this exact instance;
      // InstanceFactory.create refuses null.
      this.provideOutputProvider = InstanceFactory.create(outputParam);
      // Not memoized: every get() creates a new VipRulesViewModel. Each of them shares the outer
      // singletons and the one callback passed to build().
      this.provideInstanceProvider = VipRulesViewModel_Factory.create((Provider) internetManagerProvider, getResourcesContractProvider, provideOutputProvider, errorUiModelConstructorProvider, (Provider) vipProvider);
    }

    @Override
    public void inject(VipRulesFragment vipRulesFragment) {
      // A new ViewModelFactory per inject, whose map holds a single entry. The fragment can
      // therefore only obtain VipRulesViewModel through it.
      VipRulesFragment_MembersInjector.injectViewModelFactory(vipRulesFragment, new ViewModelFactory(ImmutableMap.of(VipRulesViewModel.class, (Provider) provideInstanceProvider)));
    }
  }

  public final class WeeklyRecordsComponentBuilder implements WeeklyRecordsComponent.Builder {
    public Function1<? super WeeklyRecordsEvent, Unit> output;

    private WeeklyRecordsComponentBuilder() {
    }

    @Override
    public WeeklyRecordsComponent build() {
      // Same requirement as the rules builder: build() fails with IllegalStateException until
      // output(...) has supplied a callback.
      Preconditions.checkBuilderRequirement(output, Function1.class);
      return new WeeklyRecordsComponentImpl(output);
    }

    @Override
    public WeeklyRecordsComponent.Builder output(Function1<? super WeeklyRecordsEvent, Unit> output) {
      this.output = Preconditions.checkNotNull(output);
      return this;
    }
  }

  public final class WeeklyRecordsComponentImpl implements WeeklyRecordsComponent {
    public Provider<Function1<? super WeeklyRecordsEvent, Unit>> provideOutputProvider;

    public Provider<WeeklyRecordsViewModel> provideInstanceProvider;

    private WeeklyRecordsComponentImpl(Function1<? super WeeklyRecordsEvent, Unit> outputParam) {

      initialize(outputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Function1<? super WeeklyRecordsEvent, Unit> outputParam) {
      this.provideOutputProvider = InstanceFactory.create(outputParam);
      // Takes the same five inputs in the same order as the rules ViewModel, and also creates a
      // new instance on each get().
      this.provideInstanceProvider = WeeklyRecordsViewModel_Factory.create((Provider) internetManagerProvider, getResourcesContractProvider, provideOutputProvider, errorUiModelConstructorProvider, (Provider) vipProvider);
    }

    @Override
    public void inject(WeeklyRecordsFragment weeklyRecordsFragment) {
      // Registers only WeeklyRecordsViewModel, so the injected factory serves that one class.
      WeeklyRecordsFragment_MembersInjector.injectViewModelFactory(weeklyRecordsFragment, new ViewModelFactory(ImmutableMap.of(WeeklyRecordsViewModel.class, (Provider) provideInstanceProvider)));
    }
  }

  // Source is required and description is optional; unlike the other builders, this one takes no
  // output callback.
  public final class VipSupportCallComponentBuilder implements VipSupportCallComponent.Builder {
    public VipCallRequestSource source;

    public String description;

    private VipSupportCallComponentBuilder() {
    }

    @Override
    public VipSupportCallComponent build() {
      // Only source is checked, so a builder with no description call still builds and passes a
      // null description on.
      Preconditions.checkBuilderRequirement(source, VipCallRequestSource.class);
      return new VipSupportCallComponentImpl(source, description);
    }

    @Override
    public VipSupportCallComponent.Builder description(String description) {
      // Accepts null without a check, and a later call overwrites the previous value.
      this.description = description;
      return this;
    }

    @Override
    public VipSupportCallComponent.Builder source(VipCallRequestSource source) {
      // A null source throws at once, not at build().
      this.source = Preconditions.checkNotNull(source);
      return this;
    }
  }

  public final class VipSupportCallComponentImpl implements VipSupportCallComponent {
    public Provider<String> provideDescriptionProvider;

    public Provider<VipCallRequestSource> provideSourceProvider;

    public Provider<VipSupportCallFieldsCache> provideInstanceProvider;

    public Provider<VipSupportCallViewModel> provideInstanceProvider2;

    /**
     * The arguments are passed to initialize in the reverse order, matching initialize's own
     * parameter order, so each value lands in the right provider.
     */
    private VipSupportCallComponentImpl(VipCallRequestSource sourceParam,
        String descriptionParam) {

      initialize(descriptionParam, sourceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final String descriptionParam,
        final VipCallRequestSource sourceParam) {
      // Not memoized: each get() builds a new fields cache from the shared context, and each new
      // ViewModel gets its own.
      this.provideInstanceProvider = VipSupportCallModule_Companion_VipSupportCallFieldsCacheFactory.create(getContextProvider);
      this.provideSourceProvider = InstanceFactory.create(sourceParam);
      // createNullable lets a null description through, so the ViewModel must cope with a missing
      // description.
      this.provideDescriptionProvider = InstanceFactory.createNullable(descriptionParam);
      // The ViewModel draws on the fields cache, resources, the shared Vip, the fixed source and
      // the optional description; unlike the other screens it gets no internet manager or
      // error-model constructor.
      this.provideInstanceProvider2 = VipSupportCallViewModel_Factory.create(provideInstanceProvider, getResourcesContractProvider, (Provider) vipProvider, provideSourceProvider, provideDescriptionProvider);
    }

    @Override
    public void inject(VipSupportCallFragment vipSupportCallFragment) {
      VipSupportCallFragment_MembersInjector.injectViewModelFactory(vipSupportCallFragment, new ViewModelFactory(ImmutableMap.of(VipSupportCallViewModel.class, (Provider) provideInstanceProvider2)));
    }
  }

  public final class VipDescriptionComponentBuilder implements VipDescriptionComponent.Builder {
    public Function1<? super VipDescriptionEvent, Unit> output;

    public VipUserStatus status;

    private VipDescriptionComponentBuilder() {
    }

    @Override
    public VipDescriptionComponent build() {
      // Both the callback and the status must be set; whichever is missing is named in the
      // IllegalStateException, with the callback checked first.
      Preconditions.checkBuilderRequirement(output, Function1.class);
      Preconditions.checkBuilderRequirement(status, VipUserStatus.class);
      return new VipDescriptionComponentImpl(output, status);
    }

    @Override
    public VipDescriptionComponent.Builder output(Function1<? super VipDescriptionEvent, Unit> output) {
      this.output = Preconditions.checkNotNull(output);
      return this;
    }

    @Override
    public VipDescriptionComponent.Builder status(VipUserStatus status) {
      // Status cannot be null and is fixed for the life of the component built from it.
      this.status = Preconditions.checkNotNull(status);
      return this;
    }
  }

  public final class VipDescriptionComponentImpl implements VipDescriptionComponent {
    public Provider<VipUserStatus> provideStatusProvider;

    public Provider<Function1<? super VipDescriptionEvent, Unit>> provideOutputProvider;

    public Provider<VipDescriptionViewModel> provideInstanceProvider;

    private VipDescriptionComponentImpl(Function1<? super VipDescriptionEvent, Unit> outputParam,
        VipUserStatus statusParam) {

      initialize(statusParam, outputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VipUserStatus statusParam,
        final Function1<? super VipDescriptionEvent, Unit> outputParam) {
      // The status is given to every VipDescriptionViewModel made by this component, so all of
      // them describe the same status.
      this.provideStatusProvider = InstanceFactory.create(statusParam);
      this.provideOutputProvider = InstanceFactory.create(outputParam);
      // Status comes first, followed by the same dependencies the rules screen uses.
      this.provideInstanceProvider = VipDescriptionViewModel_Factory.create(provideStatusProvider, (Provider) internetManagerProvider, getResourcesContractProvider, provideOutputProvider, errorUiModelConstructorProvider, (Provider) vipProvider);
    }

    @Override
    public void inject(VipDescriptionFragment vipDescriptionFragment) {
      VipDescriptionFragment_MembersInjector.injectViewModelFactory(vipDescriptionFragment, new ViewModelFactory(ImmutableMap.of(VipDescriptionViewModel.class, (Provider) provideInstanceProvider)));
    }
  }

  public final class ConciergeServiceComponentBuilder implements ConciergeServiceComponent.Builder {
    public Function1<? super ConciergeServiceEvent, Unit> output;

    private ConciergeServiceComponentBuilder() {
    }

    @Override
    public ConciergeServiceComponent build() {
      // build() fails with IllegalStateException when no callback was set.
      Preconditions.checkBuilderRequirement(output, Function1.class);
      return new ConciergeServiceComponentImpl(output);
    }

    @Override
    public ConciergeServiceComponent.Builder output(
        Function1<? super ConciergeServiceEvent, Unit> output) {
      this.output = Preconditions.checkNotNull(output);
      return this;
    }
  }

  public final class ConciergeServiceComponentImpl implements ConciergeServiceComponent {
    public Provider<Function1<? super ConciergeServiceEvent, Unit>> provideOutputProvider;

    public Provider<ConciergeServiceViewModel> provideInstanceProvider;

    private ConciergeServiceComponentImpl(
        Function1<? super ConciergeServiceEvent, Unit> outputParam) {

      initialize(outputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Function1<? super ConciergeServiceEvent, Unit> outputParam) {
      this.provideOutputProvider = InstanceFactory.create(outputParam);
      // Differs from the rules screen by also passing the application contract, placed third,
      // between resources and the callback.
      this.provideInstanceProvider = ConciergeServiceViewModel_Factory.create((Provider) internetManagerProvider, getResourcesContractProvider, applicationContractProvider, provideOutputProvider, errorUiModelConstructorProvider, (Provider) vipProvider);
    }

    @Override
    public void inject(ConciergeServiceFragment conciergeServiceFragment) {
      ConciergeServiceFragment_MembersInjector.injectViewModelFactory(conciergeServiceFragment, new ViewModelFactory(ImmutableMap.of(ConciergeServiceViewModel.class, (Provider) provideInstanceProvider)));
    }
  }

  public final class KingsTopComponentBuilder implements KingsTopComponent.Builder {
    public Function1<? super KingsTopEvent, Unit> output;

    private KingsTopComponentBuilder() {
    }

    @Override
    public KingsTopComponent build() {
      // As with the other output builders, a missing callback makes build() throw.
      Preconditions.checkBuilderRequirement(output, Function1.class);
      return new KingsTopComponentImpl(output);
    }

    @Override
    public KingsTopComponent.Builder output(Function1<? super KingsTopEvent, Unit> output) {
      this.output = Preconditions.checkNotNull(output);
      return this;
    }
  }

  public final class KingsTopComponentImpl implements KingsTopComponent {
    public Provider<Function1<? super KingsTopEvent, Unit>> provideOutputProvider;

    public Provider<KingsTopViewModel> provideInstanceProvider;

    private KingsTopComponentImpl(Function1<? super KingsTopEvent, Unit> outputParam) {

      initialize(outputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Function1<? super KingsTopEvent, Unit> outputParam) {
      this.provideOutputProvider = InstanceFactory.create(outputParam);
      // Same inputs and order as the rules ViewModel, and a new instance on every get().
      this.provideInstanceProvider = KingsTopViewModel_Factory.create((Provider) internetManagerProvider, getResourcesContractProvider, provideOutputProvider, errorUiModelConstructorProvider, (Provider) vipProvider);
    }

    @Override
    public void inject(KingsTopFragment kingsTopFragment) {
      KingsTopFragment_MembersInjector.injectViewModelFactory(kingsTopFragment, new ViewModelFactory(ImmutableMap.of(KingsTopViewModel.class, (Provider) provideInstanceProvider)));
    }
  }

  public final class VipInfoComponentBuilder implements VipInfoComponent.Builder {
    public Function1<? super VipInfoEvent, Unit> output;

    private VipInfoComponentBuilder() {
    }

    @Override
    public VipInfoComponent build() {
      // The callback is required here even though nothing in this component reads it.
      Preconditions.checkBuilderRequirement(output, Function1.class);
      return new VipInfoComponentImpl(output);
    }

    @Override
    public VipInfoComponent.Builder output(Function1<? super VipInfoEvent, Unit> output) {
      this.output = Preconditions.checkNotNull(output);
      return this;
    }
  }

  public final class VipInfoComponentImpl implements VipInfoComponent {
    public Provider<VipInfoRemoteViewGateway> vipInfoRemoteViewGatewayProvider;

    public Provider<VipInfoViewModel> vipInfoViewModelProvider;

    // The output callback is required by the builder but not used by this component.
    private VipInfoComponentImpl(Function1<? super VipInfoEvent, Unit> outputParam) {

      initialize(outputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Function1<? super VipInfoEvent, Unit> outputParam) {
      // Memoized per VipInfoComponent: ViewModels from one component share one gateway, while each
      // newly built VipInfoComponent gets a fresh one over the shared remote config storage.
      this.vipInfoRemoteViewGatewayProvider = DoubleCheck.provider(VipInfoModule_Companion_VipInfoRemoteViewGateway$vip_releaseFactory.create(remoteConfigStorageProvider));
      // Unlike the other screens, this ViewModel gets neither Vip nor a callback. Its data comes
      // from the remote view gateway plus the app, internet, error and resource providers.
      this.vipInfoViewModelProvider = VipInfoViewModel_Factory.create(vipInfoRemoteViewGatewayProvider, applicationContractProvider, internetManagerProvider, errorUiModelConstructorProvider, getResourcesContractProvider);
    }

    @Override
    public void inject(VipInfoFragment vipInfoFragment) {
      // Each inject gives the fragment a new factory mapping only VipInfoViewModel to its
      // provider.
      VipInfoFragment_MembersInjector.injectViewModelFactory(vipInfoFragment, new ViewModelFactory(ImmutableMap.of(VipInfoViewModel.class, (Provider) vipInfoViewModelProvider)));
    }
  }

  // Adapts the dependency's getter to a Provider without caching. Retrofit, which is memoized,
  // calls it once, so later changes in the dependency's client do not reach the service.
  public static class tech_pm_ams_vip_di_VipCoreDependency_getOkHttpClient implements Provider<OkHttpClient> {
    public final VipCoreDependency vipCoreDependency;

    public tech_pm_ams_vip_di_VipCoreDependency_getOkHttpClient(VipCoreDependency vipCoreDependency) {
      this.vipCoreDependency = vipCoreDependency;
    }

    @Override
    public OkHttpClient get() {
      // A null client throws a NullPointerException rather than being handed to Retrofit.
      return Preconditions.checkNotNullFromComponent(vipCoreDependency.getOkHttpClient());
    }
  }

  public static class tech_pm_ams_vip_di_VipCoreDependency_getContext implements Provider<Context> {
    public final VipCoreDependency vipCoreDependency;

    public tech_pm_ams_vip_di_VipCoreDependency_getContext(VipCoreDependency vipCoreDependency) {
      this.vipCoreDependency = vipCoreDependency;
    }

    @Override
    public Context get() {
      // Called on each get(), for example each time a new support-call fields cache is built.
      return Preconditions.checkNotNullFromComponent(vipCoreDependency.getContext());
    }
  }

  public static class tech_pm_ams_vip_di_VipCoreDependency_getResourcesContract implements Provider<ResourcesContract> {
    public final VipCoreDependency vipCoreDependency;

    public tech_pm_ams_vip_di_VipCoreDependency_getResourcesContract(
        VipCoreDependency vipCoreDependency) {
      this.vipCoreDependency = vipCoreDependency;
    }

    @Override
    public ResourcesContract get() {
      // The same check as resourcesContract(): a null value throws instead of reaching a
      // ViewModel.
      return Preconditions.checkNotNullFromComponent(vipCoreDependency.getResourcesContract());
    }
  }

  public static class tech_pm_ams_vip_di_VipCoreDependency_applicationContract implements Provider<ApplicationContract> {
    public final VipCoreDependency vipCoreDependency;

    public tech_pm_ams_vip_di_VipCoreDependency_applicationContract(
        VipCoreDependency vipCoreDependency) {
      this.vipCoreDependency = vipCoreDependency;
    }

    @Override
    public ApplicationContract get() {
      // Read again on each get(). The memoized storage, holder and Vip receive it once, while the
      // concierge and info ViewModels read it each time they are created.
      return Preconditions.checkNotNullFromComponent(vipCoreDependency.applicationContract());
    }
  }

  public static class tech_pm_ams_vip_di_VipCoreDependency_vipAccountContract implements Provider<VipAccountContract> {
    public final VipCoreDependency vipCoreDependency;

    public tech_pm_ams_vip_di_VipCoreDependency_vipAccountContract(
        VipCoreDependency vipCoreDependency) {
      this.vipCoreDependency = vipCoreDependency;
    }

    @Override
    public VipAccountContract get() {
      // A null account contract throws here, on the first build of the holder or of Vip.
      return Preconditions.checkNotNullFromComponent(vipCoreDependency.vipAccountContract());
    }
  }

  public static class tech_pm_ams_vip_di_VipCoreDependency_vipContract implements Provider<VipContract> {
    public final VipCoreDependency vipCoreDependency;

    public tech_pm_ams_vip_di_VipCoreDependency_vipContract(VipCoreDependency vipCoreDependency) {
      this.vipCoreDependency = vipCoreDependency;
    }

    @Override
    @Nullable
    public VipContract get() {
      // The only adapter with no null check: whatever the dependency returns, null included, is
      // handed on to the vipContractProvider2 factory.
      return vipCoreDependency.vipContract();
    }
  }
}
