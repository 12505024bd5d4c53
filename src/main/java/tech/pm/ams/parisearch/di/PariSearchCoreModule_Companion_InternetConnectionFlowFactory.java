/*
 * Produces an InternetConnectionFlow from PariSearchCoreModule.Companion.internetConnectionFlow.
 * It reads the Context from the held provider on each get() and throws NullPointerException if the
 * module returns null. The core component wraps it in DoubleCheck, so the Context is read and the
 * flow built once per component.
 */
package tech.pm.ams.parisearch.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.common.internet.InternetConnectionFlow;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PariSearchCoreModule_Companion_InternetConnectionFlowFactory implements Factory<InternetConnectionFlow> {
  public final Provider<Context> contextProvider;

  public PariSearchCoreModule_Companion_InternetConnectionFlowFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectionFlow get() {
    return internetConnectionFlow(contextProvider.get());
  }

  public static PariSearchCoreModule_Companion_InternetConnectionFlowFactory create(
      Provider<Context> contextProvider) {
    return new PariSearchCoreModule_Companion_InternetConnectionFlowFactory(contextProvider);
  }

  // Static entry callable with a Context directly, without going through the provider.
  public static InternetConnectionFlow internetConnectionFlow(Context context) {
    return Preconditions.checkNotNullFromProvides(PariSearchCoreModule.Companion.internetConnectionFlow(context));
  }
}
