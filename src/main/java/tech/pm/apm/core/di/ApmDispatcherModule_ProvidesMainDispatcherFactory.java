/*
 * Hands out the CoroutineDispatcher that ApmDispatcherModule.INSTANCE.providesMainDispatcher
 * returns, through one shared factory object.
 */
package tech.pm.apm.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class ApmDispatcherModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static ApmDispatcherModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null dispatcher.
    return Preconditions.checkNotNullFromProvides(ApmDispatcherModule.INSTANCE.providesMainDispatcher());
  }

  /**
   * The holder class loads only when create() first reads INSTANCE, which builds the single
   * factory lazily without locking.
   */
  public static final class InstanceHolder {
    public static final ApmDispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new ApmDispatcherModule_ProvidesMainDispatcherFactory();
  }
}
