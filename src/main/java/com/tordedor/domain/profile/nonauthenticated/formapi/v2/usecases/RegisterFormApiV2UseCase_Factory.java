/*
 * Produces RegisterFormApiV2UseCase objects wired to seven dependencies: the FormApi v2 service,
 * the account manager, a process response mapper, a process error mapper, login credential
 * storage, schedulers and the advertising repository. The constructor or create() captures the
 * providers, which stay unresolved until get() delegates to provideInstance. That method calls
 * get() once on each of the seven providers and passes the results, in constructor order, to a new
 * use case, so each get() returns a separate instance. newRegisterFormApiV2UseCase does the same
 * construction for callers that already hold resolved values.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v2.usecases;

import com.tordedor.data.common.AdvertisingRepository;
import com.tordedor.data.profile.nonauthenticated.LoginCredentialsStorage;
import com.tordedor.data.profile.nonauthenticated.formapi.v2.FormApiV2Service;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessErrorMapper;
import com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers.FormApiV2ProcessResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterFormApiV2UseCase_Factory implements Factory<RegisterFormApiV2UseCase> {
  public final Provider<FormApiV2Service> serviceProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<FormApiV2ProcessResponseMapper> processResponseMapperProvider;

  public final Provider<FormApiV2ProcessErrorMapper> processErrorMapperProvider;

  public final Provider<LoginCredentialsStorage> loginCredentialsStorageProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  /**
   * Stores the providers without checking them, so a null one only shows up as a
   * NullPointerException the first time get() resolves it.
   */
  public RegisterFormApiV2UseCase_Factory(Provider<FormApiV2Service> serviceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FormApiV2ProcessResponseMapper> processResponseMapperProvider,
      Provider<FormApiV2ProcessErrorMapper> processErrorMapperProvider,
      Provider<LoginCredentialsStorage> loginCredentialsStorageProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.processResponseMapperProvider = processResponseMapperProvider;
    this.processErrorMapperProvider = processErrorMapperProvider;
    this.loginCredentialsStorageProvider = loginCredentialsStorageProvider;
    this.schedulersProvider = schedulersProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public RegisterFormApiV2UseCase get() {
    // There is no caching, so calling get() twice yields two use cases, and whether they share the
    // account manager or credential storage depends only on how those providers are scoped.
    return provideInstance(serviceProvider, accountManagerProvider, processResponseMapperProvider, processErrorMapperProvider, loginCredentialsStorageProvider, schedulersProvider, advertisingRepositoryProvider);
  }

  public static RegisterFormApiV2UseCase_Factory create(Provider<FormApiV2Service> serviceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FormApiV2ProcessResponseMapper> processResponseMapperProvider,
      Provider<FormApiV2ProcessErrorMapper> processErrorMapperProvider,
      Provider<LoginCredentialsStorage> loginCredentialsStorageProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new RegisterFormApiV2UseCase_Factory(serviceProvider, accountManagerProvider, processResponseMapperProvider, processErrorMapperProvider, loginCredentialsStorageProvider, schedulersProvider, advertisingRepositoryProvider);
  }

  public static RegisterFormApiV2UseCase newRegisterFormApiV2UseCase(FormApiV2Service service,
      AccountManager accountManager, FormApiV2ProcessResponseMapper processResponseMapper,
      FormApiV2ProcessErrorMapper processErrorMapper,
      LoginCredentialsStorage loginCredentialsStorage, SchedulersProvider schedulersProvider,
      AdvertisingRepository advertisingRepository) {
    // Parameter order here matches the constructor. Because all seven parameter types differ,
    // swapping two arguments fails to compile rather than silently miswiring the use case.
    return new RegisterFormApiV2UseCase(service, accountManager, processResponseMapper, processErrorMapper, loginCredentialsStorage, schedulersProvider, advertisingRepository);
  }

  public static RegisterFormApiV2UseCase provideInstance(Provider<FormApiV2Service> serviceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FormApiV2ProcessResponseMapper> processResponseMapperProvider,
      Provider<FormApiV2ProcessErrorMapper> processErrorMapperProvider,
      Provider<LoginCredentialsStorage> loginCredentialsStorageProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    // Java evaluates these get() calls left to right, so the service is resolved first and the
    // advertising repository last. If any provider throws, the providers after it are never asked
    // and nothing is constructed.
    return new RegisterFormApiV2UseCase(serviceProvider.get(), accountManagerProvider.get(), processResponseMapperProvider.get(), processErrorMapperProvider.get(), loginCredentialsStorageProvider.get(), schedulersProvider.get(), advertisingRepositoryProvider.get());
  }
}
