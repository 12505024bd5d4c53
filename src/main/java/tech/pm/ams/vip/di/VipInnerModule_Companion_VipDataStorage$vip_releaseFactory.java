/*
 * Produces the VipHolder binding by handing six dependencies to
 * VipInnerModule.Companion.vipDataStorage$vip_release: a CoroutineScope, the account, application
 * and VIP contracts, a PersonalMessageCache and an InternetManager. The factory's type parameter
 * is VipHolder, so whatever the module method builds is exposed under that type. get() resolves
 * each provider afresh on every call and passes the values through the static helper, which
 * rejects a null result. The Vip and VipStatusesPort factories in this package each take a
 * VipHolder provider of this same type.
 */
package tech.pm.ams.vip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.vip.domain.InternetManager;
import tech.pm.ams.vip.domain.PersonalMessageCache;
import tech.pm.ams.vip.domain.VipHolder;
import tech.pm.ams.vip.domain.contracts.VipAccountContract;
import tech.pm.ams.vip.domain.contracts.VipContract;

@DaggerGenerated
public final class VipInnerModule_Companion_VipDataStorage$vip_releaseFactory implements Factory<VipHolder> {
  /**
   * The scope is passed through untouched, and the module method decides what the holder does with
   * it.
   */
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<VipAccountContract> vipAccountContractProvider;

  public final Provider<ApplicationContract> applicationContractProvider;

  public final Provider<VipContract> vipContractProvider;

  public final Provider<PersonalMessageCache> personalMessageCacheProvider;

  public final Provider<InternetManager> internetManagerProvider;

  public VipInnerModule_Companion_VipDataStorage$vip_releaseFactory(
      Provider<CoroutineScope> scopeProvider,
      Provider<VipAccountContract> vipAccountContractProvider,
      Provider<ApplicationContract> applicationContractProvider,
      Provider<VipContract> vipContractProvider,
      Provider<PersonalMessageCache> personalMessageCacheProvider,
      Provider<InternetManager> internetManagerProvider) {
    this.scopeProvider = scopeProvider;
    this.vipAccountContractProvider = vipAccountContractProvider;
    this.applicationContractProvider = applicationContractProvider;
    this.vipContractProvider = vipContractProvider;
    this.personalMessageCacheProvider = personalMessageCacheProvider;
    this.internetManagerProvider = internetManagerProvider;
  }

  @Override
  public VipHolder get() {
    // Unlike the Vip factory, this one places the VIP contract before the cache and the
    // InternetManager, matching this module method's parameter list. Each call builds a new
    // holder, because this factory itself does not cache.
    return vipDataStorage$vip_release(scopeProvider.get(), vipAccountContractProvider.get(), applicationContractProvider.get(), vipContractProvider.get(), personalMessageCacheProvider.get(), internetManagerProvider.get());
  }

  public static VipInnerModule_Companion_VipDataStorage$vip_releaseFactory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<VipAccountContract> vipAccountContractProvider,
      Provider<ApplicationContract> applicationContractProvider,
      Provider<VipContract> vipContractProvider,
      Provider<PersonalMessageCache> personalMessageCacheProvider,
      Provider<InternetManager> internetManagerProvider) {
    return new VipInnerModule_Companion_VipDataStorage$vip_releaseFactory(scopeProvider, vipAccountContractProvider, applicationContractProvider, vipContractProvider, personalMessageCacheProvider, internetManagerProvider);
  }

  public static VipHolder vipDataStorage$vip_release(CoroutineScope scope,
      VipAccountContract vipAccountContract, ApplicationContract applicationContract,
      VipContract vipContract, PersonalMessageCache personalMessageCache,
      InternetManager internetManager) {
    // The null check sits after the module call. A module method that returns null fails here with
    // a NullPointerException and does not hand a null VipHolder on.
    return Preconditions.checkNotNullFromProvides(VipInnerModule.Companion.vipDataStorage$vip_release(scope, vipAccountContract, applicationContract, vipContract, personalMessageCache, internetManager));
  }
}
