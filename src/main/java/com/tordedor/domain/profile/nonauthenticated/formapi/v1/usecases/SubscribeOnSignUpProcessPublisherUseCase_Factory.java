/*
 * Builds SubscribeOnSignUpProcessPublisherUseCase from three dependencies: the v1 sign-up process
 * publisher, GetNnBonusUseCase and the remote config repository. The factory keeps their providers
 * and resolves all three on each get(), then passes them to a new use case instance. create wires
 * the providers in. newSubscribeOnSignUpProcessPublisherUseCase constructs the use case from
 * objects already in hand. The publisher comes from the presentation package, so this domain use
 * case depends on a presentation-layer type through its constructor.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.usecases;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.appsflyer.GetNnBonusUseCase;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnSignUpProcessPublisherUseCase_Factory
    implements Factory<SubscribeOnSignUpProcessPublisherUseCase> {
  /**
   * Whether the use case shares one publisher with other subscribers depends on this provider's
   * binding. The factory itself asks for a publisher afresh on each get().
   */
  public final Provider<FormApiV1SignUpProcessPublisher> formApiV1SignUpProcessPublisherProvider;

  public final Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public SubscribeOnSignUpProcessPublisherUseCase_Factory(
      Provider<FormApiV1SignUpProcessPublisher> formApiV1SignUpProcessPublisherProvider,
      Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.formApiV1SignUpProcessPublisherProvider = formApiV1SignUpProcessPublisherProvider;
    this.getNnBonusUseCaseProvider = getNnBonusUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public SubscribeOnSignUpProcessPublisherUseCase get() {
    // get() is the only instance method that constructs anything. It forwards the stored providers
    // unchanged to the static builder.
    return provideInstance(
        formApiV1SignUpProcessPublisherProvider,
        getNnBonusUseCaseProvider,
        remoteConfigRepositoryProvider);
  }

  public static SubscribeOnSignUpProcessPublisherUseCase_Factory create(
      Provider<FormApiV1SignUpProcessPublisher> formApiV1SignUpProcessPublisherProvider,
      Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SubscribeOnSignUpProcessPublisherUseCase_Factory(
        formApiV1SignUpProcessPublisherProvider,
        getNnBonusUseCaseProvider,
        remoteConfigRepositoryProvider);
  }

  /**
   * Direct construction for callers outside the graph. Arguments must arrive in publisher, bonus
   * use case, remote config order.
   */
  public static SubscribeOnSignUpProcessPublisherUseCase newSubscribeOnSignUpProcessPublisherUseCase(
      FormApiV1SignUpProcessPublisher formApiV1SignUpProcessPublisher,
      GetNnBonusUseCase getNnBonusUseCase,
      RemoteConfigRepository remoteConfigRepository) {
    return new SubscribeOnSignUpProcessPublisherUseCase(
        formApiV1SignUpProcessPublisher,
        getNnBonusUseCase,
        remoteConfigRepository);
  }

  public static SubscribeOnSignUpProcessPublisherUseCase provideInstance(
      Provider<FormApiV1SignUpProcessPublisher> formApiV1SignUpProcessPublisherProvider,
      Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Each provider is queried exactly once per call, in parameter order, and a new use case is
    // returned. A failing provider stops construction before the constructor runs.
    return new SubscribeOnSignUpProcessPublisherUseCase(
        formApiV1SignUpProcessPublisherProvider.get(),
        getNnBonusUseCaseProvider.get(),
        remoteConfigRepositoryProvider.get());
  }
}
