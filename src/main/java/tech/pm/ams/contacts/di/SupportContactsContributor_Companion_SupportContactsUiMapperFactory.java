/*
 * Builds the SupportContactsUiMapper from a ResourcesContract by calling
 * SupportContactsContributor.Companion.supportContactsUiMapper. The contract provider forwards to
 * SupportContactsDependency.getResourcesContract. The component caches the mapper with DoubleCheck
 * before passing it to the view model factory.
 */
package tech.pm.ams.contacts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.contacts.ui.mappers.SupportContactsUiMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportContactsContributor_Companion_SupportContactsUiMapperFactory implements Factory<SupportContactsUiMapper> {
  private final Provider<ResourcesContract> resourcesContractProvider;

  public SupportContactsContributor_Companion_SupportContactsUiMapperFactory(
      Provider<ResourcesContract> resourcesContractProvider) {
    this.resourcesContractProvider = resourcesContractProvider;
  }

  @Override
  public SupportContactsUiMapper get() {
    // Resolves the resources contract on every call, so without the component's DoubleCheck each
    // call would build a new mapper.
    return supportContactsUiMapper(resourcesContractProvider.get());
  }

  public static SupportContactsContributor_Companion_SupportContactsUiMapperFactory create(
      Provider<ResourcesContract> resourcesContractProvider) {
    return new SupportContactsContributor_Companion_SupportContactsUiMapperFactory(resourcesContractProvider);
  }

  public static SupportContactsUiMapper supportContactsUiMapper(
      ResourcesContract resourcesContract) {
    // Throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(SupportContactsContributor.Companion.supportContactsUiMapper(resourcesContract));
  }
}
