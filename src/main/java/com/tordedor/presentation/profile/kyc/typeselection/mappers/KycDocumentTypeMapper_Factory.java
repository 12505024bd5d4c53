/*
 * Builds KycDocumentTypeMapper objects from a RemoteConfigRepository and an AccountManager. These
 * are the same two dependencies KycSuccessMapper_Factory takes, but in the opposite order,
 * matching this mapper's constructor. get forwards the stored providers to provideInstance, which
 * resolves each once and builds a new mapper per call. newKycDocumentTypeMapper builds one from
 * ready instances.
 */
package com.tordedor.presentation.profile.kyc.typeselection.mappers;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycDocumentTypeMapper_Factory implements Factory<KycDocumentTypeMapper> {
	public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
	public final Provider<AccountManager> accountManagerProvider;

	public KycDocumentTypeMapper_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
	                                     Provider<AccountManager> accountManagerProvider) {
		this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
		this.accountManagerProvider = accountManagerProvider;
	}

	@Override
	public KycDocumentTypeMapper get() {
		return provideInstance(remoteConfigRepositoryProvider, accountManagerProvider);
	}

	public static KycDocumentTypeMapper_Factory create(Provider<RemoteConfigRepository>
			remoteConfigRepositoryProvider, Provider<AccountManager> accountManagerProvider) {
		return new KycDocumentTypeMapper_Factory(remoteConfigRepositoryProvider, accountManagerProvider);
	}

	public static KycDocumentTypeMapper newKycDocumentTypeMapper(RemoteConfigRepository
			remoteConfigRepository, AccountManager accountManager) {
		return new KycDocumentTypeMapper(remoteConfigRepository, accountManager);
	}

	/**
	 * The remote config provider is resolved before the account manager provider; a null provider
	 * throws NullPointerException here rather than when the factory is constructed.
	 */
	public static KycDocumentTypeMapper provideInstance(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<AccountManager> accountManagerProvider) {
		return new KycDocumentTypeMapper(remoteConfigRepositoryProvider.get(), accountManagerProvider.get());
	}
}
