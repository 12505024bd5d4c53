/*
 * Assembles FormApiSignUpContentPresenter instances from sixteen providers, one per presenter
 * constructor parameter. get passes the stored providers to provideInstance, which resolves each
 * one and hands the results to the constructor in a fixed positional order. create stores
 * providers without resolving them, while newFormApiSignUpContentPresenter builds from objects the
 * caller already has. The factory keeps no presenter between calls, so whether presenters or their
 * dependencies are shared is decided by the bindings behind the providers and by whoever holds
 * this factory.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi;

import android.content.Context;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.profile.nonauthenticated.LoginCredentialsStorage;
import com.tordedor.domain.appsflyer.GetNnBonusUseCase;
import com.tordedor.domain.haveibeenpwned.HaveIBeenPwnedUseCase;
import com.tordedor.domain.profile.nonauthenticated.formapi.usecases.GetSignUpMetadataProviderUseCase;
import com.tordedor.domain.profile.nonauthenticated.formapi.usecases.PasswordGeneratorUseCase;
import com.tordedor.domain.profile.nonauthenticated.formapi.usecases.RegisterFormApiProviderUseCase;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.mappers.RegisterRequestFieldMapper;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessPublisher;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessPublisher;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.storage.FormApiUiModelsStorage;
import com.tordedor.utils.AnalyticsEventsManager;
import com.tordedor.utils.ConnectionsManager;
import com.tordedor.utils.ProfileAnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get is the single method a container calls to obtain a
 * presenter from this class.
 */
public final class FormApiSignUpContentPresenter_Factory implements Factory<FormApiSignUpContentPresenter> {
  /**
   * There is one final provider field per constructor parameter, declared in the same order as the
   * presenter's constructor arguments so that get, provideInstance and create can pass them
   * through positionally.
   */
  public final Provider<GetSignUpMetadataProviderUseCase> getSignUpMetadataProviderUseCaseProvider;

  public final Provider<RegisterRequestFieldMapper> registerRequestFieldMapperProvider;

  public final Provider<RegisterFormApiProviderUseCase> registerFormApiProviderUseCaseProvider;

  public final Provider<FormApiUiModelsStorage> formApiUiModelsStorageProvider;

  public final Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider;

  /**
   * Both the V2 and the V1 publisher providers are held, and both are queried on every get, so
   * each presenter receives one of each.
   */
  public final Provider<FormApiV2SignUpProcessPublisher> formApiV2SignUpProcessPublisherProvider;

  public final Provider<FormApiV1SignUpProcessPublisher> formApiV1SignUpProcessPublisherProvider;

  public final Provider<ConnectionsManager> connectionsManagerProvider;

  public final Provider<LoginCredentialsStorage> loginCredentialsStorageProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Whatever Context this provider returns is passed on as is; the factory does not look at which
   * kind of Context it is.
   */
  public final Provider<Context> contextProvider;

  /**
   * The two analytics manager types are separate constructor parameters, each with its own
   * provider, and both are resolved on every get.
   */
  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

  public final Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public final Provider<PasswordGeneratorUseCase> passwordGeneratorUseCaseProvider;

  public final Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider;

