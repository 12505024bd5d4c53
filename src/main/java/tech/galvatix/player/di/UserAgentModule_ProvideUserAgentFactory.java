/*
 * Supplies a user agent String by giving UserAgentModule.provideUserAgent a Context from its
 * provider on each get(). The factory does no caching and throws a NullPointerException through
 * checkNotNullFromProvides if the module returns null.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAgentModule_ProvideUserAgentFactory implements Factory<String> {
  public final UserAgentModule module;

  /**
   * The binding type is a bare String, the same type the device id factory produces, so the two
   * are told apart only by which factory is passed where.
   */
  public final Provider<Context> contextProvider;

  public UserAgentModule_ProvideUserAgentFactory(UserAgentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideUserAgent(module, contextProvider.get());
  }

  public static UserAgentModule_ProvideUserAgentFactory create(UserAgentModule module,
      Provider<Context> contextProvider) {
    return new UserAgentModule_ProvideUserAgentFactory(module, contextProvider);
  }

  public static String provideUserAgent(UserAgentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent(context));
  }
}
