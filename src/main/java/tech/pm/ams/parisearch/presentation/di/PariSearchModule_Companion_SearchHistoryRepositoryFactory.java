/*
 * Supplies SearchHistoryRepository by resolving a SearchHistoryDao and passing it to
 * PariSearchModule.Companion.searchHistoryRepository. The result must be non-null, or
 * checkNotNullFromProvides throws NullPointerException. The repository it yields is what the
 * HistoryUseCase factory takes as input. No instance is kept, so every get call resolves the DAO
 * provider and runs the module method again.
 */
package tech.pm.ams.parisearch.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pm.tech.ams.search.common.persistance.SearchHistoryDao;
import pm.tech.ams.search.common.persistance.SearchHistoryRepository;

@DaggerGenerated
public final class PariSearchModule_Companion_SearchHistoryRepositoryFactory implements Factory<SearchHistoryRepository> {
  /**
   * Stored without being resolved, so construction never touches the DAO.
   */
  public final Provider<SearchHistoryDao> historyDaoProvider;

  public PariSearchModule_Companion_SearchHistoryRepositoryFactory(
      Provider<SearchHistoryDao> historyDaoProvider) {
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    return searchHistoryRepository(historyDaoProvider.get());
  }

  public static PariSearchModule_Companion_SearchHistoryRepositoryFactory create(
      Provider<SearchHistoryDao> historyDaoProvider) {
    return new PariSearchModule_Companion_SearchHistoryRepositoryFactory(historyDaoProvider);
  }

  public static SearchHistoryRepository searchHistoryRepository(SearchHistoryDao historyDao) {
    return Preconditions.checkNotNullFromProvides(PariSearchModule.Companion.searchHistoryRepository(historyDao));
  }
}
