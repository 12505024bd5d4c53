/*
 * Supplies SuperButtonMenuTournamentsRepository objects to Dagger, each built from a
 * SuperButtonMenuItemsRepository obtained from the single held provider.
 */
package com.tordedor.data.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperButtonMenuTournamentsRepository_Factory implements Factory<SuperButtonMenuTournamentsRepository> {
  /**
   * A Dagger Factory is itself a Provider, so a SuperButtonMenuItemsRepository_Factory fits here;
   * in that case each get() here also builds a fresh items repository from remote config.
   */
  private final Provider<SuperButtonMenuItemsRepository>  superButtonMenuItemsRepositoryProvider;

  public SuperButtonMenuTournamentsRepository_Factory(
      Provider<SuperButtonMenuItemsRepository> superButtonMenuItemsRepositoryProvider) {
    this.superButtonMenuItemsRepositoryProvider = superButtonMenuItemsRepositoryProvider;
  }

  @Override
  public SuperButtonMenuTournamentsRepository get() {
    return provideInstance(superButtonMenuItemsRepositoryProvider);
  }

  public static SuperButtonMenuTournamentsRepository_Factory create(
      Provider<SuperButtonMenuItemsRepository> superButtonMenuItemsRepositoryProvider) {
    return new SuperButtonMenuTournamentsRepository_Factory(superButtonMenuItemsRepositoryProvider);
  }

  public static SuperButtonMenuTournamentsRepository newSuperButtonMenuTournamentsRepository(
      SuperButtonMenuItemsRepository superButtonMenuItemsRepository) {
    return new SuperButtonMenuTournamentsRepository(superButtonMenuItemsRepository);
  }

  public static SuperButtonMenuTournamentsRepository provideInstance(
      Provider<SuperButtonMenuItemsRepository> superButtonMenuItemsRepositoryProvider) {
    // Resolves the items repository at call time and wraps it; nothing is cached, so repeated
    // calls give distinct objects.
    return new SuperButtonMenuTournamentsRepository(superButtonMenuItemsRepositoryProvider.get());
  }
}
