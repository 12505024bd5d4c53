/*
 * Creates QueryStorage objects whose only dependency is a PariSearchRemoteConfigRepository. The
 * provider stays unresolved until get, and each get builds a new storage around whatever
 * repository the provider returns at that moment.
 */
package tech.pm.ams.parisearch.data.query;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.parisearch.data.config.PariSearchRemoteConfigRepository;

@DaggerGenerated
public final class QueryStorage_Factory implements Factory<QueryStorage> {
  public final Provider<PariSearchRemoteConfigRepository> remoteConfigRepositoryProvider;

  public QueryStorage_Factory(
      Provider<PariSearchRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public QueryStorage get() {
    // Whether several storages share one repository depends on the provider passed in, not on this
    // factory.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static QueryStorage_Factory create(
      Provider<PariSearchRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new QueryStorage_Factory(remoteConfigRepositoryProvider);
  }

  public static QueryStorage newInstance(
      PariSearchRemoteConfigRepository remoteConfigRepository) {
    return new QueryStorage(remoteConfigRepository);
  }
}
