/*
 * Supplies SendErrorUploadEventUseCase objects through Dagger's Factory interface from three
 * providers: a GetDocumentsByIdsUseCase, a ProfileAnalyticsEventsManager and a SchedulersProvider.
 * The constructor or create() stores the providers without resolving them. Resolution waits until
 * get(), which routes through provideInstance and builds a new use case on each call. The shape
 * matches the success-event factory beside it; only the class it constructs differs.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.utils.ProfileAnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendErrorUploadEventUseCase_Factory implements Factory<SendErrorUploadEventUseCase> {
  /**
   * Held as a provider rather than an instance, so the document lookup use case is obtained only
   * when get() runs.
   */
  public final Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider;

  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public SendErrorUploadEventUseCase_Factory(
      Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.getDocumentsByIdsUseCaseProvider = getDocumentsByIdsUseCaseProvider;
    this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SendErrorUploadEventUseCase get() {
    return provideInstance(getDocumentsByIdsUseCaseProvider, profileAnalyticsEventsManagerProvider, schedulersProvider);
  }

  public static SendErrorUploadEventUseCase_Factory create(
      Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SendErrorUploadEventUseCase_Factory(getDocumentsByIdsUseCaseProvider, profileAnalyticsEventsManagerProvider, schedulersProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the constructor directly, bypassing every stored
   * provider.
   */
  public static SendErrorUploadEventUseCase newSendErrorUploadEventUseCase(
      GetDocumentsByIdsUseCase getDocumentsByIdsUseCase,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager,
      SchedulersProvider schedulersProvider) {
    return new SendErrorUploadEventUseCase(getDocumentsByIdsUseCase, profileAnalyticsEventsManager, schedulersProvider);
  }

  public static SendErrorUploadEventUseCase provideInstance(
      Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Providers are queried in parameter order. Whether repeated calls receive the same dependency
    // objects depends on the providers supplied.
    return new SendErrorUploadEventUseCase(getDocumentsByIdsUseCaseProvider.get(), profileAnalyticsEventsManagerProvider.get(), schedulersProvider.get());
  }
}
