/*
 * Fills two fields of a FormApiSignUpProcessCupisFragment after the fragment already exists,
 * because both fields are assigned directly rather than passed to a constructor. The constructor
 * and create only hold a process-publisher provider and a bonus use-case provider. injectMembers
 * takes one value from each provider and hands it to the matching static setter. The setters can
 * also be called on their own to set a single field.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow;

import com.tordedor.domain.appsflyer.GetNnBonusUseCase;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormApiSignUpProcessCupisFragment_MembersInjector implements MembersInjector<FormApiSignUpProcessCupisFragment> {
  public final Provider<FormApiV2SignUpProcessPublisher> processPublisherProvider;

  public final Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider;

  public FormApiSignUpProcessCupisFragment_MembersInjector(
      Provider<FormApiV2SignUpProcessPublisher> processPublisherProvider,
      Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider) {
    this.processPublisherProvider = processPublisherProvider;
    this.getNnBonusUseCaseProvider = getNnBonusUseCaseProvider;
  }

  public static MembersInjector<FormApiSignUpProcessCupisFragment> create(
      Provider<FormApiV2SignUpProcessPublisher> processPublisherProvider,
      Provider<GetNnBonusUseCase> getNnBonusUseCaseProvider) {
    return new FormApiSignUpProcessCupisFragment_MembersInjector(processPublisherProvider, getNnBonusUseCaseProvider);
  }

  @Override
  public void injectMembers(FormApiSignUpProcessCupisFragment instance) {
    // Each injectMembers call asks both providers again, so whether two fragments share one
    // publisher depends on how the provider is scoped, not on this class.
    injectProcessPublisher(instance, processPublisherProvider.get());
    injectGetNnBonusUseCase(instance, getNnBonusUseCaseProvider.get());
  }

  public static void injectProcessPublisher(FormApiSignUpProcessCupisFragment instance,
      FormApiV2SignUpProcessPublisher processPublisher) {
    instance.processPublisher = processPublisher;
  }

  public static void injectGetNnBonusUseCase(FormApiSignUpProcessCupisFragment instance,
      GetNnBonusUseCase getNnBonusUseCase) {
    instance.getNnBonusUseCase = getNnBonusUseCase;
  }
}
