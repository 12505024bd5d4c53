/*
 * Supplies UserTokenExpiredProcessor objects for Dagger; the processor takes no dependencies, so
 * one shared factory serves every caller and each get builds a new processor.
 */
package com.tordedor.data.profile.nonauthenticated;

import dagger.internal.Factory;

public final class UserTokenExpiredProcessor_Factory implements Factory<UserTokenExpiredProcessor> {
  /**
   * The factory holds no state, so create returns this single instance instead of allocating a new
   * factory.
   */
  private static final UserTokenExpiredProcessor_Factory INSTANCE = new UserTokenExpiredProcessor_Factory();

  @Override
  public UserTokenExpiredProcessor get() {
    return provideInstance();
  }

  public static UserTokenExpiredProcessor_Factory create() {
    return INSTANCE;
  }

  public static UserTokenExpiredProcessor newUserTokenExpiredProcessor() {
    return new UserTokenExpiredProcessor();
  }

  public static UserTokenExpiredProcessor provideInstance() {
    return new UserTokenExpiredProcessor();
  }
}
