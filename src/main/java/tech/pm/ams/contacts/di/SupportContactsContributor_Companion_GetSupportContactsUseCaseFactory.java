/*
 * Combines a REST repository and a preferences repository into a GetSupportContactsUseCase through
 * SupportContactsContributor.Companion.getSupportContactsUseCase. Both inputs come from providers
 * that are resolved only when get() runs, so creating the factory builds neither repository.
 */
package tech.pm.ams.contacts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.contacts.data.preferences.SupportContactsPreferencesRepository;
import tech.pm.ams.contacts.data.rest.SupportContactsRestRepository;
import tech.pm.ams.contacts.domain.GetSupportContactsUseCase;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportContactsContributor_Companion_GetSupportContactsUseCaseFactory implements Factory<GetSupportContactsUseCase> {
  // The fields hold providers rather than values, so this factory can exist before either
  // repository does.
  private final Provider<SupportContactsRestRepository> restRepositoryProvider;

  private final Provider<SupportContactsPreferencesRepository> preferencesRepositoryProvider;

  public SupportContactsContributor_Companion_GetSupportContactsUseCaseFactory(
      Provider<SupportContactsRestRepository> restRepositoryProvider,
      Provider<SupportContactsPreferencesRepository> preferencesRepositoryProvider) {
    this.restRepositoryProvider = restRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GetSupportContactsUseCase get() {
    // Arguments resolve left to right. If the rest repository provider throws, the preferences
    // repository is never requested.
    return getSupportContactsUseCase(restRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SupportContactsContributor_Companion_GetSupportContactsUseCaseFactory create(
      Provider<SupportContactsRestRepository> restRepositoryProvider,
      Provider<SupportContactsPreferencesRepository> preferencesRepositoryProvider) {
    return new SupportContactsContributor_Companion_GetSupportContactsUseCaseFactory(restRepositoryProvider, preferencesRepositoryProvider);
  }

  // Static path that takes ready-made repositories. It rejects a null use case with
  // NullPointerException.
  public static GetSupportContactsUseCase getSupportContactsUseCase(
      SupportContactsRestRepository restRepository,
      SupportContactsPreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(SupportContactsContributor.Companion.getSupportContactsUseCase(restRepository, preferencesRepository));
  }
}
