/*
 * Supplies the IO CoroutineDispatcher from ApmDispatcherModule.INSTANCE; with no state of its own,
 * one factory serves every caller.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class ApmDispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static ApmDispatcherModule_ProvidesIoDispatcherFactory create() {
    // Returns the same InstanceHolder.INSTANCE on every call; no new factory is created.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    // Throws NullPointerException if the module's IO dispatcher is null.
    return Preconditions.checkNotNullFromProvides(ApmDispatcherModule.INSTANCE.providesIoDispatcher());
  }

  public static final class InstanceHolder {
    public static final ApmDispatcherModule_ProvidesIoDispatcherFactory INSTANCE = new ApmDispatcherModule_ProvidesIoDispatcherFactory();
  }
}
