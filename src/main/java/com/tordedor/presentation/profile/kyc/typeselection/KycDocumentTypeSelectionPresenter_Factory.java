/*
 * Builds KycDocumentTypeSelectionPresenter objects from a GetDocumentsForCreationUseCase, a
 * KycDocumentTypeMapper and a SchedulersProvider. get passes the three stored providers to
 * provideInstance, which resolves each once and calls the presenter constructor, so each get
 * yields a separate presenter. newKycDocumentTypeSelectionPresenter does the same from ready
 * instances, and create only wraps the constructor.
 */
package com.tordedor.presentation.profile.kyc.typeselection;

import com.tordedor.domain.SchedulersProvider;
import com.tordedor.domain.profile.authenticated.kyc.GetDocumentsForCreationUseCase;
import com.tordedor.presentation.profile.kyc.typeselection.mappers.KycDocumentTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycDocumentTypeSelectionPresenter_Factory implements Factory<KycDocumentTypeSelectionPresenter> {
	public final Provider<GetDocumentsForCreationUseCase> getDocumentsForCreationUseCaseProvider;
	public final Provider<KycDocumentTypeMapper> mapperProvider;
	public final Provider<SchedulersProvider> schedulersProvider;

	public KycDocumentTypeSelectionPresenter_Factory(Provider<GetDocumentsForCreationUseCase>
			getDocumentsForCreationUseCaseProvider, Provider<KycDocumentTypeMapper> mapperProvider, Provider<SchedulersProvider>
			schedulersProvider) {
		this.getDocumentsForCreationUseCaseProvider = getDocumentsForCreationUseCaseProvider;
		this.mapperProvider = mapperProvider;
		this.schedulersProvider = schedulersProvider;
	}

	@Override
	public KycDocumentTypeSelectionPresenter get() {
		// Argument order follows the presenter constructor: use case, mapper, schedulers. The
		// constructor, create, newKycDocumentTypeSelectionPresenter and provideInstance all keep
		// that order, so adding a dependency means changing all four together.
		return provideInstance(getDocumentsForCreationUseCaseProvider, mapperProvider, schedulersProvider);
	}

	public static KycDocumentTypeSelectionPresenter_Factory create(Provider<GetDocumentsForCreationUseCase>
			getDocumentsForCreationUseCaseProvider, Provider<KycDocumentTypeMapper> mapperProvider, Provider<SchedulersProvider>
			schedulersProvider) {
		return new KycDocumentTypeSelectionPresenter_Factory(getDocumentsForCreationUseCaseProvider, mapperProvider, schedulersProvider);
	}

	public static KycDocumentTypeSelectionPresenter newKycDocumentTypeSelectionPresenter(GetDocumentsForCreationUseCase
			getDocumentsForCreationUseCase, KycDocumentTypeMapper mapper, SchedulersProvider schedulersProvider) {
		return new KycDocumentTypeSelectionPresenter(getDocumentsForCreationUseCase, mapper, schedulersProvider);
	}

	/**
	 * Java evaluates arguments left to right, so the use case provider is resolved before the
	 * mapper and schedulers providers; if any of them throws, no presenter is built.
	 */
	public static KycDocumentTypeSelectionPresenter provideInstance(Provider<GetDocumentsForCreationUseCase> getDocumentsForCreationUseCaseProvider, Provider<KycDocumentTypeMapper> mapperProvider, Provider<SchedulersProvider> schedulersProvider) {
		return new KycDocumentTypeSelectionPresenter(getDocumentsForCreationUseCaseProvider.get(), mapperProvider.get(), schedulersProvider.get());
	}
}
