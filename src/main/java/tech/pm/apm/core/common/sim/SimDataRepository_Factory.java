/*
 * Builds a SimDataRepository from a Context supplied by the held provider. The get method routes
 * through newInstance, so both paths call the same constructor.
 */
package tech.pm.apm.core.common.sim;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimDataRepository_Factory implements Factory<SimDataRepository> {
  public final Provider<Context> contextProvider;

  public SimDataRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimDataRepository get() {
    // A new repository is built on each call; the Context comes from the provider each time.
    return newInstance(contextProvider.get());
  }

  public static SimDataRepository_Factory create(Provider<Context> contextProvider) {
    return new SimDataRepository_Factory(contextProvider);
  }

  public static SimDataRepository newInstance(Context context) {
    return new SimDataRepository(context);
  }
}
