/*
 * Exposes the Gson built by ContentPageCoreModule's companion. The factory has no dependencies and
 * no state, so create() returns the single InstanceHolder factory. get() forwards to the static
 * method, which calls the module and rejects null.
 */
package tech.pm.ams.contentpage.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ContentPageCoreModule_Companion_Gson$ams_content_page_releaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson$ams_content_page_release();
  }

  public static ContentPageCoreModule_Companion_Gson$ams_content_page_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson$ams_content_page_release() {
    // The Retrofit factory in this package takes a Gson of this type alongside an OkHttpClient.
    return Preconditions.checkNotNullFromProvides(ContentPageCoreModule.Companion.gson$ams_content_page_release());
  }

  public static final class InstanceHolder {
    public static final ContentPageCoreModule_Companion_Gson$ams_content_page_releaseFactory INSTANCE = new ContentPageCoreModule_Companion_Gson$ams_content_page_releaseFactory();
  }
}
