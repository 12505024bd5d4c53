/*
 * Supplies SearchHistoryDao by resolving a SearchDatabase and passing it to
 * PariSearchModule.Companion.searchHistoryDao, with a null check on the result. It takes the type
 * produced by the database factory and yields the type that the SearchHistoryRepository factory
 * consumes. Each get call resolves the database provider anew and reruns the module method.
 */
package tech.pm.ams.parisearch.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pm.tech.ams.search.common.persistance.SearchDatabase;
import pm.tech.ams.search.common.persistance.SearchHistoryDao;

@DaggerGenerated
public final class PariSearchModule_Companion_SearchHistoryDaoFactory implements Factory<SearchHistoryDao> {
  public final Provider<SearchDatabase> databaseProvider;

  public PariSearchModule_Companion_SearchHistoryDaoFactory(
      Provider<SearchDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchHistoryDao get() {
    return searchHistoryDao(databaseProvider.get());
  }

  public static PariSearchModule_Companion_SearchHistoryDaoFactory create(
      Provider<SearchDatabase> databaseProvider) {
    return new PariSearchModule_Companion_SearchHistoryDaoFactory(databaseProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static SearchHistoryDao searchHistoryDao(SearchDatabase database) {
    return Preconditions.checkNotNullFromProvides(PariSearchModule.Companion.searchHistoryDao(database));
  }
}
