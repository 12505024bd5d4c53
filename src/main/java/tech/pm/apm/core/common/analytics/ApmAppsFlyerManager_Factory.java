/*
 * Builds an ApmAppsFlyerManager from an AppsFlyerLib and an Android Context, both taken from
 * providers when get() runs rather than when the factory is created.
 */
package tech.pm.apm.core.common.analytics;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApmAppsFlyerManager_Factory implements Factory<ApmAppsFlyerManager> {
  public final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public final Provider<Context> contextProvider;

  public ApmAppsFlyerManager_Factory(Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<Context> contextProvider) {
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApmAppsFlyerManager get() {
    // Every call resolves both providers anew and constructs a separate manager; the factory keeps
    // no cached instance.
    return newInstance(appsFlyerLibProvider.get(), contextProvider.get());
  }

  public static ApmAppsFlyerManager_Factory create(Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<Context> contextProvider) {
    return new ApmAppsFlyerManager_Factory(appsFlyerLibProvider, contextProvider);
  }

  // Static, so callers holding plain objects can build the manager without any Provider.
  public static ApmAppsFlyerManager newInstance(AppsFlyerLib appsFlyerLib, Context context) {
    return new ApmAppsFlyerManager(appsFlyerLib, context);
  }
}
