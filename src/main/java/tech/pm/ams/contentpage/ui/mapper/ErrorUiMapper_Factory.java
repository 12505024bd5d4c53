/*
 * Builds ErrorUiMapper instances for Dagger from a provider of ErrorUiModelConstructor and a
 * provider of ResourcesContract. The factory holds both providers; each get call asks each
 * provider once and passes the two results to newInstance, which calls the mapper's constructor
 * directly.
 */
package tech.pm.ams.contentpage.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;

@DaggerGenerated
public final class ErrorUiMapper_Factory implements Factory<ErrorUiMapper> {
  public final Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider;

  public final Provider<ResourcesContract> resourcesProvider;

  public ErrorUiMapper_Factory(Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider,
      Provider<ResourcesContract> resourcesProvider) {
    this.errorUiModelConstructorProvider = errorUiModelConstructorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ErrorUiMapper get() {
    // A new ErrorUiMapper is built on every call; whether its dependencies are shared depends only
    // on what the providers return.
    return newInstance(errorUiModelConstructorProvider.get(), resourcesProvider.get());
  }

  public static ErrorUiMapper_Factory create(
      Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider,
      Provider<ResourcesContract> resourcesProvider) {
    return new ErrorUiMapper_Factory(errorUiModelConstructorProvider, resourcesProvider);
  }

  public static ErrorUiMapper newInstance(ErrorUiModelConstructor errorUiModelConstructor,
      ResourcesContract resources) {
    return new ErrorUiMapper(errorUiModelConstructor, resources);
  }
}
