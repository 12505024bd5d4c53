/*
 * Supplies a VipStatusesPort by combining a VipHolder with a RemoteConfigContract through
 * VipInnerModule.Companion.vipStatusesPort$vip_release. The static helper throws a
 * NullPointerException if the module method returns null.
 */
package tech.pm.ams.vip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.vip.domain.VipHolder;
import tech.pm.ams.vip.domain.contracts.RemoteConfigContract;
import tech.pm.ams.vip.domain.ports.VipStatusesPort;

@DaggerGenerated
public final class VipInnerModule_Companion_VipStatusesPort$vip_releaseFactory implements Factory<VipStatusesPort> {
  public final Provider<VipHolder> holderProvider;

  public final Provider<RemoteConfigContract> remoteConfigContractProvider;

  public VipInnerModule_Companion_VipStatusesPort$vip_releaseFactory(
      Provider<VipHolder> holderProvider,
      Provider<RemoteConfigContract> remoteConfigContractProvider) {
    this.holderProvider = holderProvider;
    this.remoteConfigContractProvider = remoteConfigContractProvider;
  }

  @Override
  public VipStatusesPort get() {
    // The holder is resolved before the remote config. Both are fetched on every call, and this
    // factory does not keep the resulting port, so each get() asks the module method for a new
    // one.
    return vipStatusesPort$vip_release(holderProvider.get(), remoteConfigContractProvider.get());
  }

  public static VipInnerModule_Companion_VipStatusesPort$vip_releaseFactory create(
      Provider<VipHolder> holderProvider,
      Provider<RemoteConfigContract> remoteConfigContractProvider) {
    return new VipInnerModule_Companion_VipStatusesPort$vip_releaseFactory(holderProvider, remoteConfigContractProvider);
  }

  public static VipStatusesPort vipStatusesPort$vip_release(VipHolder holder,
      RemoteConfigContract remoteConfigContract) {
    return Preconditions.checkNotNullFromProvides(VipInnerModule.Companion.vipStatusesPort$vip_release(holder, remoteConfigContract));
  }
}
