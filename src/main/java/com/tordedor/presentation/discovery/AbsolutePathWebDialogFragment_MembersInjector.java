/*
 * Sets an AbsolutePathWebDialogFragment's userAgentProvider and presenter fields from two
 * providers. injectMembers resolves the user-agent provider first, then the presenter, and passes
 * each to a static setter that can also be called on its own.
 */
package com.tordedor.presentation.discovery;

import com.tordedor.data.di.UserAgentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsolutePathWebDialogFragment_MembersInjector implements MembersInjector<AbsolutePathWebDialogFragment> {
  /**
   * This field holds the Provider wrapper, not a UserAgentProvider, so get is needed to obtain the
   * actual instance.
   */
  public final Provider<UserAgentProvider> userAgentProvider;

  public final Provider<AbsolutePathWebDialogPresenter> presenterProvider;

  public AbsolutePathWebDialogFragment_MembersInjector(
      Provider<UserAgentProvider> userAgentProvider,
      Provider<AbsolutePathWebDialogPresenter> presenterProvider) {
    this.userAgentProvider = userAgentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsolutePathWebDialogFragment> create(
      Provider<UserAgentProvider> userAgentProvider,
      Provider<AbsolutePathWebDialogPresenter> presenterProvider) {
    return new AbsolutePathWebDialogFragment_MembersInjector(userAgentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AbsolutePathWebDialogFragment instance) {
    injectUserAgentProvider(instance, userAgentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectUserAgentProvider(AbsolutePathWebDialogFragment instance,
      UserAgentProvider userAgentProvider) {
    instance.userAgentProvider = userAgentProvider;
  }

  /**
   * A plain field assignment that overwrites any presenter set earlier.
   */
  public static void injectPresenter(AbsolutePathWebDialogFragment instance,
      AbsolutePathWebDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
