/*
 * Builds UploadKycDocsPresenter objects for Dagger from fifteen dependencies. Eight are use cases;
 * the others are DocsStoragePublisher, UploadKycDocsMapper, ConnectionsManager,
 * SchedulersProvider, DocsStorage, ResourcesRepository and RemoteConfigRepository. Code holding
 * the factory calls get, which forwards all fifteen providers to provideInstance; that method
 * resolves each provider once and calls the presenter constructor. newUploadKycDocsPresenter
 * builds a presenter from ready instances, and create only wraps the constructor. Every path
 * passes values by position, so parameter order is the contract the four signatures share.
 */
package com.tordedor.presentation.profile.kyc.upload;

import com.tordedor.data.common.ResourcesRepository;
import com.tordedor.data.profile.authenticated.documents.core.kyc.DocsStorage;
import com.tordedor.data.profile.authenticated.documents.core.kyc.DocsStoragePublisher;
import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.authenticated.kyc.SendErrorUploadEventUseCase;
import com.tordedor.domain.profile.authenticated.kyc.SendSuccessUploadEventUseCase;
import com.tordedor.domain.profile.authenticated.kyc.SubscribeOnUploadedDocumentsUseCase;
import com.tordedor.domain.profile.authenticated.kyc.UploadDocumentsUseCase;
import com.tordedor.domain.profile.authenticated.kyc.ValidateImageRequirementsUseCase;
import com.tordedor.domain.profile.authenticated.verification.AttachVerificationErrorSubscriptionUseCase;
import com.tordedor.domain.profile.authenticated.verification.GetVerificationMethodUrlUseCase;
import com.tordedor.domain.profile.authenticated.verification.error.CleanVerificationErrorUseCase;
import com.tordedor.presentation.profile.kyc.upload.mapper.UploadKycDocsMapper;
import com.tordedor.utils.ConnectionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the fifteen final providers and nothing is cached, so one factory can serve
 * any number of get calls, each returning a separate presenter.
 */
public final class UploadKycDocsPresenter_Factory implements Factory<UploadKycDocsPresenter> {
	/**
	 * Every field is public and final: set once by the constructor, readable from outside, never
	 * replaced afterwards.
	 */
	public final Provider<ValidateImageRequirementsUseCase> validateImageRequirementsUseCaseProvider;
	public final Provider<SubscribeOnUploadedDocumentsUseCase> subscribeOnUploadedDocumentsUseCaseProvider;
	public final Provider<AttachVerificationErrorSubscriptionUseCase> attachVerificationErrorSubscriptionUseCaseProvider;
	public final Provider<UploadDocumentsUseCase> uploadDocumentsUseCaseProvider;
	/**
	 * DocsStoragePublisher is fifth and DocsStorage ninth in every argument list, with the mapper,
	 * connections manager and schedulers between them, so moving either one must be mirrored in
	 * all four signatures.
	 */
	public final Provider<DocsStoragePublisher> docsStoragePublisherProvider;
	public final Provider<UploadKycDocsMapper> uploadKycDocsMapperProvider;
	public final Provider<ConnectionsManager> connectionsManagerProvider;
	/**
	 * Unlike the other fields, this one has no second Provider suffix in its name; it still holds
	 * a Provider<SchedulersProvider>, and calling get on it yields the SchedulersProvider itself.
	 */
	public final Provider<SchedulersProvider> schedulersProvider;
	public final Provider<DocsStorage> docsStorageProvider;
	/**
	 * The success and error upload event use cases sit tenth and eleventh in every list, between
	 * DocsStorage and ResourcesRepository.
	 */
	public final Provider<SendSuccessUploadEventUseCase> sendSuccessUploadEventUseCaseProvider;
	public final Provider<SendErrorUploadEventUseCase> sendErrorUploadEventUseCaseProvider;
	public final Provider<ResourcesRepository> resourcesRepositoryProvider;
	public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
	public final Provider<CleanVerificationErrorUseCase> cleanVerificationErrorUseCaseProvider;
	/**
	 * Last in every list. A dependency added after it must go into the constructor, create,
	 * newUploadKycDocsPresenter, provideInstance and the presenter constructor alike.
	 */
	public final Provider<GetVerificationMethodUrlUseCase> getVerificationMethodUrlUseCaseProvider;

