/*
 * Builds an ExoDatabaseProvider from a Context by calling the ExoDbProviderModule; get() resolves
 * the context provider and passes it to the static provide method, which throws
 * NullPointerException if the module returns null.
 */
package tech.galvatix.player.di;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoDbProviderModule_ProvideExoDbProviderFactory implements Factory<ExoDatabaseProvider> {
  public final ExoDbProviderModule module;

  public final Provider<Context> contextProvider;

  public ExoDbProviderModule_ProvideExoDbProviderFactory(ExoDbProviderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoDatabaseProvider get() {
    // Nothing is cached here: each call resolves the context and asks the module again.
    return provideExoDbProvider(module, contextProvider.get());
  }

  public static ExoDbProviderModule_ProvideExoDbProviderFactory create(ExoDbProviderModule module,
      Provider<Context> contextProvider) {
    return new ExoDbProviderModule_ProvideExoDbProviderFactory(module, contextProvider);
  }

  public static ExoDatabaseProvider provideExoDbProvider(ExoDbProviderModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideExoDbProvider(context));
  }
}
