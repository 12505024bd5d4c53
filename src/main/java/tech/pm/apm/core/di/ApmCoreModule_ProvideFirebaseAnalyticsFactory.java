/*
 * Obtains FirebaseAnalytics from ApmCoreModule for the dependency graph: get() forwards to
 * provideFirebaseAnalytics, which calls the module and throws NullPointerException if it returns
 * null.
 */
package tech.pm.apm.core.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApmCoreModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideFirebaseAnalyticsFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    // No instance is retained here, so how often FirebaseAnalytics is created depends on the
    // module method.
    return provideFirebaseAnalytics(module);
  }

  public static ApmCoreModule_ProvideFirebaseAnalyticsFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(ApmCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics());
  }
}
