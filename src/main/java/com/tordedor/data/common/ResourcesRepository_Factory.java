/*
 * Produces ResourcesRepository objects for Dagger: create stores a Context provider in a new
 * factory, and each get call passes it to provideInstance, which resolves the Context and builds a
 * separate repository.
 */
package com.tordedor.data.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesRepository_Factory implements Factory<ResourcesRepository> {
  private final Provider<Context> contextProvider;

  public ResourcesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ResourcesRepository_Factory create(Provider<Context> contextProvider) {
    return new ResourcesRepository_Factory(contextProvider);
  }

  /**
   * Constructs from a Context already in hand, skipping the provider.
   */
  public static ResourcesRepository newResourcesRepository(Context context) {
    return new ResourcesRepository(context);
  }

  public static ResourcesRepository provideInstance(Provider<Context> contextProvider) {
    return new ResourcesRepository(contextProvider.get());
  }

  @Override
  public ResourcesRepository get() {
    return provideInstance(contextProvider);
  }
}
