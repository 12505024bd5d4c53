/*
 * Builds ContentPageUiMapper instances for Dagger from two providers, one for ResourcesContract
 * and one for ApplicationContract. The factory is created once through create or the constructor,
 * and each get call then pulls values from both providers and hands them to newInstance.
 */
package tech.pm.ams.contentpage.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.common.contracts.ResourcesContract;

@DaggerGenerated
public final class ContentPageUiMapper_Factory implements Factory<ContentPageUiMapper> {
  public final Provider<ResourcesContract> resourcesProvider;

  public final Provider<ApplicationContract> applicationProvider;

  public ContentPageUiMapper_Factory(Provider<ResourcesContract> resourcesProvider,
      Provider<ApplicationContract> applicationProvider) {
    this.resourcesProvider = resourcesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentPageUiMapper get() {
    // Resources are requested before the application, and nothing is cached, so every call builds
    // a new mapper from whatever the providers return.
    return newInstance(resourcesProvider.get(), applicationProvider.get());
  }

  public static ContentPageUiMapper_Factory create(
      Provider<ResourcesContract> resourcesProvider,
      Provider<ApplicationContract> applicationProvider) {
    return new ContentPageUiMapper_Factory(resourcesProvider, applicationProvider);
  }

  public static ContentPageUiMapper newInstance(ResourcesContract resources,
      ApplicationContract application) {
    return new ContentPageUiMapper(resources, application);
  }
}
