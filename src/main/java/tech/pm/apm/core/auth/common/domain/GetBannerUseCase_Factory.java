/*
 * Creates GetBannerUseCase objects for Dagger from three providers: a remote-config repository, a
 * language contract and a coroutine dispatcher. get() resolves all three in that order and hands
 * them to the static newInstance, which passes them straight to the use-case constructor. create()
 * builds the factory from the same providers.
 */
package tech.pm.apm.core.auth.common.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.pm.apm.core.config.ApmRemoteConfigRepository;
import tech.pm.apm.core.general.LanguageContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetBannerUseCase_Factory implements Factory<GetBannerUseCase> {
  public final Provider<ApmRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<LanguageContract> languageContractProvider;

  // The CoroutineDispatcher passed on is whichever one the graph binds; this class makes no choice
  // of its own.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetBannerUseCase_Factory(Provider<ApmRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LanguageContract> languageContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.languageContractProvider = languageContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBannerUseCase get() {
    // All three providers are queried on each call, so each get() yields a separate use case.
    return newInstance(remoteConfigRepositoryProvider.get(), languageContractProvider.get(), dispatcherProvider.get());
  }

  public static GetBannerUseCase_Factory create(
      Provider<ApmRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LanguageContract> languageContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetBannerUseCase_Factory(remoteConfigRepositoryProvider, languageContractProvider, dispatcherProvider);
  }

  // The parameter order mirrors the GetBannerUseCase constructor and the provider order used in
  // get().
  public static GetBannerUseCase newInstance(ApmRemoteConfigRepository remoteConfigRepository,
      LanguageContract languageContract, CoroutineDispatcher dispatcher) {
    return new GetBannerUseCase(remoteConfigRepository, languageContract, dispatcher);
  }
}
