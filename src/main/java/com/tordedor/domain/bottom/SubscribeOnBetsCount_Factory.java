/*
 * Builds SubscribeOnBetsCount objects from one authentication publisher provider. get() passes the
 * stored provider to provideInstance, which resolves it and constructs the object;
 * newSubscribeOnBetsCount takes an already resolved publisher.
 */
package com.tordedor.domain.bottom;

import com.tordedor.domain.account.AuthenticationPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeOnBetsCount_Factory implements Factory<SubscribeOnBetsCount> {
  public final Provider<AuthenticationPublisher> authenticationPublisherProvider;

  public SubscribeOnBetsCount_Factory(
      Provider<AuthenticationPublisher> authenticationPublisherProvider) {
    this.authenticationPublisherProvider = authenticationPublisherProvider;
  }

  @Override
  public SubscribeOnBetsCount get() {
    return provideInstance(authenticationPublisherProvider);
  }

  public static SubscribeOnBetsCount_Factory create(
      Provider<AuthenticationPublisher> authenticationPublisherProvider) {
    return new SubscribeOnBetsCount_Factory(authenticationPublisherProvider);
  }

  public static SubscribeOnBetsCount newSubscribeOnBetsCount(
      AuthenticationPublisher authenticationPublisher) {
    return new SubscribeOnBetsCount(authenticationPublisher);
  }

  public static SubscribeOnBetsCount provideInstance(
      Provider<AuthenticationPublisher> authenticationPublisherProvider) {
    // The provider is resolved at this moment, not when the factory is created, so a null provider
    // fails here with a NullPointerException.
    return new SubscribeOnBetsCount(authenticationPublisherProvider.get());
  }
}
