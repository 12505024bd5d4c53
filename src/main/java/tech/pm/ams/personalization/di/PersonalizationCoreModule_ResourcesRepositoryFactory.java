/*
 * Produces a ResourcesContract from an ApplicationContract through the module's
 * resourcesRepository(). The application provider is stored at creation and queried only inside
 * get(), so every get() does a fresh lookup and module call; nothing in this factory caches the
 * result. The static resourcesRepository() accepts a ready ApplicationContract and skips the
 * provider.
 */
package tech.pm.ams.personalization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.common.contracts.ResourcesContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalizationCoreModule_ResourcesRepositoryFactory implements Factory<ResourcesContract> {
  public final Provider<ApplicationContract> applicationProvider;

  public PersonalizationCoreModule_ResourcesRepositoryFactory(
      Provider<ApplicationContract> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourcesContract get() {
    return resourcesRepository(applicationProvider.get());
  }

  public static PersonalizationCoreModule_ResourcesRepositoryFactory create(
      Provider<ApplicationContract> applicationProvider) {
    return new PersonalizationCoreModule_ResourcesRepositoryFactory(applicationProvider);
  }

  public static ResourcesContract resourcesRepository(
      ApplicationContract application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PersonalizationCoreModule.INSTANCE.resourcesRepository(application));
  }
}
