/*
 * Builds GetContentPageUseCase from a repository provider. Every get asks the provider for a
 * repository and wraps it in a new use case. Nothing is cached here, so sharing depends on whether
 * the supplied provider is memoized.
 */
package tech.pm.ams.contentpage.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.contentpage.data.rest.ContentPageRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetContentPageUseCase_Factory implements Factory<GetContentPageUseCase> {
  public final Provider<ContentPageRepository> repositoryProvider;

  public GetContentPageUseCase_Factory(Provider<ContentPageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetContentPageUseCase get() {
    // In the content-page component the repository provider is unscoped, so each use case gets its
    // own repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetContentPageUseCase_Factory create(
      Provider<ContentPageRepository> repositoryProvider) {
    return new GetContentPageUseCase_Factory(repositoryProvider);
  }

  public static GetContentPageUseCase newInstance(ContentPageRepository repository) {
    return new GetContentPageUseCase(repository);
  }
}
