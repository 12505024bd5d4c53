/*
 * Dagger factory that creates a VipRepository from a VipStrapiService through
 * ContractModule.Companion, resolving the service from its provider on each get call.
 */
package tech.pm.ams.vip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.vip.data.VipRepository;
import tech.pm.ams.vip.data.VipStrapiService;

@DaggerGenerated
public final class ContractModule_Companion_VipRepository$vip_releaseFactory implements Factory<VipRepository> {
  /**
   * Read only inside get, never in the constructor.
   */
  public final Provider<VipStrapiService> vipStrapiServiceProvider;

  public ContractModule_Companion_VipRepository$vip_releaseFactory(
      Provider<VipStrapiService> vipStrapiServiceProvider) {
    this.vipStrapiServiceProvider = vipStrapiServiceProvider;
  }

  @Override
  public VipRepository get() {
    return vipRepository$vip_release(vipStrapiServiceProvider.get());
  }

  public static ContractModule_Companion_VipRepository$vip_releaseFactory create(
      Provider<VipStrapiService> vipStrapiServiceProvider) {
    return new ContractModule_Companion_VipRepository$vip_releaseFactory(vipStrapiServiceProvider);
  }

  /**
   * Static entry point for callers that already hold the service; a null return from the module
   * becomes a NullPointerException through checkNotNullFromProvides.
   */
  public static VipRepository vipRepository$vip_release(VipStrapiService vipStrapiService) {
    return Preconditions.checkNotNullFromProvides(ContractModule.Companion.vipRepository$vip_release(vipStrapiService));
  }
}
