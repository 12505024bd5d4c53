/*
 * Supplies AuthenticationPublisher objects; since construction needs no arguments, create() always
 * returns the one shared INSTANCE.
 */
package com.tordedor.domain.account;

import dagger.internal.Factory;

public final class AuthenticationPublisher_Factory implements Factory<AuthenticationPublisher> {
  public static final AuthenticationPublisher_Factory INSTANCE = new AuthenticationPublisher_Factory();

  @Override
  public AuthenticationPublisher get() {
    // Every get() constructs a separate publisher; the factory keeps no reference to it.
    return provideInstance();
  }

  public static AuthenticationPublisher_Factory create() {
    return INSTANCE;
  }

  public static AuthenticationPublisher newAuthenticationPublisher() {
    return new AuthenticationPublisher();
  }

  public static AuthenticationPublisher provideInstance() {
    return new AuthenticationPublisher();
  }
}
