/*
 * Dagger factory for VipContract that passes ContractModule.Companion an existing VipContract
 * together with a lazily created VipRepository. The repository provider is wrapped in
 * DoubleCheck.lazy, so the repository is built only when the module code first calls get on the
 * Lazy, and that same instance is returned afterwards.
 */
package tech.pm.ams.vip.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.vip.data.VipRepository;
import tech.pm.ams.vip.domain.contracts.VipContract;

@DaggerGenerated
public final class ContractModule_Companion_VipContract$vip_releaseFactory implements Factory<VipContract> {
  public final Provider<VipContract> contractProvider;

  public final Provider<VipRepository> vipRepositoryProvider;

  public ContractModule_Companion_VipContract$vip_releaseFactory(
      Provider<VipContract> contractProvider, Provider<VipRepository> vipRepositoryProvider) {
    this.contractProvider = contractProvider;
    this.vipRepositoryProvider = vipRepositoryProvider;
  }

  @Override
  public VipContract get() {
    // Each get call makes a new Lazy, so the build-once rule holds within one call, not across
    // calls.
    return vipContract$vip_release(contractProvider.get(), DoubleCheck.lazy(vipRepositoryProvider));
  }

  public static ContractModule_Companion_VipContract$vip_releaseFactory create(
      Provider<VipContract> contractProvider, Provider<VipRepository> vipRepositoryProvider) {
    return new ContractModule_Companion_VipContract$vip_releaseFactory(contractProvider, vipRepositoryProvider);
  }

  public static VipContract vipContract$vip_release(VipContract contract,
      Lazy<VipRepository> vipRepository) {
    return Preconditions.checkNotNullFromProvides(ContractModule.Companion.vipContract$vip_release(contract, vipRepository));
  }
}