  /**
   * Only stores references; no provider is called here, so creating the factory triggers no
   * dependency lookups.
   */
  public FormApiSignUpContentPresenter_Factory(
      Provider<GetSignUpMetadataProviderUseCase> getSignUpMetadataProviderUseCaseProvider,
      Provider<RegisterRequestFieldMapper> registerRequestFieldMapperProvider,
      Provider<RegisterFormApiProviderUseCase> registerFormApiProviderUseCaseProvider,
      Provider<FormApiUiModelsStorage> formApiUiModelsStorageProvider,
      Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider,
      Provider<FormApiV2SignUpProcessPublisher> formApiV2SignUpProcessPublisherProvider,
      Provider<FormApiV1SignUpProcessPublisher> formApiV1SignUpProcessPublisherProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<LoginCredentialsStorage> loginCredentialsStorageProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<PasswordGeneratorUseCase> passwordGeneratorUseCaseProvider,
      Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider) {
    // The sixteen assignments are independent of one another, and their order here has no effect.
    this.getSignUpMetadataProviderUseCaseProvider = getSignUpMetadataProviderUseCaseProvider;
    this.registerRequestFieldMapperProvider = registerRequestFieldMapperProvider;
    this.registerFormApiProviderUseCaseProvider = registerFormApiProviderUseCaseProvider;
    this.formApiUiModelsStorageProvider = formApiUiModelsStorageProvider;
    this.haveIBeenPwnedUseCaseProvider = haveIBeenPwnedUseCaseProvider;
    this.formApiV2SignUpProcessPublisherProvider = formApiV2SignUpProcessPublisherProvider;
    this.formApiV1SignUpProcessPublisherProvider = formApiV1SignUpProcessPublisherProvider;
    this.connectionsManagerProvider = connectionsManagerProvider;
    this.loginCredentialsStorageProvider = loginCredentialsStorageProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.passwordGeneratorUseCaseProvider = passwordGeneratorUseCaseProvider;
    this.getNnBonusUseCaseProvider = getNnBonusUseCaseProvider;
  }

  @Override
  public FormApiSignUpContentPresenter get() {
    // Each call yields a new presenter built from fresh get calls on all sixteen providers, so one
    // get means sixteen lookups. Whether those lookups return shared or new objects depends on the
    // bindings behind each provider.
    return provideInstance(
        getSignUpMetadataProviderUseCaseProvider,
        registerRequestFieldMapperProvider,
        registerFormApiProviderUseCaseProvider,
        formApiUiModelsStorageProvider,
        haveIBeenPwnedUseCaseProvider,
        formApiV2SignUpProcessPublisherProvider,
        formApiV1SignUpProcessPublisherProvider,
        connectionsManagerProvider,
        loginCredentialsStorageProvider,
        sharedPreferencesRepositoryProvider,
        contextProvider,
        profileAnalyticsEventsManagerProvider,
        analyticsEventsManagerProvider,
        resourcesRepositoryProvider,
        passwordGeneratorUseCaseProvider,
        getNnBonusUseCaseProvider);
  }

