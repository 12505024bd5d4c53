/*
 * Fills three fields of a SetPasswordFragment from javax.inject providers, following Dagger's
 * MembersInjector contract. The providers are captured once, through either the constructor or
 * create. Each injectMembers call pulls one value from every provider and writes it into the
 * target. The static inject methods let a caller set a single field directly with a value it
 * already holds.
 */
package com.tordedor.presentation.profile.nonauthenticated.setpassword;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordFragment_MembersInjector implements MembersInjector<SetPasswordFragment> {
  public final Provider<SetPasswordPresenter> presenterProvider;

  public final Provider<PasswordValidation> passwordValidationProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public SetPasswordFragment_MembersInjector(
      Provider<SetPasswordPresenter> presenterProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.passwordValidationProvider = passwordValidationProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<SetPasswordFragment> create(
      Provider<SetPasswordPresenter> presenterProvider,
      Provider<PasswordValidation> passwordValidationProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new SetPasswordFragment_MembersInjector(
        presenterProvider, passwordValidationProvider, sharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(SetPasswordFragment instance) {
    // Values are fetched and assigned in this order: presenter, password validation, then
    // preferences repository. If a provider throws, the sequence stops and the later fields are
    // left untouched.
    injectPresenter(instance, presenterProvider.get());
    injectPasswordValidation(instance, passwordValidationProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  public static void injectPresenter(SetPasswordFragment instance, SetPasswordPresenter presenter) {
    // This is a direct field write with no null check, so the fragment's presenter field must be
    // visible within this package and cannot be private.
    instance.presenter = presenter;
  }

  public static void injectPasswordValidation(
      SetPasswordFragment instance, PasswordValidation passwordValidation) {
    instance.passwordValidation = passwordValidation;
  }

  public static void injectSharedPreferencesRepository(
      SetPasswordFragment instance, SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
