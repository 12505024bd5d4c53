package com.salesforce.android.sos.mask;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Resolves FieldMasking by asking the provider for a FieldMaskingManager and passing it through
 * the module's provideFieldMasking method.
 */
public final class FieldMaskingModule_ProvideFieldMaskingFactory implements Factory<FieldMasking> {
  private final FieldMaskingModule module;

  private final Provider<FieldMaskingManager> fieldMaskingManagerProvider;

  public FieldMaskingModule_ProvideFieldMaskingFactory(
      FieldMaskingModule module, Provider<FieldMaskingManager> fieldMaskingManagerProvider) {
    this.module = module;
    this.fieldMaskingManagerProvider = fieldMaskingManagerProvider;
  }

  /**
   * A fresh lookup happens on each call, and the manager comes from its provider before the module
   * method runs. If the module returns null, requireNonNull throws a NullPointerException with the
   * given message instead of handing null to the caller.
   */
  @Override
  public FieldMasking get() {
    return Objects.requireNonNull(
            module.provideFieldMasking(fieldMaskingManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FieldMasking> create(
      FieldMaskingModule module, Provider<FieldMaskingManager> fieldMaskingManagerProvider) {
    return new FieldMaskingModule_ProvideFieldMaskingFactory(module, fieldMaskingManagerProvider);
  }
}
