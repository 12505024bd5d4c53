/*
 * Supplies VerificationMethodSelectionPresenter objects built from six providers, from
 * VerificationDataMapper to CleanVerificationErrorUseCase. get() hands the stored providers to
 * provideInstance, which requests one value from each and calls the presenter constructor with
 * them in the listed order. The factory keeps no instance, so each get() creates a new presenter.
 * create builds the factory from providers, and newVerificationMethodSelectionPresenter builds a
 * presenter from values that are already resolved.
 */
package com.tordedor.presentation.profile.kyc.methodselection;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.authenticated.verification.GetVerificationMethodUrlUseCase;
import com.tordedor.domain.profile.authenticated.verification.SubscribeOnVerificationDataUseCase;
import com.tordedor.domain.profile.authenticated.verification.error.CleanVerificationErrorUseCase;
import com.tordedor.presentation.profile.kyc.methodselection.mapper.VerificationDataMapper;
import com.tordedor.utils.ConnectionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationMethodSelectionPresenter_Factory
    implements Factory<VerificationMethodSelectionPresenter> {
  /**
   * Like the other five fields, this holds a provider, so resolution waits until a presenter is
   * actually built.
   */
  public final Provider<VerificationDataMapper> verificationDataMapperProvider;

  public final Provider<ConnectionsManager> connectionsManagerProvider;

  public final Provider<GetVerificationMethodUrlUseCase> getVerificationMethodUrlUseCaseProvider;

  /**
   * The same SchedulersProvider type is also requested by the KycPresenter and KycSuccessPresenter
   * factories in this package tree.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<SubscribeOnVerificationDataUseCase>
      subscribeOnVerificationDataUseCaseProvider;

  public final Provider<CleanVerificationErrorUseCase> cleanVerificationErrorUseCaseProvider;

  /**
   * Only stores references; the six dependencies are requested each time a presenter is built, not
   * once here.
   */
  public VerificationMethodSelectionPresenter_Factory(
      Provider<VerificationDataMapper> verificationDataMapperProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<GetVerificationMethodUrlUseCase> getVerificationMethodUrlUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SubscribeOnVerificationDataUseCase> subscribeOnVerificationDataUseCaseProvider,
      Provider<CleanVerificationErrorUseCase> cleanVerificationErrorUseCaseProvider) {
    this.verificationDataMapperProvider = verificationDataMapperProvider;
    this.connectionsManagerProvider = connectionsManagerProvider;
    this.getVerificationMethodUrlUseCaseProvider = getVerificationMethodUrlUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.subscribeOnVerificationDataUseCaseProvider = subscribeOnVerificationDataUseCaseProvider;
    this.cleanVerificationErrorUseCaseProvider = cleanVerificationErrorUseCaseProvider;
  }

  @Override
  public VerificationMethodSelectionPresenter get() {
    // get() and the static provideInstance share one construction path. A change to the
    // presenter's constructor therefore needs edits only in provideInstance and
    // newVerificationMethodSelectionPresenter.
    return provideInstance(
        verificationDataMapperProvider,
        connectionsManagerProvider,
        getVerificationMethodUrlUseCaseProvider,
        schedulersProvider,
        subscribeOnVerificationDataUseCaseProvider,
        cleanVerificationErrorUseCaseProvider);
  }

  public static VerificationMethodSelectionPresenter provideInstance(
      Provider<VerificationDataMapper> verificationDataMapperProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<GetVerificationMethodUrlUseCase> getVerificationMethodUrlUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SubscribeOnVerificationDataUseCase> subscribeOnVerificationDataUseCaseProvider,
      Provider<CleanVerificationErrorUseCase> cleanVerificationErrorUseCaseProvider) {
    // Calls get() once per provider, in constructor order. With six distinct parameter types,
    // putting these arguments in the wrong order would not compile.
    return new VerificationMethodSelectionPresenter(
        verificationDataMapperProvider.get(),
        connectionsManagerProvider.get(),
        getVerificationMethodUrlUseCaseProvider.get(),
        schedulersProvider.get(),
        subscribeOnVerificationDataUseCaseProvider.get(),
        cleanVerificationErrorUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns the concrete factory type.
   */
  public static VerificationMethodSelectionPresenter_Factory create(
      Provider<VerificationDataMapper> verificationDataMapperProvider,
      Provider<ConnectionsManager> connectionsManagerProvider,
      Provider<GetVerificationMethodUrlUseCase> getVerificationMethodUrlUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SubscribeOnVerificationDataUseCase> subscribeOnVerificationDataUseCaseProvider,
      Provider<CleanVerificationErrorUseCase> cleanVerificationErrorUseCaseProvider) {
    return new VerificationMethodSelectionPresenter_Factory(
        verificationDataMapperProvider,
        connectionsManagerProvider,
        getVerificationMethodUrlUseCaseProvider,
        schedulersProvider,
        subscribeOnVerificationDataUseCaseProvider,
        cleanVerificationErrorUseCaseProvider);
  }

  /**
   * Bypasses the providers: the caller passes the six resolved dependencies and receives one new
   * presenter.
   */
  public static VerificationMethodSelectionPresenter newVerificationMethodSelectionPresenter(
      VerificationDataMapper verificationDataMapper,
      ConnectionsManager connectionsManager,
      GetVerificationMethodUrlUseCase getVerificationMethodUrlUseCase,
      SchedulersProvider schedulersProvider,
      SubscribeOnVerificationDataUseCase subscribeOnVerificationDataUseCase,
      CleanVerificationErrorUseCase cleanVerificationErrorUseCase) {
    return new VerificationMethodSelectionPresenter(
        verificationDataMapper,
        connectionsManager,
        getVerificationMethodUrlUseCase,
        schedulersProvider,
        subscribeOnVerificationDataUseCase,
        cleanVerificationErrorUseCase);
  }
}
