/*
 * Builds an ApmPreferencesRepository from a Context supplied by a Provider, resolving that Context
 * only when get() is called.
 */
package tech.pm.apm.core.common.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApmPreferencesRepository_Factory implements Factory<ApmPreferencesRepository> {
  public final Provider<Context> contextProvider;

  public ApmPreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApmPreferencesRepository get() {
    // No caching happens here: each get() reads the Context provider again and returns a new
    // repository.
    return newInstance(contextProvider.get());
  }

  public static ApmPreferencesRepository_Factory create(Provider<Context> contextProvider) {
    return new ApmPreferencesRepository_Factory(contextProvider);
  }

  // Lets code build the repository from a Context it already holds.
  public static ApmPreferencesRepository newInstance(Context context) {
    return new ApmPreferencesRepository(context);
  }
}
