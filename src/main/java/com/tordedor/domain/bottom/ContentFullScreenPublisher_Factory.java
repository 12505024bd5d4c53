/*
 * Builds ContentFullScreenPublisher objects from a single schedulers provider, resolving it in
 * provideInstance each time get() is called, or taking a ready SchedulersProvider through
 * newContentFullScreenPublisher.
 */
package com.tordedor.domain.bottom;

import com.tordedor.domain.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentFullScreenPublisher_Factory implements Factory<ContentFullScreenPublisher> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public ContentFullScreenPublisher_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ContentFullScreenPublisher get() {
    return provideInstance(schedulersProvider);
  }

  public static ContentFullScreenPublisher_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new ContentFullScreenPublisher_Factory(schedulersProvider);
  }

  public static ContentFullScreenPublisher newContentFullScreenPublisher(
      SchedulersProvider schedulersProvider) {
    return new ContentFullScreenPublisher(schedulersProvider);
  }

  public static ContentFullScreenPublisher provideInstance(
      Provider<SchedulersProvider> schedulersProvider) {
    // A new publisher is created on every call, so two get() calls give two separate publishers
    // even when both share one scheduler source.
    return new ContentFullScreenPublisher(schedulersProvider.get());
  }
}
