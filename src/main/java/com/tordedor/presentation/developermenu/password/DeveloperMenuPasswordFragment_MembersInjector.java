/*
 * Sets the presenter field of a DeveloperMenuPasswordFragment from a presenter provider.
 * injectMembers takes one presenter from the provider per call and hands it to the static
 * injectPresenter, which callers can also use directly with a presenter they already hold.
 */
package com.tordedor.presentation.developermenu.password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeveloperMenuPasswordFragment_MembersInjector implements MembersInjector<DeveloperMenuPasswordFragment> {
  public final Provider<DeveloperMenuPasswordPresenter> presenterProvider;

  public DeveloperMenuPasswordFragment_MembersInjector(
      Provider<DeveloperMenuPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeveloperMenuPasswordFragment> create(
      Provider<DeveloperMenuPasswordPresenter> presenterProvider) {
    return new DeveloperMenuPasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeveloperMenuPasswordFragment instance) {
    // The provider is asked again on each call, so two injected fragments share a presenter only
    // if the provider itself returns the same instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeveloperMenuPasswordFragment instance,
      DeveloperMenuPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
