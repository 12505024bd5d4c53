/*
 * Supplies FormApiV1SignUpProcessPublisher objects built with the no-argument constructor. The
 * factory holds no state, so create hands back the single static INSTANCE. get, provideInstance
 * and newFormApiV1SignUpProcessPublisher each return a newly constructed publisher.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1;

import dagger.internal.Factory;

public final class FormApiV1SignUpProcessPublisher_Factory implements Factory<FormApiV1SignUpProcessPublisher> {
  public static final FormApiV1SignUpProcessPublisher_Factory INSTANCE = new FormApiV1SignUpProcessPublisher_Factory();

  @Override
  public FormApiV1SignUpProcessPublisher get() {
    return provideInstance();
  }

  public static FormApiV1SignUpProcessPublisher_Factory create() {
    return INSTANCE;
  }

  public static FormApiV1SignUpProcessPublisher provideInstance() {
    return new FormApiV1SignUpProcessPublisher();
  }

  public static FormApiV1SignUpProcessPublisher newFormApiV1SignUpProcessPublisher() {
    return new FormApiV1SignUpProcessPublisher();
  }
}
