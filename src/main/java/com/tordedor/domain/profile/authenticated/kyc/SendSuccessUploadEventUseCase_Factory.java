/*
 * Supplies SendSuccessUploadEventUseCase objects through Dagger's Factory interface, combining a
 * GetDocumentsByIdsUseCase, a ProfileAnalyticsEventsManager and a SchedulersProvider. The
 * constructor or create() captures the providers once, and they are resolved only inside
 * provideInstance, which get() calls. Every get() therefore runs the three provider lookups again
 * and constructs a separate use case.
 */
package com.tordedor.domain.profile.authenticated.kyc;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.utils.ProfileAnalyticsEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSuccessUploadEventUseCase_Factory implements Factory<SendSuccessUploadEventUseCase> {
  public final Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider;

  public final Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public SendSuccessUploadEventUseCase_Factory(
      Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.getDocumentsByIdsUseCaseProvider = getDocumentsByIdsUseCaseProvider;
    this.profileAnalyticsEventsManagerProvider = profileAnalyticsEventsManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SendSuccessUploadEventUseCase get() {
    // Passing the stored fields to the static method keeps one construction path, shared with
    // callers that hold providers but no factory.
    return provideInstance(getDocumentsByIdsUseCaseProvider, profileAnalyticsEventsManagerProvider, schedulersProvider);
  }

  /**
   * Equivalent to the constructor; it is a static entry point and performs no validation or
   * caching.
   */
  public static SendSuccessUploadEventUseCase_Factory create(
      Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SendSuccessUploadEventUseCase_Factory(getDocumentsByIdsUseCaseProvider, profileAnalyticsEventsManagerProvider, schedulersProvider);
  }

  public static SendSuccessUploadEventUseCase newSendSuccessUploadEventUseCase(
      GetDocumentsByIdsUseCase getDocumentsByIdsUseCase,
      ProfileAnalyticsEventsManager profileAnalyticsEventsManager,
      SchedulersProvider schedulersProvider) {
    return new SendSuccessUploadEventUseCase(getDocumentsByIdsUseCase, profileAnalyticsEventsManager, schedulersProvider);
  }

  public static SendSuccessUploadEventUseCase provideInstance(
      Provider<GetDocumentsByIdsUseCase> getDocumentsByIdsUseCaseProvider,
      Provider<ProfileAnalyticsEventsManager> profileAnalyticsEventsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Lookups happen in argument order, document lookup first. An exception from any provider
    // propagates out of get() and leaves nothing constructed.
    return new SendSuccessUploadEventUseCase(getDocumentsByIdsUseCaseProvider.get(), profileAnalyticsEventsManagerProvider.get(), schedulersProvider.get());
  }
}
