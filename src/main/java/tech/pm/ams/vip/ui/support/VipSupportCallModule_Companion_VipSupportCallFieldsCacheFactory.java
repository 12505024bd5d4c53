/*
 * Supplies a VipSupportCallFieldsCache to Dagger. It takes a Context from its provider and passes
 * it to the companion function vipSupportCallFieldsCache of VipSupportCallModule.
 */
package tech.pm.ams.vip.ui.support;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VipSupportCallModule_Companion_VipSupportCallFieldsCacheFactory implements Factory<VipSupportCallFieldsCache> {
  public final Provider<Context> contextProvider;

  public VipSupportCallModule_Companion_VipSupportCallFieldsCacheFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VipSupportCallFieldsCache get() {
    // The module function runs again on every get(); this class keeps no cached instance.
    return vipSupportCallFieldsCache(contextProvider.get());
  }

  public static VipSupportCallModule_Companion_VipSupportCallFieldsCacheFactory create(
      Provider<Context> contextProvider) {
    return new VipSupportCallModule_Companion_VipSupportCallFieldsCacheFactory(contextProvider);
  }

  public static VipSupportCallFieldsCache vipSupportCallFieldsCache(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module function returns null,
    // so the graph never receives a null cache.
    return Preconditions.checkNotNullFromProvides(VipSupportCallModule.Companion.vipSupportCallFieldsCache(context));
  }
}
