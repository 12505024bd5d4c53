package com.salesforce.android.sos.mask;

import android.util.SparseBooleanArray;

import dagger2.internal.Factory;

import java.util.Objects;

/**
 * Supplies the SparseBooleanArray that FieldMaskingManager uses to track masked views, taking it
 * from the module.
 */
public final class FieldMaskingModule_ProvideSparseBooleanArrayFactory
    implements Factory<SparseBooleanArray> {
  private final FieldMaskingModule module;

  public FieldMaskingModule_ProvideSparseBooleanArrayFactory(FieldMaskingModule module) {
    this.module = module;
  }

  /**
   * Each call yields whatever the module returns, which is a new empty array. A null result would
   * throw a NullPointerException.
   */
  @Override
  public SparseBooleanArray get() {
    return Objects.requireNonNull(
        module.provideSparseBooleanArray(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SparseBooleanArray> create(FieldMaskingModule module) {
    return new FieldMaskingModule_ProvideSparseBooleanArrayFactory(module);
  }
}
