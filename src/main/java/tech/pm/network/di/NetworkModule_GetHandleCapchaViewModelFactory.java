/*
 * Supplies HandleCapchaViewModel for Dagger by calling getHandleCapchaViewModel() on the held
 * NetworkModule. DaggerNetworkComponent calls the static proxy directly, for both its accessor and
 * activity injection, so that proxy is the path the shown component takes.
 */
package tech.pm.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.network.ui.HandleCapchaViewModel;

public final class NetworkModule_GetHandleCapchaViewModelFactory implements Factory<HandleCapchaViewModel> {
  private final NetworkModule module;

  public NetworkModule_GetHandleCapchaViewModelFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HandleCapchaViewModel get() {
    return provideInstance(module);
  }

  public static NetworkModule_GetHandleCapchaViewModelFactory create(NetworkModule module) {
    return new NetworkModule_GetHandleCapchaViewModelFactory(module);
  }

  public static HandleCapchaViewModel provideInstance(NetworkModule module) {
    return proxyGetHandleCapchaViewModel(module);
  }

  public static HandleCapchaViewModel proxyGetHandleCapchaViewModel(NetworkModule instance) {
    // Each call invokes the module anew, and whether that gives a fresh view model depends on the
    // module. A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.getHandleCapchaViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
