/*
 * Fills the two injectable fields of a ContactsFragment from Providers given at construction.
 * injectMembers asks each Provider for a value at call time and passes it to a static setter that
 * writes the field directly. The static setters can also be called on their own with ready values.
 * The fragment must already exist, because injection only assigns fields and creates nothing.
 */
package tech.pm.ams.contacts.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.pm.ams.contacts.utils.DefaultContactOpenHelper;

@DaggerGenerated
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<DefaultContactOpenHelper> defaultContactOpenHelperProvider;

  public ContactsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DefaultContactOpenHelper> defaultContactOpenHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.defaultContactOpenHelperProvider = defaultContactOpenHelperProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DefaultContactOpenHelper> defaultContactOpenHelperProvider) {
    return new ContactsFragment_MembersInjector(viewModelFactoryProvider, defaultContactOpenHelperProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // Each injectMembers call makes a fresh get() on both Providers, so whether fragments share
    // one factory or one helper depends on how those Providers are scoped, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDefaultContactOpenHelper(instance, defaultContactOpenHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package rather than private;
   * the annotation records which field of ContactsFragment is targeted.
   */
  @InjectedFieldSignature("tech.pm.ams.contacts.ui.ContactsFragment.viewModelFactory")
  public static void injectViewModelFactory(ContactsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Works like the view model factory setter: a plain assignment with no null check, so a null
   * argument leaves the fragment field null.
   */
  @InjectedFieldSignature("tech.pm.ams.contacts.ui.ContactsFragment.defaultContactOpenHelper")
  public static void injectDefaultContactOpenHelper(ContactsFragment instance,
      DefaultContactOpenHelper defaultContactOpenHelper) {
    instance.defaultContactOpenHelper = defaultContactOpenHelper;
  }
}
