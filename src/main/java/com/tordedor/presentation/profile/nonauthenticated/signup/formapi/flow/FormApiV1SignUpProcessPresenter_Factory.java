/*
 * Builds FormApiV1SignUpProcessPresenter instances from a subscribe use-case provider and a
 * config-repository provider. get delegates to provideInstance, which resolves both providers and
 * calls the presenter constructor. newFormApiV1SignUpProcessPresenter takes values that are
 * already resolved, for callers that hold them directly. No instance is cached here, so every get
 * call constructs a new presenter.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow;

import com.tordedor.data.common.ConfigRepository;
import com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases.SubscribeOnSignUpProcessPublisherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormApiV1SignUpProcessPresenter_Factory implements Factory<FormApiV1SignUpProcessPresenter> {
  public final Provider<SubscribeOnSignUpProcessPublisherUseCase> subscribeOnProcessPublisherUseCaseProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public FormApiV1SignUpProcessPresenter_Factory(
      Provider<SubscribeOnSignUpProcessPublisherUseCase> subscribeOnProcessPublisherUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.subscribeOnProcessPublisherUseCaseProvider = subscribeOnProcessPublisherUseCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public FormApiV1SignUpProcessPresenter get() {
    // Passing the providers instead of their values leaves resolution to provideInstance, so each
    // new presenter receives whatever each provider returns at the moment of that call.
    return provideInstance(subscribeOnProcessPublisherUseCaseProvider, configRepositoryProvider);
  }

  public static FormApiV1SignUpProcessPresenter_Factory create(
      Provider<SubscribeOnSignUpProcessPublisherUseCase> subscribeOnProcessPublisherUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new FormApiV1SignUpProcessPresenter_Factory(subscribeOnProcessPublisherUseCaseProvider, configRepositoryProvider);
  }

  public static FormApiV1SignUpProcessPresenter provideInstance(
      Provider<SubscribeOnSignUpProcessPublisherUseCase> subscribeOnProcessPublisherUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // The argument order must match the presenter constructor, with the use case first and the
    // config repository second.
    return new FormApiV1SignUpProcessPresenter(subscribeOnProcessPublisherUseCaseProvider.get(), configRepositoryProvider.get());
  }

  public static FormApiV1SignUpProcessPresenter newFormApiV1SignUpProcessPresenter(
      SubscribeOnSignUpProcessPublisherUseCase subscribeOnProcessPublisherUseCase,
      ConfigRepository configRepository) {
    return new FormApiV1SignUpProcessPresenter(subscribeOnProcessPublisherUseCase, configRepository);
  }
}
