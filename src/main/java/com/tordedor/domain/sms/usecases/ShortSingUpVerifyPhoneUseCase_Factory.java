/*
 * Builds ShortSingUpVerifyPhoneUseCase objects for dagger from three providers: the short
 * registration service, an Android Context and the shared-preferences repository. The constructor
 * and create store them unresolved. get() passes them to provideInstance, which resolves each once
 * and calls the use case constructor with the values in that order.
 * newShortSingUpVerifyPhoneUseCase accepts dependencies that are already resolved and builds the
 * use case without touching any provider.
 */
package com.tordedor.domain.sms.usecases;

import android.content.Context;

import com.tordedor.data.prefs.SharedPreferencesRepository;
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortSingUpVerifyPhoneUseCase_Factory implements Factory<ShortSingUpVerifyPhoneUseCase> {
  public final Provider<ShortRegistrationService> shortRegistrationServiceProvider;

  /**
   * Whatever Context the component binds is handed through as it is. The factory does not choose
   * between an application context and an activity context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public ShortSingUpVerifyPhoneUseCase_Factory(
      Provider<ShortRegistrationService> shortRegistrationServiceProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.shortRegistrationServiceProvider = shortRegistrationServiceProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public ShortSingUpVerifyPhoneUseCase get() {
    return provideInstance(shortRegistrationServiceProvider, contextProvider, sharedPreferencesRepositoryProvider);
  }

  public static ShortSingUpVerifyPhoneUseCase_Factory create(
      Provider<ShortRegistrationService> shortRegistrationServiceProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new ShortSingUpVerifyPhoneUseCase_Factory(shortRegistrationServiceProvider, contextProvider, sharedPreferencesRepositoryProvider);
  }

  public static ShortSingUpVerifyPhoneUseCase provideInstance(
      Provider<ShortRegistrationService> shortRegistrationServiceProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // Arguments resolve left to right: the service, then the Context, then the repository. If one
    // provider throws, the later ones are skipped and no use case is built.
    return new ShortSingUpVerifyPhoneUseCase(shortRegistrationServiceProvider.get(), contextProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  public static ShortSingUpVerifyPhoneUseCase newShortSingUpVerifyPhoneUseCase(
      ShortRegistrationService shortRegistrationService,
      Context context,
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new ShortSingUpVerifyPhoneUseCase(shortRegistrationService, context, sharedPreferencesRepository);
  }
}
