/*
 * Creates DocsStoragePublisher with no dependencies; create() returns the one shared factory,
 * whose get() builds a new publisher per call.
 */
package com.tordedor.data.profile.authenticated.documents.core.kyc;

import dagger.internal.Factory;

public final class DocsStoragePublisher_Factory implements Factory<DocsStoragePublisher> {
  private static final DocsStoragePublisher_Factory INSTANCE = new DocsStoragePublisher_Factory();

  @Override
  public DocsStoragePublisher get() {
    return provideInstance();
  }

  public static DocsStoragePublisher_Factory create() {
    return INSTANCE;
  }

  public static DocsStoragePublisher provideInstance() {
    return new DocsStoragePublisher();
  }

  /**
   * Gives the same result as provideInstance, for callers not going through the factory.
   */
  public static DocsStoragePublisher newDocsStoragePublisher() {
    return new DocsStoragePublisher();
  }
}
