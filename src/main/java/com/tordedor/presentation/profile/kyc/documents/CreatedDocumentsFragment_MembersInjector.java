/*
 * Fills the injectable fields of a CreatedDocumentsFragment after it has been created elsewhere,
 * using two providers held since construction. injectMembers hands the navigator factory to the
 * base fragment's injector and then assigns the presenter, resolving each provider once per call.
 */
package com.tordedor.presentation.profile.kyc.documents;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatedDocumentsFragment_MembersInjector implements MembersInjector<CreatedDocumentsFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<CreatedDocumentsPresenter> presenterProvider;

  public CreatedDocumentsFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<CreatedDocumentsPresenter> presenterProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreatedDocumentsFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    // Runs after the base-class injection; each call draws a new value from presenterProvider and
    // overwrites any presenter the fragment already holds.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<CreatedDocumentsFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<CreatedDocumentsPresenter> presenterProvider) {
    return new CreatedDocumentsFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider);
  }

  public static void injectPresenter(CreatedDocumentsFragment instance,
      CreatedDocumentsPresenter presenter) {
    // This is a direct field write, so presenter must stay visible to this package; making it
    // private or renaming it breaks this line.
    instance.presenter = presenter;
  }
}
