/*
 * Supplies FormApiUiModelsStoragePublisher objects through a factory that has no dependencies.
 * create returns the same static INSTANCE every time because there is nothing to configure. Every
 * get call still goes through provideInstance and constructs a separate publisher.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.storage;

import dagger.internal.Factory;

public final class FormApiUiModelsStoragePublisher_Factory implements Factory<FormApiUiModelsStoragePublisher> {
  public static final FormApiUiModelsStoragePublisher_Factory INSTANCE = new FormApiUiModelsStoragePublisher_Factory();

  @Override
  public FormApiUiModelsStoragePublisher get() {
    return provideInstance();
  }

  public static FormApiUiModelsStoragePublisher_Factory create() {
    return INSTANCE;
  }

  public static FormApiUiModelsStoragePublisher provideInstance() {
    return new FormApiUiModelsStoragePublisher();
  }

  public static FormApiUiModelsStoragePublisher newFormApiUiModelsStoragePublisher() {
    return new FormApiUiModelsStoragePublisher();
  }
}
