/*
 * Dagger factory for SpannableCreator with one dependency. get() and provideInstance resolve the
 * Context provider and construct a new SpannableCreator on each call. newSpannableCreator builds
 * one from a Context the caller already has.
 */
package com.tordedor.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpannableCreator_Factory implements Factory<SpannableCreator> {
  public final Provider<Context> contextProvider;

  public SpannableCreator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpannableCreator get() {
    return provideInstance(contextProvider);
  }

  public static SpannableCreator provideInstance(Provider<Context> contextProvider) {
    return new SpannableCreator(contextProvider.get());
  }

  public static SpannableCreator_Factory create(Provider<Context> contextProvider) {
    return new SpannableCreator_Factory(contextProvider);
  }

  public static SpannableCreator newSpannableCreator(Context context) {
    return new SpannableCreator(context);
  }
}
