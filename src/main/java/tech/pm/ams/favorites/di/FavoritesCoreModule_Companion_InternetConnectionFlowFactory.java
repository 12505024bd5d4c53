/*
 * Builds the internet connection flow from an Android Context: get reads the context from the
 * stored provider, hands it to the module companion and rejects a null result.
 */
package tech.pm.ams.favorites.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.common.internet.InternetConnectionFlow;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesCoreModule_Companion_InternetConnectionFlowFactory implements Factory<InternetConnectionFlow> {
  // Read on every get; in the core component the result of that get is cached through DoubleCheck,
  // so this runs once there.
  public final Provider<Context> contextProvider;

  public FavoritesCoreModule_Companion_InternetConnectionFlowFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectionFlow get() {
    return internetConnectionFlow(contextProvider.get());
  }

  public static FavoritesCoreModule_Companion_InternetConnectionFlowFactory create(
      Provider<Context> contextProvider) {
    // New factory on each call, since it holds a provider.
    return new FavoritesCoreModule_Companion_InternetConnectionFlowFactory(contextProvider);
  }

  public static InternetConnectionFlow internetConnectionFlow(Context context) {
    // Fails with NullPointerException if the module returns no flow.
    return Preconditions.checkNotNullFromProvides(FavoritesCoreModule.Companion.internetConnectionFlow(context));
  }
}
