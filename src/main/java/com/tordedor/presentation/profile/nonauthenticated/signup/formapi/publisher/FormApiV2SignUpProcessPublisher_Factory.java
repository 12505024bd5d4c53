/*
 * Creates FormApiV2SignUpProcessPublisher objects, which need no dependencies, so create returns
 * one shared stateless INSTANCE. Only the factory is reused, though: every get or provideInstance
 * call still builds a new publisher.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher;

import dagger.internal.Factory;

public final class FormApiV2SignUpProcessPublisher_Factory implements Factory<FormApiV2SignUpProcessPublisher> {
  public static final FormApiV2SignUpProcessPublisher_Factory INSTANCE = new FormApiV2SignUpProcessPublisher_Factory();

  @Override
  public FormApiV2SignUpProcessPublisher get() {
    return provideInstance();
  }

  public static FormApiV2SignUpProcessPublisher_Factory create() {
    return INSTANCE;
  }

  public static FormApiV2SignUpProcessPublisher provideInstance() {
    return new FormApiV2SignUpProcessPublisher();
  }

  public static FormApiV2SignUpProcessPublisher newFormApiV2SignUpProcessPublisher() {
    return new FormApiV2SignUpProcessPublisher();
  }
}
