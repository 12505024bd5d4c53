/*
 * Supplies FormApiV2ProcessResponseMapper, whose constructor takes no arguments, so a single
 * shared factory object can serve every request.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers;

import dagger.internal.Factory;

public final class FormApiV2ProcessResponseMapper_Factory implements Factory<FormApiV2ProcessResponseMapper> {
  /**
   * create() hands back this same object rather than a new factory, but its get() still returns a
   * new mapper on every call.
   */
  public static final FormApiV2ProcessResponseMapper_Factory INSTANCE = new FormApiV2ProcessResponseMapper_Factory();

  @Override
  public FormApiV2ProcessResponseMapper get() {
    return provideInstance();
  }

  public static FormApiV2ProcessResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static FormApiV2ProcessResponseMapper newFormApiV2ProcessResponseMapper() {
    return new FormApiV2ProcessResponseMapper();
  }

  public static FormApiV2ProcessResponseMapper provideInstance() {
    return new FormApiV2ProcessResponseMapper();
  }
}
