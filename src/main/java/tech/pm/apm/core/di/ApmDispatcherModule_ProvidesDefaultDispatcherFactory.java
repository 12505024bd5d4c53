/*
 * Provides the default CoroutineDispatcher from the static ApmDispatcherModule.INSTANCE, so no
 * module is passed in; create() returns one shared factory held in InstanceHolder.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class ApmDispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static ApmDispatcherModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(ApmDispatcherModule.INSTANCE.providesDefaultDispatcher());
  }

  /**
   * The holder class is initialized on first access, so the JVM's class initialization builds
   * INSTANCE lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final ApmDispatcherModule_ProvidesDefaultDispatcherFactory INSTANCE = new ApmDispatcherModule_ProvidesDefaultDispatcherFactory();
  }
}
