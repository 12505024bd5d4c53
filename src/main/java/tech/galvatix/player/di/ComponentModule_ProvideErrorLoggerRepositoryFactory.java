/*
 * Supplies an ErrorLoggerRepository from a Gson instance, a String and an OkHttpClient. get
 * resolves the three providers in that order and passes them to the module, whose String parameter
 * is the error-logging URL. The static helper throws NullPointerException if the module returns
 * null.
 */
package tech.galvatix.player.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tech.galvatix.player.components.errorlogger.ErrorLoggerRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComponentModule_ProvideErrorLoggerRepositoryFactory implements Factory<ErrorLoggerRepository> {
  public final ComponentModule module;

  public final Provider<Gson> gsonProvider;

  // The String delivered here is passed as logErrorUrl; which String binding fills it is decided
  // outside this class.
  public final Provider<String> stringProvider;

  public final Provider<OkHttpClient> clientProvider;

  public ComponentModule_ProvideErrorLoggerRepositoryFactory(ComponentModule module,
      Provider<Gson> gsonProvider, Provider<String> stringProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.stringProvider = stringProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ErrorLoggerRepository get() {
    // Every call re-resolves all three dependencies; this factory does no caching.
    return provideErrorLoggerRepository(module, gsonProvider.get(), stringProvider.get(), clientProvider.get());
  }

  public static ComponentModule_ProvideErrorLoggerRepositoryFactory create(
      ComponentModule module, Provider<Gson> gsonProvider, Provider<String> stringProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ComponentModule_ProvideErrorLoggerRepositoryFactory(module, gsonProvider, stringProvider, clientProvider);
  }

  public static ErrorLoggerRepository provideErrorLoggerRepository(ComponentModule instance,
      Gson gson, String logErrorUrl, OkHttpClient client) {
    // Arguments keep the module method's order: gson, logErrorUrl, client. A null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorLoggerRepository(gson, logErrorUrl, client));
  }
}
