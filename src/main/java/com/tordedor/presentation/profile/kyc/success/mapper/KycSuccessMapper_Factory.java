/*
 * Builds KycSuccessMapper objects for Dagger from an AccountManager and a RemoteConfigRepository.
 * Code holding the factory, made by the constructor or create, calls get, which hands both stored
 * providers to provideInstance. provideInstance resolves each provider once and passes the results
 * to the mapper constructor, so every get yields a new mapper. newKycSuccessMapper builds one from
 * ready instances and skips the providers.
 */
package com.tordedor.presentation.profile.kyc.success.mapper;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.domain.profile.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycSuccessMapper_Factory implements Factory<KycSuccessMapper> {
	/**
	 * Neither provider is checked when stored; a null one only throws NullPointerException once
	 * get or provideInstance calls it.
	 */
	public final Provider<AccountManager> accountManagerProvider;
	public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

	public KycSuccessMapper_Factory(Provider<AccountManager> accountManagerProvider, Provider<RemoteConfigRepository>
			remoteConfigRepositoryProvider) {
		this.accountManagerProvider = accountManagerProvider;
		this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
	}

	@Override
	public KycSuccessMapper get() {
		return provideInstance(accountManagerProvider, remoteConfigRepositoryProvider);
	}

	public static KycSuccessMapper_Factory create(Provider<AccountManager> accountManagerProvider, Provider<RemoteConfigRepository>
			remoteConfigRepositoryProvider) {
		return new KycSuccessMapper_Factory(accountManagerProvider, remoteConfigRepositoryProvider);
	}

	public static KycSuccessMapper newKycSuccessMapper(AccountManager accountManager, RemoteConfigRepository
			remoteConfigRepository) {
		return new KycSuccessMapper(accountManager, remoteConfigRepository);
	}

	public static KycSuccessMapper provideInstance(Provider<AccountManager> accountManagerProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
		return new KycSuccessMapper(accountManagerProvider.get(), remoteConfigRepositoryProvider.get());
	}
}
