/*
 * Supplies the CoroutineScope from PariSearchCoreModule.Companion.coroutineScope() and throws
 * NullPointerException if it returns null. The factory holds no state, so create() hands out one
 * shared instance.
 */
package tech.pm.ams.parisearch.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PariSearchCoreModule_Companion_CoroutineScopeFactory implements Factory<CoroutineScope> {
  // Nothing is cached here; the core component wraps this factory in DoubleCheck to keep a single
  // scope.
  @Override
  public CoroutineScope get() {
    return coroutineScope();
  }

  public static PariSearchCoreModule_Companion_CoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope coroutineScope() {
    return Preconditions.checkNotNullFromProvides(PariSearchCoreModule.Companion.coroutineScope());
  }

  public static final class InstanceHolder {
    public static final PariSearchCoreModule_Companion_CoroutineScopeFactory INSTANCE = new PariSearchCoreModule_Companion_CoroutineScopeFactory();
  }
}
