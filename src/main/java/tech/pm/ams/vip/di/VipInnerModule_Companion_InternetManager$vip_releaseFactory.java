/*
 * Dagger factory that builds an InternetManager from an Android Context, a CoroutineScope and an
 * ErrorUiModelConstructor through VipInnerModule.Companion. get resolves the three providers in
 * that order on each call and passes them to the static method, which rejects a null module
 * result. create and the constructor only store the providers, so nothing is resolved until get
 * runs.
 */
package tech.pm.ams.vip.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import tech.pm.ams.common.ui.ErrorUiModelConstructor;
import tech.pm.ams.vip.domain.InternetManager;

@DaggerGenerated
public final class VipInnerModule_Companion_InternetManager$vip_releaseFactory implements Factory<InternetManager> {
  public final Provider<Context> contextProvider;

  /**
   * Which scope the manager receives depends on the provider given to create.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider;

  public VipInnerModule_Companion_InternetManager$vip_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.errorUiModelConstructorProvider = errorUiModelConstructorProvider;
  }

  @Override
  public InternetManager get() {
    return internetManager$vip_release(contextProvider.get(), coroutineScopeProvider.get(), errorUiModelConstructorProvider.get());
  }

  public static VipInnerModule_Companion_InternetManager$vip_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider) {
    return new VipInnerModule_Companion_InternetManager$vip_releaseFactory(contextProvider, coroutineScopeProvider, errorUiModelConstructorProvider);
  }

  /**
   * Static variant for callers that already hold all three values; it adds only the non-null
   * check.
   */
  public static InternetManager internetManager$vip_release(Context context,
      CoroutineScope coroutineScope, ErrorUiModelConstructor errorUiModelConstructor) {
    return Preconditions.checkNotNullFromProvides(VipInnerModule.Companion.internetManager$vip_release(context, coroutineScope, errorUiModelConstructor));
  }
}
