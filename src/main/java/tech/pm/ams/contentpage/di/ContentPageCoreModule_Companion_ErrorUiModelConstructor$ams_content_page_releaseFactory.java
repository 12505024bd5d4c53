/*
 * Supplies an ErrorUiModelConstructor that ContentPageCoreModule's companion builds from a
 * ResourcesContract. get() reads the ResourcesContract Provider each time and passes the value
 * through the static method, which calls the module and throws if the module returns null. Because
 * the factory keeps a Provider field, create() makes a new factory on each call rather than
 * sharing one instance.
 */
package tech.pm.ams.contentpage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;

@DaggerGenerated
public final class ContentPageCoreModule_Companion_ErrorUiModelConstructor$ams_content_page_releaseFactory implements Factory<ErrorUiModelConstructor> {
  public final Provider<ResourcesContract> resourcesContractProvider;

  public ContentPageCoreModule_Companion_ErrorUiModelConstructor$ams_content_page_releaseFactory(
      Provider<ResourcesContract> resourcesContractProvider) {
    this.resourcesContractProvider = resourcesContractProvider;
  }

  @Override
  public ErrorUiModelConstructor get() {
    // Whether each call yields a new ErrorUiModelConstructor depends on the module method, since
    // this factory keeps no result.
    return errorUiModelConstructor$ams_content_page_release(resourcesContractProvider.get());
  }

  public static ContentPageCoreModule_Companion_ErrorUiModelConstructor$ams_content_page_releaseFactory create(
      Provider<ResourcesContract> resourcesContractProvider) {
    return new ContentPageCoreModule_Companion_ErrorUiModelConstructor$ams_content_page_releaseFactory(resourcesContractProvider);
  }

  public static ErrorUiModelConstructor errorUiModelConstructor$ams_content_page_release(
      ResourcesContract resourcesContract) {
    // If the module returns null, the caller gets a NullPointerException here rather than a null
    // constructor.
    return Preconditions.checkNotNullFromProvides(ContentPageCoreModule.Companion.errorUiModelConstructor$ams_content_page_release(resourcesContract));
  }
}
