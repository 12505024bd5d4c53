/*
 * Supplies TournamentExistingManager objects, which need no dependencies. A single shared factory
 * serves every request, and each get call builds a new manager.
 */
package com.tordedor.domain.sport;

import dagger.internal.Factory;

public final class TournamentExistingManager_Factory implements Factory<TournamentExistingManager> {
  /**
   * The factory has no fields, so create always returns this one object.
   */
  public static final TournamentExistingManager_Factory INSTANCE = new TournamentExistingManager_Factory();

  @Override
  public TournamentExistingManager get() {
    return provideInstance();
  }

  public static TournamentExistingManager_Factory create() {
    return INSTANCE;
  }

  public static TournamentExistingManager newTournamentExistingManager() {
    return new TournamentExistingManager();
  }

  public static TournamentExistingManager provideInstance() {
    return new TournamentExistingManager();
  }
}
