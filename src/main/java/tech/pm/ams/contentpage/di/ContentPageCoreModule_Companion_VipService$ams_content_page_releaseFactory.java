/*
 * Produces a ContentPageRestApi, the type ContentPageRepository's factory needs, by passing a
 * Retrofit from its Provider to a companion method on ContentPageCoreModule. get() reads the
 * Provider on every call. The static method delegates to the module and throws a
 * NullPointerException if the module returns null. Since the factory must keep the Provider,
 * create() builds a new factory each time.
 */
package tech.pm.ams.contentpage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.pm.ams.contentpage.data.rest.ContentPageRestApi;

@DaggerGenerated
public final class ContentPageCoreModule_Companion_VipService$ams_content_page_releaseFactory implements Factory<ContentPageRestApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ContentPageCoreModule_Companion_VipService$ams_content_page_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentPageRestApi get() {
    return vipService$ams_content_page_release(retrofitProvider.get());
  }

  public static ContentPageCoreModule_Companion_VipService$ams_content_page_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ContentPageCoreModule_Companion_VipService$ams_content_page_releaseFactory(retrofitProvider);
  }

  public static ContentPageRestApi vipService$ams_content_page_release(Retrofit retrofit) {
    // Static path that builds the API from a Retrofit already in hand, applying the same non-null
    // check as get().
    return Preconditions.checkNotNullFromProvides(ContentPageCoreModule.Companion.vipService$ams_content_page_release(retrofit));
  }
}
