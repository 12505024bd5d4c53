/*
 * Supplies SaveCookiesUseCase for Dagger from the held NetworkModule. get() goes through
 * provideInstance() to the static proxy, which calls getSaveCookiesUseCase().
 */
package tech.pm.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.network.domain.common.SaveCookiesUseCase;

public final class NetworkModule_GetSaveCookiesUseCaseFactory implements Factory<SaveCookiesUseCase> {
  private final NetworkModule module;

  public NetworkModule_GetSaveCookiesUseCaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SaveCookiesUseCase get() {
    return provideInstance(module);
  }

  public static NetworkModule_GetSaveCookiesUseCaseFactory create(NetworkModule module) {
    return new NetworkModule_GetSaveCookiesUseCaseFactory(module);
  }

  public static SaveCookiesUseCase provideInstance(NetworkModule module) {
    return proxyGetSaveCookiesUseCase(module);
  }

  public static SaveCookiesUseCase proxyGetSaveCookiesUseCase(NetworkModule instance) {
    // The null check keeps the binding non-null. A module returning null makes this throw
    // NullPointerException rather than pass null on to consumers such as
    // HandleCapchaViewModel_Factory.
    return Preconditions.checkNotNull(instance.getSaveCookiesUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
