/*
 * Supplies a DefaultHttpDataSource.Factory, built by
 * PlayerModule.provideDefaultHttpDataSourceFactory from a user agent String that userAgentProvider
 * yields on every get(). PlayerModule_ProvideHttpDataSourceFactoryFactory and
 * PlayerModule_ProvideContentParamsFactory both take a provider of this type.
 */
package tech.galvatix.player.di;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory implements Factory<DefaultHttpDataSource.Factory> {
  public final PlayerModule module;

  public final Provider<String> userAgentProvider;

  public PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory(PlayerModule module,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public DefaultHttpDataSource.Factory get() {
    return provideDefaultHttpDataSourceFactory(module, userAgentProvider.get());
  }

  public static PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory create(PlayerModule module,
      Provider<String> userAgentProvider) {
    return new PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory(module, userAgentProvider);
  }

  public static DefaultHttpDataSource.Factory provideDefaultHttpDataSourceFactory(
      PlayerModule instance, String userAgent) {
    // The same String binding also feeds the captions data source and MediaSourceHelper factories.
    // A null factory from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultHttpDataSourceFactory(userAgent));
  }
}
