/*
 * Supplies CryptographyManager objects, which need no dependencies. Because the factory holds no
 * state, create() returns one shared instance kept in InstanceHolder, while every get() still
 * builds a new manager.
 */
package tech.pm.apm.core.auth.biometric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CryptographyManager_Factory implements Factory<CryptographyManager> {
  @Override
  public CryptographyManager get() {
    return newInstance();
  }

  public static CryptographyManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CryptographyManager newInstance() {
    return new CryptographyManager();
  }

  // The nested holder class delays creating the shared factory until create() first touches it,
  // relying on JVM class initialisation for thread-safe one-time setup.
  public static final class InstanceHolder {
    public static final CryptographyManager_Factory INSTANCE = new CryptographyManager_Factory();
  }
}
