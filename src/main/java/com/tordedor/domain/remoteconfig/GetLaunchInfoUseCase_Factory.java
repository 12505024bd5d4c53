/*
 * Wires GetLaunchInfoUseCase to six dependencies: an Android Context, the mirror and remote-config
 * use cases, and the brand, remote-config and shared-preferences repositories. Two of these are
 * use cases themselves, so resolving their providers may build further objects. Construction is
 * deferred because the constructor and create() only keep the providers. Each get() goes through
 * provideInstance, which resolves all six and returns a new use case.
 */
package com.tordedor.domain.remoteconfig;

import android.content.Context;

import com.tordedor.data.brand.BrandRepository;
import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLaunchInfoUseCase_Factory implements Factory<GetLaunchInfoUseCase> {
  /**
   * Resolved on every get(), and which Context it yields is decided by the binding outside this
   * factory.
   */
  public final Provider<Context> contextProvider;

  /**
   * Resolving this provider may run GetMirrorUseCase_Factory.get(), which in turn resolves that
   * use case's own mirror service and Gson.
   */
  public final Provider<GetMirrorUseCase> getMirrorUseCaseProvider;

  public final Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;

  public final Provider<BrandRepository> brandRepositoryProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public GetLaunchInfoUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetMirrorUseCase> getMirrorUseCaseProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.getMirrorUseCaseProvider = getMirrorUseCaseProvider;
    this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public GetLaunchInfoUseCase get() {
    // Returns a separate use case per call, and no instance is kept between calls.
    return provideInstance(contextProvider, getMirrorUseCaseProvider, getRemoteConfigUseCaseProvider, brandRepositoryProvider, remoteConfigRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  public static GetLaunchInfoUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GetMirrorUseCase> getMirrorUseCaseProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new GetLaunchInfoUseCase_Factory(contextProvider, getMirrorUseCaseProvider, getRemoteConfigUseCaseProvider, brandRepositoryProvider, remoteConfigRepositoryProvider, sharedPreferencesRepositoryProvider);
  }

  /**
   * Serves callers that already hold all six resolved dependencies and want to bypass the
   * providers.
   */
  public static GetLaunchInfoUseCase newGetLaunchInfoUseCase(Context context,
      GetMirrorUseCase getMirrorUseCase, GetRemoteConfigUseCase getRemoteConfigUseCase,
      BrandRepository brandRepository, RemoteConfigRepository remoteConfigRepository,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new GetLaunchInfoUseCase(context, getMirrorUseCase, getRemoteConfigUseCase, brandRepository, remoteConfigRepository, sharedPreferencesRepository);
  }

  public static GetLaunchInfoUseCase provideInstance(Provider<Context> contextProvider,
      Provider<GetMirrorUseCase> getMirrorUseCaseProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // Evaluated left to right, so the Context is fetched first and the shared-preferences
    // repository last, and an exception from any provider stops the call before the use case
    // exists.
    return new GetLaunchInfoUseCase(contextProvider.get(), getMirrorUseCaseProvider.get(), getRemoteConfigUseCaseProvider.get(), brandRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get());
  }
}
