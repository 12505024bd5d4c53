/*
 * Supplies a ProfileLicensesView's languageAppRepository field through Dagger's MembersInjector
 * contract. injectMembers pulls a value from the stored Provider on every call and hands it to the
 * static setter, which assigns the field directly.
 */
package com.tordedor.views;

import com.tordedor.utils.LanguageAppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileLicensesView_MembersInjector implements MembersInjector<ProfileLicensesView> {
  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  public ProfileLicensesView_MembersInjector(
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
  }

  public static MembersInjector<ProfileLicensesView> create(
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    return new ProfileLicensesView_MembersInjector(languageAppRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileLicensesView instance) {
    // Provider.get runs on each injection; whether the same repository comes back each time
    // depends on the provider's binding.
    injectLanguageAppRepository(instance, languageAppRepositoryProvider.get());
  }

  /**
   * Being static, this setter can assign a repository without an injector instance or a Provider.
   */
  public static void injectLanguageAppRepository(ProfileLicensesView instance,
      LanguageAppRepository languageAppRepository) {
    instance.languageAppRepository = languageAppRepository;
  }
}
