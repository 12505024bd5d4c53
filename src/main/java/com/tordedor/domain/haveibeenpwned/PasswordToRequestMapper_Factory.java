/*
 * Supplies PasswordToRequestMapper objects, which need no dependencies, through one shared factory
 * object: create() always returns INSTANCE, while get() and both static builders construct a new
 * mapper on every call.
 */
package com.tordedor.domain.haveibeenpwned;

import dagger.internal.Factory;

public final class PasswordToRequestMapper_Factory implements Factory<PasswordToRequestMapper> {
  public static final PasswordToRequestMapper_Factory INSTANCE = new PasswordToRequestMapper_Factory();

  @Override
  public PasswordToRequestMapper get() {
    return provideInstance();
  }

  public static PasswordToRequestMapper_Factory create() {
    return INSTANCE;
  }

  public static PasswordToRequestMapper newPasswordToRequestMapper() {
    return new PasswordToRequestMapper();
  }

  public static PasswordToRequestMapper provideInstance() {
    return new PasswordToRequestMapper();
  }
}
