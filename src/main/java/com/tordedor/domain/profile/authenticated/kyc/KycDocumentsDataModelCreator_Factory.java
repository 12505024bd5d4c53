/*
 * Builds KycDocumentsDataModelCreator objects from three collaborators: the AccountManager, a
 * RemoteConfigRepository and a LokaliseHelper. The factory keeps one provider for each, assigned
 * once in its constructor. get() resolves the three providers in that order through
 * provideInstance and passes the results by position to the creator's constructor, producing a new
 * creator per call. newKycDocumentsDataModelCreator() performs the same construction from ready
 * instances.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.AccountManager;
import com.tordedor.utils.LokaliseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycDocumentsDataModelCreator_Factory implements Factory<KycDocumentsDataModelCreator> {
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<LokaliseHelper> lokaliseHelperProvider;

  /**
   * The three parameter types all differ, so the compiler rejects any mix-up in order across this
   * constructor, create(), provideInstance() and the direct constructor call.
   */
  public KycDocumentsDataModelCreator_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.lokaliseHelperProvider = lokaliseHelperProvider;
  }

  @Override
  public KycDocumentsDataModelCreator get() {
    return provideInstance(accountManagerProvider, remoteConfigRepositoryProvider, lokaliseHelperProvider);
  }

  public static KycDocumentsDataModelCreator_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider) {
    return new KycDocumentsDataModelCreator_Factory(accountManagerProvider, remoteConfigRepositoryProvider, lokaliseHelperProvider);
  }

  public static KycDocumentsDataModelCreator provideInstance(
      Provider<AccountManager> accountManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<LokaliseHelper> lokaliseHelperProvider) {
    // Arguments are evaluated left to right, so a failure in an earlier provider stops the later
    // ones from being called.
    return new KycDocumentsDataModelCreator(accountManagerProvider.get(), remoteConfigRepositoryProvider.get(), lokaliseHelperProvider.get());
  }

  public static KycDocumentsDataModelCreator newKycDocumentsDataModelCreator(
      AccountManager accountManager, RemoteConfigRepository remoteConfigRepository,
      LokaliseHelper lokaliseHelper) {
    return new KycDocumentsDataModelCreator(accountManager, remoteConfigRepository, lokaliseHelper);
  }
}
