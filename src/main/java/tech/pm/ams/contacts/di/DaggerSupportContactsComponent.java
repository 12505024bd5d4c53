/*
 * Wires the support-contacts screen's object graph from a SupportContactsDependency and an output
 * callback. The builder collects both inputs, and initialize links factory providers into a chain
 * from them. inject then gives a ContactsFragment its view-model factory and contact-open helper.
 * Values taken from the dependency pass through small adapter providers that call it again on
 * every get(). The Gson, Retrofit, REST API, repositories, use case, UI mapper and open helper are
 * wrapped in DoubleCheck, so each is built once per component and then reused. No repository or
 * client is built until some provider's get() runs.
 */
package tech.pm.ams.contacts.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import tech.pm.ams.common.contracts.AccountContract;
import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.di.dagger.ViewModelFactory;
import tech.pm.ams.contacts.data.defaults.SupportContactsDefaultsRepository;
import tech.pm.ams.contacts.data.preferences.SupportContactsPreferencesRepository;
import tech.pm.ams.contacts.data.rest.SupportContactsRestApi;
import tech.pm.ams.contacts.data.rest.SupportContactsRestRepository;
import tech.pm.ams.contacts.domain.GetSupportContactsUseCase;
import tech.pm.ams.contacts.ui.ContactsFragment;
import tech.pm.ams.contacts.ui.ContactsFragment_MembersInjector;
import tech.pm.ams.contacts.ui.ContactsViewModel;
import tech.pm.ams.contacts.ui.ContactsViewModel_Factory;
import tech.pm.ams.contacts.ui.mappers.SupportContactsUiMapper;
import tech.pm.ams.contacts.utils.DefaultContactOpenHelper;

