/*
 * Supplies MergeAccountInfoDataModelUseCase objects for Dagger. The use case takes no
 * dependencies, so the factory holds no state and one shared INSTANCE serves every caller of
 * create().
 */
package com.tordedor.domain.profile.authenticated.accountinfo;

import dagger.internal.Factory;

public final class MergeAccountInfoDataModelUseCase_Factory implements Factory<MergeAccountInfoDataModelUseCase> {
  public static final MergeAccountInfoDataModelUseCase_Factory INSTANCE = new MergeAccountInfoDataModelUseCase_Factory();

  @Override
  public MergeAccountInfoDataModelUseCase get() {
    return provideInstance();
  }

  public static MergeAccountInfoDataModelUseCase_Factory create() {
    return INSTANCE;
  }

  public static MergeAccountInfoDataModelUseCase provideInstance() {
    // Creates a new object per call; the shared factory does not make the use case itself shared.
    return new MergeAccountInfoDataModelUseCase();
  }

  public static MergeAccountInfoDataModelUseCase newMergeAccountInfoDataModelUseCase() {
    return new MergeAccountInfoDataModelUseCase();
  }
}
