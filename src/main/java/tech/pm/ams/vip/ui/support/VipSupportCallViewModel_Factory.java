/*
 * Creates VipSupportCallViewModel instances for Dagger from five providers stored at construction:
 * a fields cache, a resources contract, a call-request sending port, a call-request source and a
 * plain String. get() takes one value from each and forwards them in constructor order through the
 * static newInstance. create() builds the factory from the same providers.
 */
package tech.pm.ams.vip.ui.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.vip.domain.ports.SendVipCallRequestPort;
import tech.pm.ams.vip.domain.ports.VipCallRequestSource;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VipSupportCallViewModel_Factory implements Factory<VipSupportCallViewModel> {
  public final Provider<VipSupportCallFieldsCache> fieldsCacheProvider;

  public final Provider<ResourcesContract> resourcesContractProvider;

  public final Provider<SendVipCallRequestPort> sendVipCallRequestPortProvider;

  public final Provider<VipCallRequestSource> callRequestSourceProvider;

  // This fills the fifth constructor argument; which String it supplies is decided by the graph's
  // binding, not by this class.
  public final Provider<String> stringProvider;

  public VipSupportCallViewModel_Factory(Provider<VipSupportCallFieldsCache> fieldsCacheProvider,
      Provider<ResourcesContract> resourcesContractProvider,
      Provider<SendVipCallRequestPort> sendVipCallRequestPortProvider,
      Provider<VipCallRequestSource> callRequestSourceProvider, Provider<String> stringProvider) {
    this.fieldsCacheProvider = fieldsCacheProvider;
    this.resourcesContractProvider = resourcesContractProvider;
    this.sendVipCallRequestPortProvider = sendVipCallRequestPortProvider;
    this.callRequestSourceProvider = callRequestSourceProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public VipSupportCallViewModel get() {
    // Every provider is asked for a value on each call, so a new view model is built per get().
    return newInstance(fieldsCacheProvider.get(), resourcesContractProvider.get(), sendVipCallRequestPortProvider.get(), callRequestSourceProvider.get(), stringProvider.get());
  }

  public static VipSupportCallViewModel_Factory create(
      Provider<VipSupportCallFieldsCache> fieldsCacheProvider,
      Provider<ResourcesContract> resourcesContractProvider,
      Provider<SendVipCallRequestPort> sendVipCallRequestPortProvider,
      Provider<VipCallRequestSource> callRequestSourceProvider, Provider<String> stringProvider) {
    return new VipSupportCallViewModel_Factory(fieldsCacheProvider, resourcesContractProvider, sendVipCallRequestPortProvider, callRequestSourceProvider, stringProvider);
  }

  // Callable directly with the five resolved values, bypassing the providers. The order must match
  // the VipSupportCallViewModel constructor.
  public static VipSupportCallViewModel newInstance(VipSupportCallFieldsCache fieldsCache,
      ResourcesContract resourcesContract, SendVipCallRequestPort sendVipCallRequestPort,
      VipCallRequestSource callRequestSource, String string) {
    return new VipSupportCallViewModel(fieldsCache, resourcesContract, sendVipCallRequestPort, callRequestSource, string);
  }
}