	/**
	 * The constructor only stores the providers; none is called or null-checked here, so a null
	 * provider surfaces as NullPointerException only when get or provideInstance runs.
	 */
	public UploadKycDocsPresenter_Factory(Provider<ValidateImageRequirementsUseCase> validateImageRequirementsUseCaseProvider,
	                                      Provider<SubscribeOnUploadedDocumentsUseCase> subscribeOnUploadedDocumentsUseCaseProvider,
	                                      Provider<AttachVerificationErrorSubscriptionUseCase> attachVerificationErrorSubscriptionUseCaseProvider,
	                                      Provider<UploadDocumentsUseCase> uploadDocumentsUseCaseProvider,
	                                      Provider<DocsStoragePublisher> docsStoragePublisherProvider,
	                                      Provider<UploadKycDocsMapper> uploadKycDocsMapperProvider,
	                                      Provider<ConnectionsManager> connectionsManagerProvider,
	                                      Provider<SchedulersProvider> schedulersProvider, Provider<DocsStorage> docsStorageProvider,
	                                      Provider<SendSuccessUploadEventUseCase> sendSuccessUploadEventUseCaseProvider,
	                                      Provider<SendErrorUploadEventUseCase> sendErrorUploadEventUseCaseProvider,
	                                      Provider<ResourcesRepository> resourcesRepositoryProvider,
	                                      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
	                                      Provider<CleanVerificationErrorUseCase> cleanVerificationErrorUseCaseProvider,
	                                      Provider<GetVerificationMethodUrlUseCase> getVerificationMethodUrlUseCaseProvider) {
		// Assignments follow the parameter order, and each field keeps the exact provider passed
		// in, with no wrapping such as caching.
		this.validateImageRequirementsUseCaseProvider = validateImageRequirementsUseCaseProvider;
		this.subscribeOnUploadedDocumentsUseCaseProvider = subscribeOnUploadedDocumentsUseCaseProvider;
		this.attachVerificationErrorSubscriptionUseCaseProvider = attachVerificationErrorSubscriptionUseCaseProvider;
		this.uploadDocumentsUseCaseProvider = uploadDocumentsUseCaseProvider;
		this.docsStoragePublisherProvider = docsStoragePublisherProvider;
		this.uploadKycDocsMapperProvider = uploadKycDocsMapperProvider;
		this.connectionsManagerProvider = connectionsManagerProvider;
		this.schedulersProvider = schedulersProvider;
		this.docsStorageProvider = docsStorageProvider;
		this.sendSuccessUploadEventUseCaseProvider = sendSuccessUploadEventUseCaseProvider;
		this.sendErrorUploadEventUseCaseProvider = sendErrorUploadEventUseCaseProvider;
		this.resourcesRepositoryProvider = resourcesRepositoryProvider;
		this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
		this.cleanVerificationErrorUseCaseProvider = cleanVerificationErrorUseCaseProvider;
		this.getVerificationMethodUrlUseCaseProvider = getVerificationMethodUrlUseCaseProvider;
	}

	/**
	 * Example: two get calls on one factory call each of the fifteen providers twice, thirty
	 * provider calls in all, and return two distinct presenters.
	 */
	@Override
	public UploadKycDocsPresenter get() {
		// The stored providers are passed rather than their values, so resolution happens inside
		// provideInstance on every call. A provider that returns fresh objects gives each
		// presenter its own dependency; one that returns a shared object gives every presenter the
		// same one.
		return provideInstance(validateImageRequirementsUseCaseProvider, subscribeOnUploadedDocumentsUseCaseProvider,
				attachVerificationErrorSubscriptionUseCaseProvider, uploadDocumentsUseCaseProvider, docsStoragePublisherProvider,
				uploadKycDocsMapperProvider, connectionsManagerProvider, schedulersProvider, docsStorageProvider,
				sendSuccessUploadEventUseCaseProvider, sendErrorUploadEventUseCaseProvider, resourcesRepositoryProvider,
				remoteConfigRepositoryProvider, cleanVerificationErrorUseCaseProvider, getVerificationMethodUrlUseCaseProvider);
	}

	public static UploadKycDocsPresenter_Factory create(Provider<ValidateImageRequirementsUseCase> validateImageRequirementsUseCaseProvider,
	                                                    Provider<SubscribeOnUploadedDocumentsUseCase> subscribeOnUploadedDocumentsUseCaseProvider,
	                                                    Provider<AttachVerificationErrorSubscriptionUseCase> attachVerificationErrorSubscriptionUseCaseProvider,
	                                                    Provider<UploadDocumentsUseCase> uploadDocumentsUseCaseProvider,
	                                                    Provider<DocsStoragePublisher> docsStoragePublisherProvider,
	                                                    Provider<UploadKycDocsMapper> uploadKycDocsMapperProvider,
	                                                    Provider<ConnectionsManager> connectionsManagerProvider,
	                                                    Provider<SchedulersProvider> schedulersProvider,
	                                                    Provider<DocsStorage> docsStorageProvider,
	                                                    Provider<SendSuccessUploadEventUseCase> sendSuccessUploadEventUseCaseProvider,
	                                                    Provider<SendErrorUploadEventUseCase> sendErrorUploadEventUseCaseProvider,
	                                                    Provider<ResourcesRepository> resourcesRepositoryProvider,
	                                                    Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
	                                                    Provider<CleanVerificationErrorUseCase> cleanVerificationErrorUseCaseProvider,
	                                                    Provider<GetVerificationMethodUrlUseCase> getVerificationMethodUrlUseCaseProvider) {
		// Same effect as calling the constructor directly; the argument list is passed on
		// unchanged.
		return new UploadKycDocsPresenter_Factory(validateImageRequirementsUseCaseProvider, subscribeOnUploadedDocumentsUseCaseProvider,
				attachVerificationErrorSubscriptionUseCaseProvider, uploadDocumentsUseCaseProvider, docsStoragePublisherProvider,
				uploadKycDocsMapperProvider, connectionsManagerProvider, schedulersProvider, docsStorageProvider,
				sendSuccessUploadEventUseCaseProvider, sendErrorUploadEventUseCaseProvider, resourcesRepositoryProvider,
				remoteConfigRepositoryProvider, cleanVerificationErrorUseCaseProvider, getVerificationMethodUrlUseCaseProvider);
	}

