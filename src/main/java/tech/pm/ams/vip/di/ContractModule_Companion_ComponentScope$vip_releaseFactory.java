/*
 * Dagger factory that supplies the CoroutineScope provided by ContractModule.Companion. It has no
 * inputs, so create hands out one shared instance from InstanceHolder, and each get call runs the
 * module method again.
 */
package tech.pm.ams.vip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class ContractModule_Companion_ComponentScope$vip_releaseFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return componentScope$vip_release();
  }

  public static ContractModule_Companion_ComponentScope$vip_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope componentScope$vip_release() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ContractModule.Companion.componentScope$vip_release());
  }

  /**
   * The instance is created only when InstanceHolder is first used.
   */
  public static final class InstanceHolder {
    public static final ContractModule_Companion_ComponentScope$vip_releaseFactory INSTANCE = new ContractModule_Companion_ComponentScope$vip_releaseFactory();
  }
}
