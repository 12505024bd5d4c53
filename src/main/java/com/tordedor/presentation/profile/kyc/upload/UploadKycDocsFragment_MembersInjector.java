/*
 * Fills the three injected fields of an existing UploadKycDocsFragment. injectMembers resolves
 * each provider and hands the value to a setter. The navigator factory goes through
 * NewBaseFragment_MembersInjector, which handles that base-class field. The presenter and the
 * photo selection provider go through this class's static setters, which assign fields that must
 * not be private.
 */
package com.tordedor.presentation.profile.kyc.upload;

import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import com.tordedor.presentation.profile.authenticated.verification.documents.core.PhotoSelectionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadKycDocsFragment_MembersInjector implements MembersInjector<UploadKycDocsFragment> {
	public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;
	public final Provider<UploadKycDocsPresenter> presenterProvider;
	public final Provider<PhotoSelectionProvider> photoSelectionProviderProvider;

	public UploadKycDocsFragment_MembersInjector(Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
	                                             Provider<UploadKycDocsPresenter> presenterProvider,
	                                             Provider<PhotoSelectionProvider> photoSelectionProviderProvider) {
		this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
		this.presenterProvider = presenterProvider;
		this.photoSelectionProviderProvider = photoSelectionProviderProvider;
	}

	public static MembersInjector<UploadKycDocsFragment> create(Provider<GlobalNavigatorFactory>
			globalNavigatorFactoryProvider, Provider<UploadKycDocsPresenter> presenterProvider, Provider<PhotoSelectionProvider>
			photoSelectionProviderProvider) {
		return new UploadKycDocsFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider, photoSelectionProviderProvider);
	}


	@Override
	public void injectMembers(UploadKycDocsFragment instance) {
		// The base-class field is set first, then the subclass fields. Each provider is resolved
		// just before its own assignment, so if a later provider throws, the fields set before it
		// stay set.
		NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
		injectPresenter(instance, presenterProvider.get());
		injectPhotoSelectionProvider(instance, photoSelectionProviderProvider.get());
	}

	/**
	 * Being static, this can set a presenter obtained elsewhere without building an injector or
	 * any provider.
	 */
	public static void injectPresenter(UploadKycDocsFragment instance, UploadKycDocsPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectPhotoSelectionProvider(UploadKycDocsFragment instance, PhotoSelectionProvider photoSelectionProvider) {
		instance.photoSelectionProvider = photoSelectionProvider;
	}
}