	/**
	 * Bypasses the providers entirely: the caller supplies each dependency already resolved, so
	 * this fits code that has the instances at hand.
	 */
	public static UploadKycDocsPresenter newUploadKycDocsPresenter(ValidateImageRequirementsUseCase validateImageRequirementsUseCase,
	                                                               SubscribeOnUploadedDocumentsUseCase subscribeOnUploadedDocumentsUseCase,
	                                                               AttachVerificationErrorSubscriptionUseCase attachVerificationErrorSubscriptionUseCase,
	                                                               UploadDocumentsUseCase uploadDocumentsUseCase,
	                                                               DocsStoragePublisher docsStoragePublisher,
	                                                               UploadKycDocsMapper uploadKycDocsMapper,
	                                                               ConnectionsManager connectionsManager,
	                                                               SchedulersProvider schedulersProvider, DocsStorage docsStorage,
	                                                               SendSuccessUploadEventUseCase sendSuccessUploadEventUseCase,
	                                                               SendErrorUploadEventUseCase sendErrorUploadEventUseCase,
	                                                               ResourcesRepository resourcesRepository,
	                                                               RemoteConfigRepository remoteConfigRepository,
	                                                               CleanVerificationErrorUseCase cleanVerificationErrorUseCase,
	                                                               GetVerificationMethodUrlUseCase getVerificationMethodUrlUseCase) {
		// The order here must match UploadKycDocsPresenter's constructor. It runs in the same
		// sequence as the fields, from the image requirements use case to the verification method
		// URL use case.
		return new UploadKycDocsPresenter(validateImageRequirementsUseCase, subscribeOnUploadedDocumentsUseCase,
				attachVerificationErrorSubscriptionUseCase, uploadDocumentsUseCase, docsStoragePublisher, uploadKycDocsMapper,
				connectionsManager, schedulersProvider, docsStorage, sendSuccessUploadEventUseCase,
				sendErrorUploadEventUseCase, resourcesRepository, remoteConfigRepository, cleanVerificationErrorUseCase,
				getVerificationMethodUrlUseCase);
	}

	/**
	 * Being static, this can be called with any set of providers, not only those held by a
	 * factory; get is its only caller here.
	 */
	public static UploadKycDocsPresenter provideInstance(Provider<ValidateImageRequirementsUseCase> validateImageRequirementsUseCaseProvider, Provider<SubscribeOnUploadedDocumentsUseCase> subscribeOnUploadedDocumentsUseCaseProvider, Provider<AttachVerificationErrorSubscriptionUseCase> attachVerificationErrorSubscriptionUseCaseProvider, Provider<UploadDocumentsUseCase> uploadDocumentsUseCaseProvider, Provider<DocsStoragePublisher> docsStoragePublisherProvider, Provider<UploadKycDocsMapper> uploadKycDocsMapperProvider, Provider<ConnectionsManager> connectionsManagerProvider, Provider<SchedulersProvider> schedulersProvider, Provider<DocsStorage> docsStorageProvider, Provider<SendSuccessUploadEventUseCase> sendSuccessUploadEventUseCaseProvider, Provider<SendErrorUploadEventUseCase> sendErrorUploadEventUseCaseProvider, Provider<ResourcesRepository> resourcesRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<CleanVerificationErrorUseCase> cleanVerificationErrorUseCaseProvider, Provider<GetVerificationMethodUrlUseCase> getVerificationMethodUrlUseCaseProvider) {
		// Java evaluates arguments left to right, so the providers are resolved from
		// validateImageRequirementsUseCaseProvider through
		// getVerificationMethodUrlUseCaseProvider. If, say, the seventh,
		// connectionsManagerProvider, throws, the first six values have already been obtained and
		// are dropped, and no presenter is returned.
		return new UploadKycDocsPresenter(validateImageRequirementsUseCaseProvider.get(), subscribeOnUploadedDocumentsUseCaseProvider.get(),
				attachVerificationErrorSubscriptionUseCaseProvider.get(), uploadDocumentsUseCaseProvider.get(), docsStoragePublisherProvider.get(),
				uploadKycDocsMapperProvider.get(), connectionsManagerProvider.get(), schedulersProvider.get(), docsStorageProvider.get(),
				sendSuccessUploadEventUseCaseProvider.get(), sendErrorUploadEventUseCaseProvider.get(), resourcesRepositoryProvider.get(),
				remoteConfigRepositoryProvider.get(), cleanVerificationErrorUseCaseProvider.get(), getVerificationMethodUrlUseCaseProvider.get());
	}
}
