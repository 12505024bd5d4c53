/*
 * Creates CupisStatusMapper instances whose only dependency is a SpannableCreator, resolved from
 * the stored provider each time get() runs.
 */
package com.tordedor.domain.profile.authenticated.documents.cupis;

import com.tordedor.utils.SpannableCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CupisStatusMapper_Factory implements Factory<CupisStatusMapper> {
  public final Provider<SpannableCreator> spannableCreatorProvider;

  /**
   * The provider is kept as given and not called here, so construction does not fail even when the
   * provider is null.
   */
  public CupisStatusMapper_Factory(Provider<SpannableCreator> spannableCreatorProvider) {
    this.spannableCreatorProvider = spannableCreatorProvider;
  }

  @Override
  public CupisStatusMapper get() {
    return provideInstance(spannableCreatorProvider);
  }

  public static CupisStatusMapper_Factory create(
      Provider<SpannableCreator> spannableCreatorProvider) {
    return new CupisStatusMapper_Factory(spannableCreatorProvider);
  }

  public static CupisStatusMapper provideInstance(
      Provider<SpannableCreator> spannableCreatorProvider) {
    return new CupisStatusMapper(spannableCreatorProvider.get());
  }

  public static CupisStatusMapper newCupisStatusMapper(SpannableCreator spannableCreator) {
    // Bypasses the provider for callers that already hold a SpannableCreator.
    return new CupisStatusMapper(spannableCreator);
  }
}
