/*
 * Dagger factory that builds a RemoteConfigStorage from a CoroutineScope, a Gson instance and an
 * ApplicationContract. get pulls all three from their providers in the order scope, Gson,
 * contract, and hands them to ContractModule.Companion, whose result is checked to be non-null.
 * Nothing is cached here, so each get call repeats the lookups and the module call.
 */
package tech.pm.ams.vip.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.vip.data.RemoteConfigStorage;

@DaggerGenerated
public final class ContractModule_Companion_RemoteConfigStorage$vip_releaseFactory implements Factory<RemoteConfigStorage> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<ApplicationContract> contractProvider;

  public ContractModule_Companion_RemoteConfigStorage$vip_releaseFactory(
      Provider<CoroutineScope> scopeProvider, Provider<Gson> gsonProvider,
      Provider<ApplicationContract> contractProvider) {
    this.scopeProvider = scopeProvider;
    this.gsonProvider = gsonProvider;
    this.contractProvider = contractProvider;
  }

  @Override
  public RemoteConfigStorage get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are never
    // called.
    return remoteConfigStorage$vip_release(scopeProvider.get(), gsonProvider.get(), contractProvider.get());
  }

  /**
   * create only stores the three providers; none of them is called until get.
   */
  public static ContractModule_Companion_RemoteConfigStorage$vip_releaseFactory create(
      Provider<CoroutineScope> scopeProvider, Provider<Gson> gsonProvider,
      Provider<ApplicationContract> contractProvider) {
    return new ContractModule_Companion_RemoteConfigStorage$vip_releaseFactory(scopeProvider, gsonProvider, contractProvider);
  }

  public static RemoteConfigStorage remoteConfigStorage$vip_release(CoroutineScope scope,
      Gson gson, ApplicationContract contract) {
    return Preconditions.checkNotNullFromProvides(ContractModule.Companion.remoteConfigStorage$vip_release(scope, gson, contract));
  }
}
