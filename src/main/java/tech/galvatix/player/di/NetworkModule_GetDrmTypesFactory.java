/*
 * Produces the String[] of DRM types by calling NetworkModule.getDrmTypes with the Context from
 * the provider. The interactor input factory takes an array of this type as one of its inputs.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_GetDrmTypesFactory implements Factory<String[]> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkModule_GetDrmTypesFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String[] get() {
    // The Context is fetched on each call, and the module is asked again every time.
    return getDrmTypes(module, contextProvider.get());
  }

  public static NetworkModule_GetDrmTypesFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_GetDrmTypesFactory(module, contextProvider);
  }

  public static String[] getDrmTypes(NetworkModule instance, Context context) {
    // Only the array reference is null-checked; null or empty elements pass through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.getDrmTypes(context));
  }
}
