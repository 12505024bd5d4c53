/*
 * Supplies a ConnectManager built from an Android Context. get() resolves the Context from its
 * provider and passes it, with the module, to the static provideConnectManager, which calls
 * ConnectManagerModule.provideConnectManager.
 */
package tech.galvatix.player.downloader.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.data.ConnectManager;

@DaggerGenerated
public final class ConnectManagerModule_ProvideConnectManagerFactory implements Factory<ConnectManager> {
  public final ConnectManagerModule module;

  public final Provider<Context> contextProvider;

  public ConnectManagerModule_ProvideConnectManagerFactory(ConnectManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectManager get() {
    // The Context is looked up again on every get().
    return provideConnectManager(module, contextProvider.get());
  }

  public static ConnectManagerModule_ProvideConnectManagerFactory create(
      ConnectManagerModule module, Provider<Context> contextProvider) {
    return new ConnectManagerModule_ProvideConnectManagerFactory(module, contextProvider);
  }

  public static ConnectManager provideConnectManager(ConnectManagerModule instance, Context context) {
    // A null ConnectManager from the module throws NullPointerException here, so callers never
    // receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectManager(context));
  }
}
