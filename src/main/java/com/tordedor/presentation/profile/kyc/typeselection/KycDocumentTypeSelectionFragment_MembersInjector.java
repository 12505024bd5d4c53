/*
 * Fills the presenter field of a KycDocumentTypeSelectionFragment that already exists:
 * injectMembers resolves presenterProvider and passes the value to injectPresenter, which assigns
 * the field directly, so that field cannot be private.
 */
package com.tordedor.presentation.profile.kyc.typeselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KycDocumentTypeSelectionFragment_MembersInjector implements MembersInjector<KycDocumentTypeSelectionFragment> {
	public final Provider<KycDocumentTypeSelectionPresenter> presenterProvider;

	public KycDocumentTypeSelectionFragment_MembersInjector(Provider<KycDocumentTypeSelectionPresenter>
			presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<KycDocumentTypeSelectionFragment> create(Provider<KycDocumentTypeSelectionPresenter>
			presenterProvider) {
		return new KycDocumentTypeSelectionFragment_MembersInjector(presenterProvider);
	}


	@Override
	public void injectMembers(KycDocumentTypeSelectionFragment instance) {
		// The provider is asked again on every call, so injecting the same fragment twice replaces
		// its presenter with whatever the provider returns the second time.
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(KycDocumentTypeSelectionFragment instance, KycDocumentTypeSelectionPresenter
			presenter) {
		instance.presenter = presenter;
	}
}