  /**
   * Static and provider-based, so a presenter can be built from any set of providers without
   * creating a factory, with resolution happening at the moment of the call.
   */
  public static FormApiSignUpContentPresenter provideInstance(
      Provider<GetSignUpMetadataProviderUseCase> getSignUpMetadataProviderUseCaseProvider,
      Provider<RegisterRequestFieldMapper> registerRequestFieldMapperProvider,
      Provider<RegisterFormApiProviderUseCase> registerFormApiProviderUseCaseProvider,
      Provider<FormApiUiModelsStorage> formApiUiModelsStorageProvider,
      Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider,
      Provider<FormApiV2SignUpProcessPublisher> formApiV2SignUpProcessPublisherProvider,
      Provider<FormApiV1SignUpProcessPublisher> formApiV1SignUpProcessPublisherProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<LoginCredentialsStorage> loginCredentialsStorageProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<PasswordGeneratorUseCase> passwordGeneratorUseCaseProvider,
      Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider) {
    // Arguments are evaluated left to right, so the providers are queried in this listed order
    // before the constructor runs. If any get throws, the remaining providers are skipped and no
    // presenter is created. All sixteen parameter types are distinct, so a mismatch with the
    // constructor's parameter order fails at compile time instead of passing a dependency to the
    // wrong slot.
    return new FormApiSignUpContentPresenter(
        getSignUpMetadataProviderUseCaseProvider.get(),
        registerRequestFieldMapperProvider.get(),
        registerFormApiProviderUseCaseProvider.get(),
        formApiUiModelsStorageProvider.get(),
        haveIBeenPwnedUseCaseProvider.get(),
        formApiV2SignUpProcessPublisherProvider.get(),
        formApiV1SignUpProcessPublisherProvider.get(),
        connectionsManagerProvider.get(),
        loginCredentialsStorageProvider.get(),
        sharedPreferencesRepositoryProvider.get(),
        contextProvider.get(),
        profileAnalyticsEventsManagerProvider.get(),
        analyticsEventsManagerProvider.get(),
        resourcesRepositoryProvider.get(),
        passwordGeneratorUseCaseProvider.get(),
        getNnBonusUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it resolves nothing, so the returned factory can be created
   * before any dependency is available.
   */
  public static FormApiSignUpContentPresenter_Factory create(
      Provider<GetSignUpMetadataProviderUseCase> getSignUpMetadataProviderUseCaseProvider,
      Provider<RegisterRequestFieldMapper> registerRequestFieldMapperProvider,
      Provider<RegisterFormApiProviderUseCase> registerFormApiProviderUseCaseProvider,
      Provider<FormApiUiModelsStorage> formApiUiModelsStorageProvider,
      Provider<HaveIBeenPwnedUseCase> haveIBeenPwnedUseCaseProvider,
      Provider<FormApiV2SignUpProcessPublisher> formApiV2SignUpProcessPublisherProvider,
      Provider<FormApiV1SignUpProcessPublisher> formApiV1SignUpProcessPublisherProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<LoginCredentialsStorage> loginCredentialsStorageProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<AnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<PasswordGeneratorUseCase> passwordGeneratorUseCaseProvider,
      Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider) {
    // The arguments mirror the constructor's parameter order exactly. Because every argument is a
    // Provider, the generic type argument is what lets the compiler catch a swapped pair.
    return new FormApiSignUpContentPresenter_Factory(
        getSignUpMetadataProviderUseCaseProvider,
        registerRequestFieldMapperProvider,
        registerFormApiProviderUseCaseProvider,
        formApiUiModelsStorageProvider,
        haveIBeenPwnedUseCaseProvider,
        formApiV2SignUpProcessPublisherProvider,
        formApiV1SignUpProcessPublisherProvider,
        connectionsManagerProvider,
        loginCredentialsStorageProvider,
        sharedPreferencesRepositoryProvider,
        contextProvider,
        profileAnalyticsEventsManagerProvider,
        analyticsEventsManagerProvider,
        resourcesRepositoryProvider,
        passwordGeneratorUseCaseProvider,
        getNnBonusUseCaseProvider);
  }

  /**
   * Bypasses providers: each argument is passed through unchanged, including null, in the same
   * positional order as provideInstance.
   */
  public static FormApiSignUpContentPresenter newFormApiSignUpContentPresenter(
      GetSignUpMetadataProviderUseCase getSignUpMetadataProviderUseCase,
      RegisterRequestFieldMapper registerRequestFieldMapper,
      RegisterFormApiProviderUseCase registerFormApiProviderUseCase,
      FormApiUiModelsStorage formApiUiModelsStorage,
      HaveIBeenPwnedUseCase haveIBeenPwnedUseCase,
      FormApiV2SignUpProcessPublisher formApiV2SignUpProcessPublisher,
      FormApiV1SignUpProcessPublisher formApiV1SignUpProcessPublisher,
      ConnectionsManager connectionsManager,
      LoginCredentialsStorage loginCredentialsStorage,
      SharedPreferencesRepository sharedPreferencesRepository,
      Context context,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager,
      AnalyticsEventsManager analyticsEventsManager,
      ResourcesRepository resourcesRepository,
      PasswordGeneratorUseCase passwordGeneratorUseCase,
      GetNnBonusUseCase getNnBonusUseCase) {
    // This is the same construction as provideInstance without any provider lookups, for callers
    // that built each dependency themselves.
    return new FormApiSignUpContentPresenter(
        getSignUpMetadataProviderUseCase,
        registerRequestFieldMapper,
        registerFormApiProviderUseCase,
        formApiUiModelsStorage,
        haveIBeenPwnedUseCase,
        formApiV2SignUpProcessPublisher,
        formApiV1SignUpProcessPublisher,
        connectionsManager,
        loginCredentialsStorage,
        sharedPreferencesRepository,
        context,
        profileAnalyticsEventsManager,
        analyticsEventsManager,
        resourcesRepository,
        passwordGeneratorUseCase,
        getNnBonusUseCase);
  }
}
