/*
 * Sets ContentPageFragment's viewModelFactory field. injectMembers pulls a factory from the stored
 * provider on each call. The static injectViewModelFactory lets a component pass in a ready-made
 * factory instead; DaggerContentPageCoreComponent uses that path, building a new ViewModelFactory
 * for each injection.
 */
package tech.pm.ams.contentpage.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentPageFragment_MembersInjector implements MembersInjector<ContentPageFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ContentPageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContentPageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContentPageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContentPageFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("tech.pm.ams.contentpage.ui.ContentPageFragment.viewModelFactory")
  public static void injectViewModelFactory(ContentPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, so the fragment's viewModelFactory field must stay visible to this
    // package. A later call replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
