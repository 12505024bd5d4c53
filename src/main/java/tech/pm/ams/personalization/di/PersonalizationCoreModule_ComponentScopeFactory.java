/*
 * Supplies the coroutine scope declared by the personalization module for injection through
 * Dagger. The single factory instance lives in InstanceHolder, created when that class is first
 * loaded. get() and componentScope() call the module each time, and the component wraps this
 * factory in DoubleCheck to keep a single scope.
 */
package tech.pm.ams.personalization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

/**
 * Provides the CoroutineScope of the component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalizationCoreModule_ComponentScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return componentScope();
  }

  public static PersonalizationCoreModule_ComponentScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope componentScope() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PersonalizationCoreModule.INSTANCE.componentScope());
  }

  public static final class InstanceHolder {
    public static final PersonalizationCoreModule_ComponentScopeFactory INSTANCE = new PersonalizationCoreModule_ComponentScopeFactory();
  }
}
