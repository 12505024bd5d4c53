/*
 * Assembles the objects that LoginFragment, RestorePasswordFragment, ChangePasswordFragment and
 * UnsupportedCurrencyDialog need, starting from one ApmCoreModule. The constructor wraps each
 * ApmCoreModule binding in a DoubleCheck provider, so those objects are built lazily and then
 * shared for the life of this component. Everything else (repositories, use cases, mappers,
 * network services, dispatchers) is built anew inside each create method or inject call, reaching
 * ApmNetworkModule and ApmDispatcherModule through their INSTANCE-backed static factory methods.
 * Callers get the component from Builder, then call inject on a screen to fill its navigator and
 * its view model or view-model factory.
 */
package tech.pm.apm.core.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import tech.pm.apm.core.auth.biometric.BiometricManager;
import tech.pm.apm.core.auth.biometric.CheckBiometricAvailableUseCase;
import tech.pm.apm.core.auth.biometric.CryptographyManager;
import tech.pm.apm.core.auth.biometric.GetCipherUseCase;
import tech.pm.apm.core.auth.common.domain.GetBannerUseCase;
import tech.pm.apm.core.auth.common.domain.SavePasswordUseCase;
import tech.pm.apm.core.auth.login.data.LoginRepository;
import tech.pm.apm.core.auth.login.data.error.LoginErrorMapper;
import tech.pm.apm.core.auth.login.domain.CheckBiometricLoginEnabledUseCase;
import tech.pm.apm.core.auth.login.domain.ClearPasswordUseCase;
import tech.pm.apm.core.auth.login.domain.DecodeBiometricPasswordUseCase;
import tech.pm.apm.core.auth.login.domain.GetLoginDataUseCase;
import tech.pm.apm.core.auth.login.domain.GetPreviousLoginUseCase;
import tech.pm.apm.core.auth.login.domain.LoginUseCase;
import tech.pm.apm.core.auth.login.domain.SaveLoginUseCase;
import tech.pm.apm.core.auth.login.domain.SwitchBiometricLoginUseCase;
import tech.pm.apm.core.auth.login.ui.LoginFragment;
import tech.pm.apm.core.auth.login.ui.LoginFragment_MembersInjector;
import tech.pm.apm.core.auth.login.ui.LoginViewModel;
import tech.pm.apm.core.auth.login.ui.dialog.UnsupportedCurrencyDialog;
import tech.pm.apm.core.auth.login.ui.dialog.UnsupportedCurrencyDialog_MembersInjector;
import tech.pm.apm.core.auth.login.ui.formapi.LoginFormApiUIModelMapper;
import tech.pm.apm.core.auth.login.ui.formapi.LoginFormsManager;
import tech.pm.apm.core.auth.logout.data.UserRepository;
import tech.pm.apm.core.auth.logout.domain.LogoutUseCase;
import tech.pm.apm.core.changepassword.data.repository.ChangePasswordRepository;
import tech.pm.apm.core.changepassword.domain.ChangePasswordUseCase;
import tech.pm.apm.core.changepassword.domain.GetRegValidatorUseCase;
import tech.pm.apm.core.changepassword.domain.GetScoringPasswordValidationUseCase;
import tech.pm.apm.core.changepassword.domain.GetUniquePasswordValidationUseCase;
import tech.pm.apm.core.changepassword.domain.ValidateRepeatPasswordUseCase;
import tech.pm.apm.core.changepassword.domain.ValidateRequiredPasswordUseCase;
import tech.pm.apm.core.changepassword.ui.ChangePasswordFragment;
import tech.pm.apm.core.changepassword.ui.ChangePasswordFragment_MembersInjector;
import tech.pm.apm.core.changepassword.ui.ChangePasswordMapper;
import tech.pm.apm.core.changepassword.ui.ChangePasswordViewModel;
import tech.pm.apm.core.common.ApmAccountManager;
import tech.pm.apm.core.common.ApmFirebaseTokenRepository;
import tech.pm.apm.core.common.CountryFlagProvider;
import tech.pm.apm.core.common.analytics.ApmAnalyticsEventsManager;
import tech.pm.apm.core.common.analytics.ApmAppsFlyerManager;
import tech.pm.apm.core.common.data.SharedPreferencesRepository;
import tech.pm.apm.core.common.formapi.ui.FormApiFieldDataModelMapper;
import tech.pm.apm.core.common.haveibeenpwned.data.HaveIBeenPwnedRepository;
import tech.pm.apm.core.common.haveibeenpwned.data.mapper.PasswordToRequestMapper;
import tech.pm.apm.core.common.haveibeenpwned.data.mapper.PasswordToResponseMapper;
import tech.pm.apm.core.common.haveibeenpwned.data.mapper.ResponseToStringMapper;
import tech.pm.apm.core.common.haveibeenpwned.domain.HaveIBeenPwnedUseCase;
import tech.pm.apm.core.common.internet.CheckInternetConnectionUseCase;
import tech.pm.apm.core.common.localise.LokaliseContract;
import tech.pm.apm.core.common.log.LogUseCase;
import tech.pm.apm.core.common.log.LogWrapperContract;
import tech.pm.apm.core.common.navigation.ApmNavigator;
import tech.pm.apm.core.common.sim.SimDataRepository;
import tech.pm.apm.core.common.validation.PasswordValidation;
import tech.pm.apm.core.common.validation.PasswordValidationModelMapper;
import tech.pm.apm.core.config.ApmRemoteConfigRepository;
import tech.pm.apm.core.general.AdvertisingContract;
import tech.pm.apm.core.general.BrandConfigContract;
import tech.pm.apm.core.general.LanguageContract;
import tech.pm.apm.core.general.buildConfig.ApmBuildConfig;
import tech.pm.apm.core.recoveryPassword.data.RestorePasswordRepository;
import tech.pm.apm.core.recoveryPassword.domain.LoadRestorePasswordUseCase;
import tech.pm.apm.core.recoveryPassword.domain.RestorePasswordUIMapper;
import tech.pm.apm.core.recoveryPassword.domain.RestorePasswordUseCase;
import tech.pm.apm.core.recoveryPassword.ui.RestorePasswordFragment;
import tech.pm.apm.core.recoveryPassword.ui.RestorePasswordFragment_MembersInjector;
import tech.pm.apm.core.recoveryPassword.ui.RestorePasswordViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApmCoreComponent implements ApmCoreComponent {
  // Read by all four inject methods, so every screen injected by one component receives the same
  // ApmNavigator object.
  public Provider<ApmNavigator> apmNavigatorProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Gson> gsonProvider;

  // Built from okHttpClientProvider and gsonProvider; every network service below is obtained from
  // this one Retrofit, but the services themselves are not cached.
  public Provider<Retrofit> retrofitProvider;

  public Provider<LokaliseContract> lokaliseContractProvider;

  public Provider<BrandConfigContract> brandConfigContractProvider;

  public Provider<Context> contextProvider;

  // Two SharedPreferences bindings of the same type, told apart only by the factory that fills
  // each one; both factories read contextProvider.
  public Provider<SharedPreferences> appSharedPreferencesProvider;

  public Provider<SharedPreferences> loginSharedPreferencesProvider;

  public Provider<ApmRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<LanguageContract> languageContractProvider;

  public Provider<ApmBuildConfig> buildConfigProvider;

  public Provider<ApmAccountManager> accountManagerProvider;

  public Provider<AdvertisingContract> advertisingContractProvider;

  public Provider<ApmFirebaseTokenRepository> firebaseTokenRepositoryProvider;

  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public Provider<AppsFlyerLib> appsFlyerLibProvider;

  public Provider<Application> applicationProvider;

  public Provider<LogWrapperContract> logWrapperContractProvider;

  // Builder is the path that null-checks the module first; this constructor passes its argument
  // straight to initialize.
  public DaggerApmCoreComponent(ApmCoreModule apmCoreModuleParam) {

    initialize(apmCoreModuleParam);
  }

  // Entry point for callers who want the required module checked before the component is
  // constructed.
  public static Builder builder() {
    return new Builder();
  }

  // DoubleCheck.provider runs the wrapped factory at most once, on the first get(), under a lock,
  // and returns that same object on every later call.
  @SuppressWarnings("unchecked")
  private void initialize(final ApmCoreModule apmCoreModuleParam) {
    this.apmNavigatorProvider = DoubleCheck.provider(ApmCoreModule_ProvideApmNavigatorFactory.create(apmCoreModuleParam));
    this.okHttpClientProvider = DoubleCheck.provider(ApmCoreModule_ProvideOkHttpClientFactory.create(apmCoreModuleParam));
    this.gsonProvider = DoubleCheck.provider(ApmCoreModule_ProvideGsonFactory.create(apmCoreModuleParam));
    // Must stay after the okHttpClient and gson lines: create captures those field values now, and
    // a field not yet assigned would be passed as null.
    this.retrofitProvider = DoubleCheck.provider(ApmCoreModule_ProvideRetrofitFactory.create(apmCoreModuleParam, okHttpClientProvider, gsonProvider));
    this.lokaliseContractProvider = DoubleCheck.provider(ApmCoreModule_ProvideLokaliseContractFactory.create(apmCoreModuleParam));
    this.brandConfigContractProvider = DoubleCheck.provider(ApmCoreModule_ProvideBrandConfigContractFactory.create(apmCoreModuleParam));
    this.contextProvider = DoubleCheck.provider(ApmCoreModule_ProvideContextFactory.create(apmCoreModuleParam));
    // Likewise placed after contextProvider is assigned, since both preference factories capture
    // it at this point.
    this.appSharedPreferencesProvider = DoubleCheck.provider(ApmCoreModule_ProvideAppSharedPreferencesFactory.create(apmCoreModuleParam, contextProvider));
    this.loginSharedPreferencesProvider = DoubleCheck.provider(ApmCoreModule_ProvideLoginSharedPreferencesFactory.create(apmCoreModuleParam, contextProvider));
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(ApmCoreModule_ProvideApmRemoteConfigRepositoryFactory.create(apmCoreModuleParam));
    this.languageContractProvider = DoubleCheck.provider(ApmCoreModule_ProvideLanguageContractFactory.create(apmCoreModuleParam));
    this.buildConfigProvider = DoubleCheck.provider(ApmCoreModule_ProvideBuildConfigFactory.create(apmCoreModuleParam));
    this.accountManagerProvider = DoubleCheck.provider(ApmCoreModule_ProvideAccountManagerFactory.create(apmCoreModuleParam));
    this.advertisingContractProvider = DoubleCheck.provider(ApmCoreModule_ProvideAdvertisingContractFactory.create(apmCoreModuleParam));
    this.firebaseTokenRepositoryProvider = DoubleCheck.provider(ApmCoreModule_ProvideApmTokenRepositoryFactory.create(apmCoreModuleParam));
    this.firebaseAnalyticsProvider = DoubleCheck.provider(ApmCoreModule_ProvideFirebaseAnalyticsFactory.create(apmCoreModuleParam));
    this.appsFlyerLibProvider = DoubleCheck.provider(ApmCoreModule_ProvideAppsFlyerLibFactory.create(apmCoreModuleParam));
    this.applicationProvider = DoubleCheck.provider(ApmCoreModule_ProvideApplicationFactory.create(apmCoreModuleParam));
    this.logWrapperContractProvider = DoubleCheck.provider(ApmCoreModule_ProvideLogContractFactory.create(apmCoreModuleParam));
  }

  // Returns a new repository on each call, though both SharedPreferences inside are the
  // component's shared ones. The two arguments have the same type, so swapping them would still
  // compile yet hand the repository its two stores in reverse.
  public final SharedPreferencesRepository createSharedPreferencesRepository() {
    return new SharedPreferencesRepository(appSharedPreferencesProvider.get(), loginSharedPreferencesProvider.get());
  }

  // Each call builds a fresh manager and ApmAppsFlyerManager around the shared FirebaseAnalytics,
  // AppsFlyerLib and Context, plus a SharedPreferencesRepository of its own.
  public final ApmAnalyticsEventsManager createApmAnalyticsEventsManager() {
    return new ApmAnalyticsEventsManager(firebaseAnalyticsProvider.get(), new ApmAppsFlyerManager(appsFlyerLibProvider.get(), contextProvider.get()), createSharedPreferencesRepository());
  }

  // The IO dispatcher is fetched through the static factory method on every call; the component
  // keeps no copy of it.
  public final GetPreviousLoginUseCase createGetPreviousLoginUseCase() {
    return new GetPreviousLoginUseCase(createSharedPreferencesRepository(), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
  }

  // Each call obtains a ChangePasswordService through the module again and pairs it with a new
  // ChangePasswordMapper; only Retrofit and the brand config are shared.
  public final ChangePasswordRepository createChangePasswordRepository() {
    return new ChangePasswordRepository(ApmNetworkModule_ProvideChangePasswordServiceFactory.provideChangePasswordService(retrofitProvider.get()), new ChangePasswordMapper(brandConfigContractProvider.get()));
  }

  // Called twice per ChangePasswordFragment injection, giving two mapper objects over the same
  // lokalise and remote-config singletons.
  public final PasswordValidationModelMapper createPasswordValidationModelMapper() {
    return new PasswordValidationModelMapper(lokaliseContractProvider.get(), remoteConfigRepositoryProvider.get());
  }

  // Called twice while injecting LoginFragment, once for GetLoginDataUseCase and once for
  // LoginUseCase, so those two hold separate repositories, services and error mappers.
  public final LoginRepository createLoginRepository() {
    return new LoginRepository(ApmNetworkModule_ProvideLoginServiceFactory.provideLoginService(retrofitProvider.get()), new LoginErrorMapper(lokaliseContractProvider.get()), brandConfigContractProvider.get(), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
  }

  // Injects the shared navigator and a newly assembled LoginViewModel.Factory; no view model
  // object is constructed in this method.
  @Override
  public void inject(LoginFragment instance) {
    LoginFragment_MembersInjector.injectApmNavigator(instance, apmNavigatorProvider.get());
    // All factory arguments are built in place. LoginFormsManager combines login-data loading
    // (previous login, banner, biometric checks) with LoginFormApiUIModelMapper, and the remaining
    // arguments are the login, save and clear password, biometric, restore-password, analytics and
    // connectivity pieces. Several of them get their own SharedPreferencesRepository or
    // CryptographyManager. The default dispatcher goes to banner loading, form mapping and
    // biometric decoding, and the IO dispatcher to the rest. The fully qualified
    // RestorePasswordUseCase comes from the restorepassword package, not the imported
    // recoveryPassword class of the same simple name.
    LoginFragment_MembersInjector.injectFactory(instance, new LoginViewModel.Factory(new LoginFormsManager(new GetLoginDataUseCase(createLoginRepository(), createGetPreviousLoginUseCase(), new GetBannerUseCase(remoteConfigRepositoryProvider.get(), languageContractProvider.get(), ApmDispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher()), new CheckBiometricAvailableUseCase(new BiometricManager(contextProvider.get())), new CheckBiometricLoginEnabledUseCase(createSharedPreferencesRepository(), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher())), new LoginFormApiUIModelMapper(remoteConfigRepositoryProvider.get(), new FormApiFieldDataModelMapper(brandConfigContractProvider.get()), new CountryFlagProvider(), new SimDataRepository(contextProvider.get()), brandConfigContractProvider.get(), ApmDispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher()), ApmDispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher()), lokaliseContractProvider.get(), new LoginUseCase(createLoginRepository(), buildConfigProvider.get(), createGetPreviousLoginUseCase(), new ClearPasswordUseCase(createSharedPreferencesRepository(), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), accountManagerProvider.get(), advertisingContractProvider.get(), createSharedPreferencesRepository(), firebaseTokenRepositoryProvider.get(), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), createGetPreviousLoginUseCase(), new SaveLoginUseCase(createSharedPreferencesRepository(), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), new ClearPasswordUseCase(createSharedPreferencesRepository(), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), new SavePasswordUseCase(new CryptographyManager(), createSharedPreferencesRepository(), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), new DecodeBiometricPasswordUseCase(new CryptographyManager(), createSharedPreferencesRepository(), ApmDispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher()), new CheckBiometricAvailableUseCase(new BiometricManager(contextProvider.get())), new CheckBiometricLoginEnabledUseCase(createSharedPreferencesRepository(), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), new GetCipherUseCase(new CryptographyManager()), new SwitchBiometricLoginUseCase(createSharedPreferencesRepository(), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), new tech.pm.apm.core.restorepassword.RestorePasswordUseCase(ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), createApmAnalyticsEventsManager(), new CheckInternetConnectionUseCase(applicationProvider.get())));
  }

  // The dialog takes only the shared navigator.
  @Override
  public void inject(UnsupportedCurrencyDialog instance) {
    UnsupportedCurrencyDialog_MembersInjector.injectApmNavigator(instance, apmNavigatorProvider.get());
  }

  // Unlike the other two fragments, this one receives a finished RestorePasswordViewModel, so
  // every call here constructs a new view model.
  @Override
  public void inject(RestorePasswordFragment instance) {
    // RestorePasswordService is requested from the module twice here, once for the
    // RestorePasswordRepository inside LoadRestorePasswordUseCase and once for the imported
    // recoveryPassword RestorePasswordUseCase; both requests use the shared Retrofit.
    RestorePasswordFragment_MembersInjector.injectViewModel(instance, new RestorePasswordViewModel(applicationProvider.get(), new LoadRestorePasswordUseCase(new RestorePasswordRepository(ApmNetworkModule_ProvideRestorePasswordServiceFactory.provideRestorePasswordService(retrofitProvider.get())), new RestorePasswordUIMapper(new CountryFlagProvider(), new SimDataRepository(contextProvider.get()), brandConfigContractProvider.get(), remoteConfigRepositoryProvider.get()), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), brandConfigContractProvider.get(), new RestorePasswordUseCase(ApmNetworkModule_ProvideRestorePasswordServiceFactory.provideRestorePasswordService(retrofitProvider.get()), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), lokaliseContractProvider.get(), remoteConfigRepositoryProvider.get(), createApmAnalyticsEventsManager(), languageContractProvider.get()));
    RestorePasswordFragment_MembersInjector.injectApmNavigator(instance, apmNavigatorProvider.get());
  }

  // Injects a ChangePasswordViewModel.Factory and then the shared navigator.
  @Override
  public void inject(ChangePasswordFragment instance) {
    // Two separate ChangePasswordRepository objects back ChangePasswordUseCase and
    // GetRegValidatorUseCase. accountManagerProvider is read twice, for LogoutUseCase and for the
    // factory, and yields the same object both times. HaveIBeenPwnedRepository gets its own
    // service plus request, response and message mappers. PasswordValidation pairs scoring and
    // uniqueness checks with its own validation mapper and the remote config.
    ChangePasswordFragment_MembersInjector.injectFactory(instance, new ChangePasswordViewModel.Factory(new LogoutUseCase(new UserRepository(ApmNetworkModule_ProvideUserServiceFactory.provideUserService(retrofitProvider.get()), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), accountManagerProvider.get()), new ChangePasswordUseCase(createChangePasswordRepository(), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), new GetRegValidatorUseCase(createChangePasswordRepository(), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), new LogUseCase(logWrapperContractProvider.get()), createPasswordValidationModelMapper(), brandConfigContractProvider.get(), new ValidateRequiredPasswordUseCase(), new ValidateRepeatPasswordUseCase(), new PasswordValidation(new GetScoringPasswordValidationUseCase(), new GetUniquePasswordValidationUseCase(), createPasswordValidationModelMapper(), remoteConfigRepositoryProvider.get()), new HaveIBeenPwnedUseCase(new HaveIBeenPwnedRepository(ApmNetworkModule_ProvideHaveIBeenPwnedServiceFactory.provideHaveIBeenPwnedService(retrofitProvider.get()), new PasswordToRequestMapper(), new ResponseToStringMapper(lokaliseContractProvider.get()), new PasswordToResponseMapper(), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher())), new SwitchBiometricLoginUseCase(createSharedPreferencesRepository(), ApmDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), createApmAnalyticsEventsManager(), languageContractProvider.get(), new CheckInternetConnectionUseCase(applicationProvider.get()), accountManagerProvider.get()));
    ChangePasswordFragment_MembersInjector.injectApmNavigator(instance, apmNavigatorProvider.get());
  }

  // Collects the one required module before build(); each setter returns this so calls can be
  // chained.
  public static final class Builder {
    public ApmCoreModule apmCoreModule;

    public Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException, so a null module fails here while a
     * module never set fails only in build().
     */
    public Builder apmCoreModule(ApmCoreModule apmCoreModule) {
      this.apmCoreModule = Preconditions.checkNotNull(apmCoreModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apmDispatcherModule(ApmDispatcherModule apmDispatcherModule) {
      // Still throws on a null argument even though the instance is discarded; the factories reach
      // this module through ApmDispatcherModule.INSTANCE instead.
      Preconditions.checkNotNull(apmDispatcherModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apmNetworkModule(ApmNetworkModule apmNetworkModule) {
      // Same pattern: ApmNetworkModule is reached only through ApmNetworkModule.INSTANCE, so the
      // argument is null-checked and then dropped.
      Preconditions.checkNotNull(apmNetworkModule);
      return this;
    }

    public ApmCoreComponent build() {
      // Throws IllegalStateException naming ApmCoreModule if apmCoreModule(...) was never called.
      Preconditions.checkBuilderRequirement(apmCoreModule, ApmCoreModule.class);
      // Each build() creates a separate component, so the DoubleCheck singletons are shared per
      // component, not across components.
      return new DaggerApmCoreComponent(apmCoreModule);
    }
  }
}
