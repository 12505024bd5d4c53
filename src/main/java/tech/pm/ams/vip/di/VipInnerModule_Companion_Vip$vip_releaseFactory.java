/*
 * Builds a Vip from five dependencies: a VipHolder, the account and application contracts, an
 * InternetManager and a VipContract. Each get() call resolves all five providers and hands them to
 * VipInnerModule.Companion.vip$vip_release through the static helper. The static create and
 * vip$vip_release methods work without an instance. The factory keeps no state beyond its provider
 * references and does not cache the Vip it returns.
 */
package tech.pm.ams.vip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.vip.domain.InternetManager;
import tech.pm.ams.vip.domain.Vip;
import tech.pm.ams.vip.domain.VipHolder;
import tech.pm.ams.vip.domain.contracts.VipAccountContract;
import tech.pm.ams.vip.domain.contracts.VipContract;

@DaggerGenerated
public final class VipInnerModule_Companion_Vip$vip_releaseFactory implements Factory<Vip> {
  public final Provider<VipHolder> holderProvider;

  public final Provider<VipAccountContract> vipAccountContractProvider;

  public final Provider<ApplicationContract> applicationContractProvider;

  public final Provider<InternetManager> internetManagerProvider;

  public final Provider<VipContract> vipContractProvider;

  public VipInnerModule_Companion_Vip$vip_releaseFactory(Provider<VipHolder> holderProvider,
      Provider<VipAccountContract> vipAccountContractProvider,
      Provider<ApplicationContract> applicationContractProvider,
      Provider<InternetManager> internetManagerProvider,
      Provider<VipContract> vipContractProvider) {
    this.holderProvider = holderProvider;
    this.vipAccountContractProvider = vipAccountContractProvider;
    this.applicationContractProvider = applicationContractProvider;
    this.internetManagerProvider = internetManagerProvider;
    this.vipContractProvider = vipContractProvider;
  }

  @Override
  public Vip get() {
    // Every provider is queried on every call. Whether the same dependency instances come back
    // depends on each provider, not on this factory. The arguments follow the parameter order of
    // the module method, so changing that signature means changing this call.
    return vip$vip_release(holderProvider.get(), vipAccountContractProvider.get(), applicationContractProvider.get(), internetManagerProvider.get(), vipContractProvider.get());
  }

  public static VipInnerModule_Companion_Vip$vip_releaseFactory create(
      Provider<VipHolder> holderProvider, Provider<VipAccountContract> vipAccountContractProvider,
      Provider<ApplicationContract> applicationContractProvider,
      Provider<InternetManager> internetManagerProvider,
      Provider<VipContract> vipContractProvider) {
    return new VipInnerModule_Companion_Vip$vip_releaseFactory(holderProvider, vipAccountContractProvider, applicationContractProvider, internetManagerProvider, vipContractProvider);
  }

  public static Vip vip$vip_release(VipHolder holder,
      VipAccountContract vipAccountContract, ApplicationContract applicationContract,
      InternetManager internetManager, VipContract vipContract) {
    // A null from the module method becomes a NullPointerException here and does not reach the
    // caller.
    return Preconditions.checkNotNullFromProvides(VipInnerModule.Companion.vip$vip_release(holder, vipAccountContract, applicationContract, internetManager, vipContract));
  }
}
