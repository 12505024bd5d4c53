/*
 * Supplies Gson from the held NetworkModule's provideGson(). The factory adds no scoping, so each
 * get() returns whatever the module returns for that call.
 */
package tech.pm.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  public static Gson provideInstance(NetworkModule module) {
    return proxyProvideGson(module);
  }

  public static Gson proxyProvideGson(NetworkModule instance) {
    // A null Gson from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
