/*
 * Dagger factory that produces a RemoteConfigGateway from a RemoteConfigStorage through
 * ContractModule.Companion. Each time get runs it resolves the storage provider and passes the
 * value to the static method, which throws NullPointerException on a null result.
 */
package tech.pm.ams.vip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.vip.data.RemoteConfigGateway;
import tech.pm.ams.vip.data.RemoteConfigStorage;

@DaggerGenerated
public final class ContractModule_Companion_RemoteConfigGateway$vip_releaseFactory implements Factory<RemoteConfigGateway> {
  /**
   * Whether the same storage comes back on every call depends on the provider passed to create.
   */
  public final Provider<RemoteConfigStorage> remoteConfigStorageProvider;

  public ContractModule_Companion_RemoteConfigGateway$vip_releaseFactory(
      Provider<RemoteConfigStorage> remoteConfigStorageProvider) {
    this.remoteConfigStorageProvider = remoteConfigStorageProvider;
  }

  @Override
  public RemoteConfigGateway get() {
    return remoteConfigGateway$vip_release(remoteConfigStorageProvider.get());
  }

  public static ContractModule_Companion_RemoteConfigGateway$vip_releaseFactory create(
      Provider<RemoteConfigStorage> remoteConfigStorageProvider) {
    // create only wraps the provider without calling it, so no storage is obtained until get runs.
    return new ContractModule_Companion_RemoteConfigGateway$vip_releaseFactory(remoteConfigStorageProvider);
  }

  public static RemoteConfigGateway remoteConfigGateway$vip_release(
      RemoteConfigStorage remoteConfigStorage) {
    return Preconditions.checkNotNullFromProvides(ContractModule.Companion.remoteConfigGateway$vip_release(remoteConfigStorage));
  }
}
