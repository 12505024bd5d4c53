/*
 * Dagger factory that builds ChangeBaseUrlDeveloperMenuPresenter from a
 * SharedPreferencesRepository provider. get goes through provideInstance, which asks the provider
 * for a repository on each call and passes it to a new presenter. create wraps a provider in a new
 * factory, while newChangeBaseUrlDeveloperMenuPresenter takes a repository directly.
 */
package com.tordedor.presentation.developermenu.baseurl;

import com.tordedor.data.prefs.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBaseUrlDeveloperMenuPresenter_Factory
    implements Factory<ChangeBaseUrlDeveloperMenuPresenter> {
  public final Provider<SharedPreferencesRepository> repositoryProvider;

  public ChangeBaseUrlDeveloperMenuPresenter_Factory(
      Provider<SharedPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeBaseUrlDeveloperMenuPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static ChangeBaseUrlDeveloperMenuPresenter provideInstance(
      Provider<SharedPreferencesRepository> repositoryProvider) {
    // The repository is resolved at this moment, not when the factory is made.
    return new ChangeBaseUrlDeveloperMenuPresenter(repositoryProvider.get());
  }

  public static ChangeBaseUrlDeveloperMenuPresenter_Factory create(
      Provider<SharedPreferencesRepository> repositoryProvider) {
    return new ChangeBaseUrlDeveloperMenuPresenter_Factory(repositoryProvider);
  }

  public static ChangeBaseUrlDeveloperMenuPresenter newChangeBaseUrlDeveloperMenuPresenter(
      SharedPreferencesRepository repository) {
    return new ChangeBaseUrlDeveloperMenuPresenter(repository);
  }
}
