/*
 * Creates a BiometricManager from a Context taken from its provider. The static newInstance builds
 * a fresh instance on each get(), and create() wraps the provider in a new factory.
 */
package tech.pm.apm.core.auth.biometric;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BiometricManager_Factory implements Factory<BiometricManager> {
  public final Provider<Context> contextProvider;

  public BiometricManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManager get() {
    return newInstance(contextProvider.get());
  }

  public static BiometricManager_Factory create(Provider<Context> contextProvider) {
    return new BiometricManager_Factory(contextProvider);
  }

  // This refers to the BiometricManager class in this package, since no other class of that name
  // is imported.
  public static BiometricManager newInstance(Context context) {
    return new BiometricManager(context);
  }
}
