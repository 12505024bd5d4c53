/*
 * Builds RegisterFormApiV1UseCase for Dagger. The use case depends on the form service, the
 * account manager, the error mapper, login credentials storage, schedulers, remote configuration
 * and advertising. Unlike the metadata use case's factory, this one resolves every dependency
 * eagerly. Each get() pulls one instance from each of the seven providers and constructs a new use
 * case from them. create is how the graph obtains the factory. newRegisterFormApiV1UseCase builds
 * the use case directly from objects a caller already holds. The shared parameter order across
 * constructor, create and both static builders must match the use case's constructor.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases;

import com.tordedor.data.common.AdvertisingRepository;
import com.tordedor.data.profile.nonauthenticated.LoginCredentialsStorage;
import com.tordedor.data.profile.nonauthenticated.formapi.v1.FormApiV1Service;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.mappers.FormApiV1ProcessErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterFormApiV1UseCase_Factory implements Factory<RegisterFormApiV1UseCase> {
  /**
   * The seven provider fields are written once by the constructor and only read afterwards. None
   * of them is queried until get() is called.
   */
  public final Provider<FormApiV1Service> formApiV1ServiceProvider;

  public final Provider<AccountManager> accountManagerProvider;

  /**
   * This provider supplies the mapper built by FormApiV1ProcessErrorMapper_Factory. Registering
   * therefore indirectly pulls in whatever Gson that mapper receives.
   */
  public final Provider<FormApiV1ProcessErrorMapper> formApiV1ProcessErrorMapperProvider;

  public final Provider<LoginCredentialsStorage> loginCredentialsStorageProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public RegisterFormApiV1UseCase_Factory(
      Provider<FormApiV1Service> formApiV1ServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FormApiV1ProcessErrorMapper> formApiV1ProcessErrorMapperProvider,
      Provider<LoginCredentialsStorage> loginCredentialsStorageProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.formApiV1ServiceProvider = formApiV1ServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.formApiV1ProcessErrorMapperProvider = formApiV1ProcessErrorMapperProvider;
    this.loginCredentialsStorageProvider = loginCredentialsStorageProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public RegisterFormApiV1UseCase get() {
    // get() holds no state beyond the providers. Two calls produce two distinct use cases, each
    // with its own freshly requested set of dependencies.
    return provideInstance(
        formApiV1ServiceProvider,
        accountManagerProvider,
        formApiV1ProcessErrorMapperProvider,
        loginCredentialsStorageProvider,
        schedulersProviderProvider,
        remoteConfigRepositoryProvider,
        advertisingRepositoryProvider);
  }

  /**
   * create only stores references. A null provider is not rejected here and would only fail later,
   * when get() calls it.
   */
  public static RegisterFormApiV1UseCase_Factory create(
      Provider<FormApiV1Service> formApiV1ServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FormApiV1ProcessErrorMapper> formApiV1ProcessErrorMapperProvider,
      Provider<LoginCredentialsStorage> loginCredentialsStorageProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new RegisterFormApiV1UseCase_Factory(
        formApiV1ServiceProvider,
        accountManagerProvider,
        formApiV1ProcessErrorMapperProvider,
        loginCredentialsStorageProvider,
        schedulersProviderProvider,
        remoteConfigRepositoryProvider,
        advertisingRepositoryProvider);
  }

  /**
   * The caller supplies all seven resolved objects, and nothing is deferred. This differs from the
   * metadata use case, where PasswordValidation remains a Provider.
   */
  public static RegisterFormApiV1UseCase newRegisterFormApiV1UseCase(
      FormApiV1Service formApiV1Service,
      AccountManager accountManager,
      FormApiV1ProcessErrorMapper formApiV1ProcessErrorMapper,
      LoginCredentialsStorage loginCredentialsStorage,
      SchedulersProvider schedulersProvider,
      RemoteConfigRepository remoteConfigRepository,
      AdvertisingRepository advertisingRepository) {
    return new RegisterFormApiV1UseCase(
        formApiV1Service,
        accountManager,
        formApiV1ProcessErrorMapper,
        loginCredentialsStorage,
        schedulersProvider,
        remoteConfigRepository,
        advertisingRepository);
  }

  public static RegisterFormApiV1UseCase provideInstance(
      Provider<FormApiV1Service> formApiV1ServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FormApiV1ProcessErrorMapper> formApiV1ProcessErrorMapperProvider,
      Provider<LoginCredentialsStorage> loginCredentialsStorageProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // Providers are resolved left to right, so the service is requested first and advertising
    // last. For example, if the credentials storage provider throws, the service, account manager
    // and error mapper have already been requested, but schedulers, remote config and advertising
    // have not.
    return new RegisterFormApiV1UseCase(
        formApiV1ServiceProvider.get(),
        accountManagerProvider.get(),
        formApiV1ProcessErrorMapperProvider.get(),
        loginCredentialsStorageProvider.get(),
        schedulersProviderProvider.get(),
        remoteConfigRepositoryProvider.get(),
        advertisingRepositoryProvider.get());
  }
}