/**
 * Holds one provider field per object in the graph. The fields are set only in initialize, so a
 * component is usable only after its constructor returns. All cached objects live per instance, so
 * two built components share none of them.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSupportContactsComponent implements SupportContactsComponent {
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<SupportContactsRestApi> contactsServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ApplicationContract> applicationContractProvider;

  private Provider<SupportContactsRestRepository> supportContactsRestRepositoryProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SupportContactsPreferencesRepository> supportContactsPreferencesRepositoryProvider;

  private Provider<GetSupportContactsUseCase> getSupportContactsUseCaseProvider;

  private Provider<Context> getContextProvider;

  private Provider<ResourcesContract> getResourcesContractProvider;

  private Provider<SupportContactsUiMapper> supportContactsUiMapperProvider;

  private Provider<SupportContactsDefaultsRepository> supportContactsDefaultsRepositoryProvider;

  private Provider<AccountContract> accountContractProvider;

  // Returns the exact callback given to the builder, so the view model receives that same object.
  private Provider<Function1<? super SupportContactsEvent, Unit>> outputFunctionProvider;

  // Not wrapped in DoubleCheck, so the component keeps no single ContactsViewModel. Every get()
  // goes straight to ContactsViewModel_Factory.
  private Provider<ContactsViewModel> contactsViewModelProvider;

  private Provider<DefaultContactOpenHelper> defaultContactOpenHelperProvider;

  // Private, so the only way in is Builder.build, which has already rejected null inputs.
  private DaggerSupportContactsComponent(SupportContactsDependency supportDependencyParam,
      Function1<? super SupportContactsEvent, Unit> outputFunctionParam) {

    initialize(supportDependencyParam, outputFunctionParam);

  }

  // Entry point. Both dependency and output must be set before build, or build throws.
  public static SupportContactsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(SupportContactsDependency supportDependencyParam,
      final Function1<? super SupportContactsEvent, Unit> outputFunctionParam) {
    this.okHttpClientProvider = new tech_pm_ams_contacts_di_SupportContactsDependency_getOkHttpClient(supportDependencyParam);
    // One DoubleCheck-wrapped Gson provider is passed both to Retrofit here and to the preferences
    // repository below, so both get the same Gson instance.
    this.gsonProvider = DoubleCheck.provider(SupportContactsContributor_Companion_Gson$contacts_releaseFactory.create());
    this.retrofitProvider = DoubleCheck.provider(SupportContactsContributor_Companion_Retrofit$contacts_releaseFactory.create(okHttpClientProvider, gsonProvider));
    this.contactsServiceProvider = DoubleCheck.provider(SupportContactsContributor_Companion_ContactsServiceFactory.create(retrofitProvider));
    // This adapter is shared by the rest repository and the defaults repository. It does no
    // caching itself, so each get() calls the dependency again.
    this.accountContractProvider = new tech_pm_ams_contacts_di_SupportContactsDependency_accountContract(supportDependencyParam);
    this.applicationContractProvider = new tech_pm_ams_contacts_di_SupportContactsDependency_applicationContract(supportDependencyParam);
    this.supportContactsRestRepositoryProvider = DoubleCheck.provider(SupportContactsContributor_Companion_SupportContactsRestRepositoryFactory.create(contactsServiceProvider, accountContractProvider, applicationContractProvider));
    // The Context provider feeds both the SharedPreferences factory and the open-helper factory.
    this.getContextProvider = new tech_pm_ams_contacts_di_SupportContactsDependency_getContext(supportDependencyParam);
    this.sharedPreferencesProvider = DoubleCheck.provider(SupportContactsContributor_Companion_SharedPreferencesFactory.create(getContextProvider));
    this.supportContactsPreferencesRepositoryProvider = DoubleCheck.provider(SupportContactsContributor_Companion_SupportContactsPreferencesRepositoryFactory.create(sharedPreferencesProvider, gsonProvider));
    this.getSupportContactsUseCaseProvider = DoubleCheck.provider(SupportContactsContributor_Companion_GetSupportContactsUseCaseFactory.create(supportContactsRestRepositoryProvider, supportContactsPreferencesRepositoryProvider));
    this.getResourcesContractProvider = new tech_pm_ams_contacts_di_SupportContactsDependency_getResourcesContract(supportDependencyParam);
    this.supportContactsUiMapperProvider = DoubleCheck.provider(SupportContactsContributor_Companion_SupportContactsUiMapperFactory.create(getResourcesContractProvider));
    this.supportContactsDefaultsRepositoryProvider = DoubleCheck.provider(SupportContactsContributor_Companion_SupportContactsDefaultsRepositoryFactory.create(accountContractProvider));
    // Wraps an already existing object; get() returns it unchanged every time.
    this.outputFunctionProvider = InstanceFactory.create(outputFunctionParam);
    // The use case, mapper and defaults repository providers passed here are cached, while the
    // view model built from them is not.
    this.contactsViewModelProvider = ContactsViewModel_Factory.create(getSupportContactsUseCaseProvider, supportContactsUiMapperProvider, supportContactsDefaultsRepositoryProvider, outputFunctionProvider);
    this.defaultContactOpenHelperProvider = DoubleCheck.provider(SupportContactsContributor_Companion_DefaultContactOpenHelperFactory.create(getContextProvider));
  }

  @Override
  public void inject(ContactsFragment contactsFragment) {
    injectContactsFragment(contactsFragment);
  }

  private ContactsFragment injectContactsFragment(ContactsFragment instance) {
    // A new ViewModelFactory is created on each injection, with a map holding exactly one entry.
    // The raw Provider cast is needed because Provider<ContactsViewModel> is not a
    // Provider<ViewModel> under Java generics. The view-model chain is not resolved here; only the
    // provider is handed over.
    ContactsFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ContactsViewModel.class, (Provider) contactsViewModelProvider)));
    // This get() is the call that builds the open helper. On first use it asks the dependency for
    // a Context, and later injections reuse the cached helper.
    ContactsFragment_MembersInjector.injectDefaultContactOpenHelper(instance, defaultContactOpenHelperProvider.get());
    return instance;
  }

  // Setters return this for chaining. Calling one again replaces the earlier value.
  private static final class Builder implements SupportContactsComponent.Builder {
    private SupportContactsDependency supportDependency;

    private Function1<? super SupportContactsEvent, Unit> outputFunction;

    @Override
    public Builder dependency(SupportContactsDependency supportDependency) {
      // A null argument throws NullPointerException immediately rather than at build time.
      this.supportDependency = Preconditions.checkNotNull(supportDependency);
      return this;
    }

    @Override
    public Builder output(Function1<? super SupportContactsEvent, Unit> outputFunction) {
      this.outputFunction = Preconditions.checkNotNull(outputFunction);
      return this;
    }

    @Override
    public SupportContactsComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(supportDependency, SupportContactsDependency.class);
      Preconditions.checkBuilderRequirement(outputFunction, Function1.class);
      return new DaggerSupportContactsComponent(supportDependency, outputFunction);
    }
  }

  // Adapts SupportContactsDependency.accountContract into a Provider without caching it.
  private static final class tech_pm_ams_contacts_di_SupportContactsDependency_accountContract implements Provider<AccountContract> {
    private final SupportContactsDependency supportContactsDependency;

    tech_pm_ams_contacts_di_SupportContactsDependency_accountContract(SupportContactsDependency supportContactsDependency) {
      this.supportContactsDependency = supportContactsDependency;
    }

    @Override
    public AccountContract get() {
      // Throws NullPointerException if the dependency returns null, so a null never enters the
      // graph.
      return Preconditions.checkNotNullFromComponent(supportContactsDependency.accountContract());
    }
  }

  // Forwards to SupportContactsDependency.applicationContract on every get(), with the same null
  // check.
  private static final class tech_pm_ams_contacts_di_SupportContactsDependency_applicationContract implements Provider<ApplicationContract> {
    private final SupportContactsDependency supportContactsDependency;

    tech_pm_ams_contacts_di_SupportContactsDependency_applicationContract(SupportContactsDependency supportContactsDependency) {
      this.supportContactsDependency = supportContactsDependency;
    }

    @Override
    public ApplicationContract get() {
      return Preconditions.checkNotNullFromComponent(supportContactsDependency.applicationContract());
    }
  }

  // Forwards to SupportContactsDependency.getContext. Both the preferences and open-helper chains
  // depend on it.
  private static final class tech_pm_ams_contacts_di_SupportContactsDependency_getContext implements Provider<Context> {
    private final SupportContactsDependency supportContactsDependency;

    tech_pm_ams_contacts_di_SupportContactsDependency_getContext(SupportContactsDependency supportContactsDependency) {
      this.supportContactsDependency = supportContactsDependency;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(supportContactsDependency.getContext());
    }
  }

  // Forwards to SupportContactsDependency.getOkHttpClient. It is consulted only when Retrofit is
  // first built.
  private static final class tech_pm_ams_contacts_di_SupportContactsDependency_getOkHttpClient implements Provider<OkHttpClient> {
    private final SupportContactsDependency supportContactsDependency;

    tech_pm_ams_contacts_di_SupportContactsDependency_getOkHttpClient(SupportContactsDependency supportContactsDependency) {
      this.supportContactsDependency = supportContactsDependency;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullFromComponent(supportContactsDependency.getOkHttpClient());
    }
  }

  // Forwards to SupportContactsDependency.getResourcesContract for the UI mapper.
  private static final class tech_pm_ams_contacts_di_SupportContactsDependency_getResourcesContract implements Provider<ResourcesContract> {
    private final SupportContactsDependency supportContactsDependency;

    tech_pm_ams_contacts_di_SupportContactsDependency_getResourcesContract(SupportContactsDependency supportContactsDependency) {
      this.supportContactsDependency = supportContactsDependency;
    }

    @Override
    public ResourcesContract get() {
      return Preconditions.checkNotNullFromComponent(supportContactsDependency.getResourcesContract());
    }
  }
}
