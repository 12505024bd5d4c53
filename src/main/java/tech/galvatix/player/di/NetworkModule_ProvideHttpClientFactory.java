/*
 * Creates the OkHttpClient through NetworkModule.provideHttpClient, which receives an
 * UmaPlayerProfileVisitor. This client type is the input that the network client factory and the
 * advert presenter factory take.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tech.galvatix.player.uma.model.visitor.UmaPlayerProfileVisitor;

@DaggerGenerated
public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<UmaPlayerProfileVisitor> profileVisitorProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Provider<UmaPlayerProfileVisitor> profileVisitorProvider) {
    this.module = module;
    this.profileVisitorProvider = profileVisitorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The visitor is fetched before the module call on each get(), and the resulting client is not
    // cached here.
    return provideHttpClient(module, profileVisitorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Provider<UmaPlayerProfileVisitor> profileVisitorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, profileVisitorProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance,
      UmaPlayerProfileVisitor profileVisitor) {
    // Throws NullPointerException if the module returns no client.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(profileVisitor));
  }
}
