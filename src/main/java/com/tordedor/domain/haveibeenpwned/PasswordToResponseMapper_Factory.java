/*
 * Supplies PasswordToResponseMapper objects, which need no dependencies, through one shared
 * factory object: create() always returns INSTANCE, while get() and both static builders construct
 * a new mapper on every call.
 */
package com.tordedor.domain.haveibeenpwned;

import dagger.internal.Factory;

public final class PasswordToResponseMapper_Factory implements Factory<PasswordToResponseMapper> {
  public static final PasswordToResponseMapper_Factory INSTANCE = new PasswordToResponseMapper_Factory();

  @Override
  public PasswordToResponseMapper get() {
    return provideInstance();
  }

  public static PasswordToResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static PasswordToResponseMapper newPasswordToResponseMapper() {
    return new PasswordToResponseMapper();
  }

  public static PasswordToResponseMapper provideInstance() {
    return new PasswordToResponseMapper();
  }
}
