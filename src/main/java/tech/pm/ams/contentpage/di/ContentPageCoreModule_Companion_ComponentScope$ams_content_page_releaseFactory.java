/*
 * Provides the CoroutineScope declared on ContentPageCoreModule's companion. The factory holds no
 * state, so create() hands back one shared instance from InstanceHolder. Every get() delegates to
 * the static method, which calls the module and rejects a null result.
 */
package tech.pm.ams.contentpage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class ContentPageCoreModule_Companion_ComponentScope$ams_content_page_releaseFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return componentScope$ams_content_page_release();
  }

  public static ContentPageCoreModule_Companion_ComponentScope$ams_content_page_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope componentScope$ams_content_page_release() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null scope.
    return Preconditions.checkNotNullFromProvides(ContentPageCoreModule.Companion.componentScope$ams_content_page_release());
  }

  /**
   * The nested holder delays creating the single factory until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final ContentPageCoreModule_Companion_ComponentScope$ams_content_page_releaseFactory INSTANCE = new ContentPageCoreModule_Companion_ComponentScope$ams_content_page_releaseFactory();
  }
}
