/*
 * Supplies GetCookiesUseCase for Dagger by calling getCookiesUseCase() on the NetworkModule it
 * holds. get(), provideInstance() and the proxy are three entry points to that same call.
 */
package tech.pm.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.network.domain.common.GetCookiesUseCase;

public final class NetworkModule_GetCookiesUseCaseFactory implements Factory<GetCookiesUseCase> {
  private final NetworkModule module;

  public NetworkModule_GetCookiesUseCaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GetCookiesUseCase get() {
    return provideInstance(module);
  }

  public static NetworkModule_GetCookiesUseCaseFactory create(NetworkModule module) {
    return new NetworkModule_GetCookiesUseCaseFactory(module);
  }

  public static GetCookiesUseCase provideInstance(NetworkModule module) {
    return proxyGetCookiesUseCase(module);
  }

  public static GetCookiesUseCase proxyGetCookiesUseCase(NetworkModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.getCookiesUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
