/*
 * Builds DeveloperMenuPasswordPresenter instances from a password-check use case and a resources
 * repository. The factory keeps both providers, and get delegates to the static provideInstance,
 * which resolves each provider and calls the presenter constructor.
 * newDeveloperMenuPasswordPresenter does the same work from two ready-made dependencies instead of
 * providers.
 */
package com.tordedor.presentation.developermenu.password;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.domain.developermenu.CheckDeveloperPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeveloperMenuPasswordPresenter_Factory implements Factory<DeveloperMenuPasswordPresenter> {
  public final Provider<CheckDeveloperPasswordUseCase> checkDeveloperPasswordUseCaseProvider;

  public final Provider<ResourcesRepository> resourcesRepositoryProvider;

  public DeveloperMenuPasswordPresenter_Factory(
      Provider<CheckDeveloperPasswordUseCase> checkDeveloperPasswordUseCaseProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    this.checkDeveloperPasswordUseCaseProvider = checkDeveloperPasswordUseCaseProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
  }

  @Override
  public DeveloperMenuPasswordPresenter get() {
    // Nothing is cached here, so every get builds a fresh presenter and any reuse has to come from
    // whatever wraps this factory.
    return provideInstance(checkDeveloperPasswordUseCaseProvider, resourcesRepositoryProvider);
  }

  public static DeveloperMenuPasswordPresenter provideInstance(
      Provider<CheckDeveloperPasswordUseCase> checkDeveloperPasswordUseCaseProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    // Java evaluates these arguments left to right, so the use case provider is resolved before
    // the resources repository provider.
    return new DeveloperMenuPasswordPresenter(checkDeveloperPasswordUseCaseProvider.get(), resourcesRepositoryProvider.get());
  }

  public static DeveloperMenuPasswordPresenter_Factory create(
      Provider<CheckDeveloperPasswordUseCase> checkDeveloperPasswordUseCaseProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider) {
    return new DeveloperMenuPasswordPresenter_Factory(checkDeveloperPasswordUseCaseProvider, resourcesRepositoryProvider);
  }

  /**
   * Builds the presenter from instances the caller already holds, with no provider lookups.
   */
  public static DeveloperMenuPasswordPresenter newDeveloperMenuPasswordPresenter(
      CheckDeveloperPasswordUseCase checkDeveloperPasswordUseCase,
      ResourcesRepository resourcesRepository) {
    return new DeveloperMenuPasswordPresenter(checkDeveloperPasswordUseCase, resourcesRepository);
  }
}
