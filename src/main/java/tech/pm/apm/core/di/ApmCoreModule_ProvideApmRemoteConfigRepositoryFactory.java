/*
 * Provides ApmRemoteConfigRepository by calling the held ApmCoreModule each time get() runs; the
 * static provideApmRemoteConfigRepository takes the module as an argument, so the same lookup
 * works without building this factory.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.apm.core.config.ApmRemoteConfigRepository;

@DaggerGenerated
public final class ApmCoreModule_ProvideApmRemoteConfigRepositoryFactory implements Factory<ApmRemoteConfigRepository> {
  /**
   * Fixed at construction and must be non-null, since get() dereferences it without a check.
   */
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideApmRemoteConfigRepositoryFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public ApmRemoteConfigRepository get() {
    return provideApmRemoteConfigRepository(module);
  }

  public static ApmCoreModule_ProvideApmRemoteConfigRepositoryFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideApmRemoteConfigRepositoryFactory(module);
  }

  public static ApmRemoteConfigRepository provideApmRemoteConfigRepository(ApmCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApmRemoteConfigRepository());
  }
}
