/*
 * Supplies a PersonalMessageCache by passing a Context from its provider into
 * VipInnerModule.Companion.personalMessageCache$vip_release. Each get() call fetches the Context
 * again and goes through the static helper, which turns a null result into an error.
 */
package tech.pm.ams.vip.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.vip.domain.PersonalMessageCache;

@DaggerGenerated
public final class VipInnerModule_Companion_PersonalMessageCache$vip_releaseFactory implements Factory<PersonalMessageCache> {
  public final Provider<Context> contextProvider;

  public VipInnerModule_Companion_PersonalMessageCache$vip_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonalMessageCache get() {
    return personalMessageCache$vip_release(contextProvider.get());
  }

  public static VipInnerModule_Companion_PersonalMessageCache$vip_releaseFactory create(
      Provider<Context> contextProvider) {
    return new VipInnerModule_Companion_PersonalMessageCache$vip_releaseFactory(contextProvider);
  }

  public static PersonalMessageCache personalMessageCache$vip_release(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of get() never receives a null cache.
    return Preconditions.checkNotNullFromProvides(VipInnerModule.Companion.personalMessageCache$vip_release(context));
  }
}
