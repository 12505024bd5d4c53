/*
 * Supplies ResetBetHistoryRepository objects, which need no dependencies, through one shared,
 * stateless factory object.
 */
package com.tordedor.presentation.history.bets;

import dagger.internal.Factory;

public final class ResetBetHistoryRepository_Factory implements Factory<ResetBetHistoryRepository> {
  /**
   * create() always returns this single factory. get() still constructs a new repository on every
   * call.
   */
  public static final ResetBetHistoryRepository_Factory INSTANCE =
      new ResetBetHistoryRepository_Factory();

  @Override
  public ResetBetHistoryRepository get() {
    return provideInstance();
  }

  public static ResetBetHistoryRepository_Factory create() {
    return INSTANCE;
  }

  public static ResetBetHistoryRepository newResetBetHistoryRepository() {
    return new ResetBetHistoryRepository();
  }

  public static ResetBetHistoryRepository provideInstance() {
    return new ResetBetHistoryRepository();
  }
}
