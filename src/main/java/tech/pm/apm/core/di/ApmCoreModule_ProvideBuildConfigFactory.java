/*
 * Supplies ApmBuildConfig by sending each get() through the static provideBuildConfig to
 * ApmCoreModule, and rejects a null result with NullPointerException.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.pm.apm.core.general.buildConfig.ApmBuildConfig;

@DaggerGenerated
public final class ApmCoreModule_ProvideBuildConfigFactory implements Factory<ApmBuildConfig> {
  /**
   * Holds the module passed to the constructor; get() fails with NullPointerException if it was
   * null.
   */
  public final ApmCoreModule module;

  public ApmCoreModule_ProvideBuildConfigFactory(ApmCoreModule module) {
    this.module = module;
  }

  @Override
  public ApmBuildConfig get() {
    return provideBuildConfig(module);
  }

  public static ApmCoreModule_ProvideBuildConfigFactory create(ApmCoreModule module) {
    return new ApmCoreModule_ProvideBuildConfigFactory(module);
  }

  public static ApmBuildConfig provideBuildConfig(ApmCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildConfig());
  }
}
