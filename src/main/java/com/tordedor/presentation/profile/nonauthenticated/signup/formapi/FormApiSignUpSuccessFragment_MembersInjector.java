/*
 * Injects a FormApiSignUpSuccessFragment with two values. The navigator factory is passed to the
 * static helper in NewBaseFragment_MembersInjector, and a FormApiV1SignUpProcessPublisher is
 * assigned to the fragment's processPublisher field. Both providers are kept from construction and
 * queried once per injectMembers call.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormApiSignUpSuccessFragment_MembersInjector implements MembersInjector<FormApiSignUpSuccessFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  /**
   * The field name has no version in it, but its type ties this fragment to the V1 publisher
   * rather than the V2 one.
   */
  public final Provider<FormApiV1SignUpProcessPublisher> processPublisherProvider;

  public FormApiSignUpSuccessFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<FormApiV1SignUpProcessPublisher> processPublisherProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.processPublisherProvider = processPublisherProvider;
  }

  public static MembersInjector<FormApiSignUpSuccessFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<FormApiV1SignUpProcessPublisher> processPublisherProvider) {
    return new FormApiSignUpSuccessFragment_MembersInjector(
        globalNavigatorFactoryProvider, processPublisherProvider);
  }

  @Override
  public void injectMembers(FormApiSignUpSuccessFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(
        instance, globalNavigatorFactoryProvider.get());
    // Runs after the base-class injection; calling injectProcessPublisher on its own replaces just
    // this field.
    injectProcessPublisher(instance, processPublisherProvider.get());
  }

  public static void injectProcessPublisher(FormApiSignUpSuccessFragment instance,
      FormApiV1SignUpProcessPublisher processPublisher) {
    // A direct write that requires a non-private field, and whatever value is given, null
    // included, is stored as is.
    instance.processPublisher = processPublisher;
  }
}
