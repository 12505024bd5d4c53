/*
 * Builds DocsStorage around a DocsStoragePublisher taken from a provider, resolving it on each
 * get() so every call yields a new storage.
 */
package com.tordedor.data.profile.authenticated.documents.core.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocsStorage_Factory implements Factory<DocsStorage> {
  private final Provider<DocsStoragePublisher> docsStoragePublisherProvider;

  public DocsStorage_Factory(Provider<DocsStoragePublisher> docsStoragePublisherProvider) {
    this.docsStoragePublisherProvider = docsStoragePublisherProvider;
  }

  @Override
  public DocsStorage get() {
    return provideInstance(docsStoragePublisherProvider);
  }

  /**
   * Builds a new factory per call; since DocsStoragePublisher_Factory is itself a Provider of that
   * type, it can be passed here.
   */
  public static DocsStorage_Factory create(
      Provider<DocsStoragePublisher> docsStoragePublisherProvider) {
    return new DocsStorage_Factory(docsStoragePublisherProvider);
  }

  public static DocsStorage provideInstance(
      Provider<DocsStoragePublisher> docsStoragePublisherProvider) {
    return new DocsStorage(docsStoragePublisherProvider.get());
  }

  /**
   * Uses a publisher the caller already holds, skipping the provider.
   */
  public static DocsStorage newDocsStorage(DocsStoragePublisher docsStoragePublisher) {
    return new DocsStorage(docsStoragePublisher);
  }
}
