/*
 * Gives a DiscoveryOnPauseRequestWorker its single dependency, a GetNCMessagesCountUseCase, by
 * field injection. injectMembers fetches one value from the stored Provider and passes it to the
 * static setter. The setter writes the worker's field directly, so that field must be visible
 * within this package.
 */
package com.tordedor.app.work;

import com.tordedor.domain.notification.GetNCMessagesCountUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryOnPauseRequestWorker_MembersInjector implements MembersInjector<DiscoveryOnPauseRequestWorker> {
  public final Provider<GetNCMessagesCountUseCase> getNCMessagesCountUseCaseProvider;

  public DiscoveryOnPauseRequestWorker_MembersInjector(
      Provider<GetNCMessagesCountUseCase> getNCMessagesCountUseCaseProvider) {
    this.getNCMessagesCountUseCaseProvider = getNCMessagesCountUseCaseProvider;
  }

  public static MembersInjector<DiscoveryOnPauseRequestWorker> create(
      Provider<GetNCMessagesCountUseCase> getNCMessagesCountUseCaseProvider) {
    return new DiscoveryOnPauseRequestWorker_MembersInjector(getNCMessagesCountUseCaseProvider);
  }

  @Override
  public void injectMembers(DiscoveryOnPauseRequestWorker instance) {
    // Calling injectMembers again on the same worker overwrites the field with whatever the
    // provider returns next.
    injectGetNCMessagesCountUseCase(instance, getNCMessagesCountUseCaseProvider.get());
  }

  public static void injectGetNCMessagesCountUseCase(
      DiscoveryOnPauseRequestWorker instance,
      GetNCMessagesCountUseCase getNCMessagesCountUseCase) {
    instance.getNCMessagesCountUseCase = getNCMessagesCountUseCase;
  }
}
