/*
 * Produces the ApmFirebaseTokenRepository binding: get() passes the stored module to
 * provideApmTokenRepository, which calls the module's method of that name and checks the result.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.apm.core.common.ApmFirebaseTokenRepository;

@DaggerGenerated
public final class ApmCoreModule_ProvideApmTokenRepositoryFactory implements Factory<ApmFirebaseTokenRepository> {
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideApmTokenRepositoryFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public ApmFirebaseTokenRepository get() {
    return provideApmTokenRepository(module);
  }

  public static ApmCoreModule_ProvideApmTokenRepositoryFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideApmTokenRepositoryFactory(module);
  }

  public static ApmFirebaseTokenRepository provideApmTokenRepository(ApmCoreModule instance) {
    // A null from the module throws NullPointerException at this point, so a misconfigured module
    // shows up when the repository is first requested.
    return Preconditions.checkNotNullFromProvides(instance.provideApmTokenRepository());
  }
}
