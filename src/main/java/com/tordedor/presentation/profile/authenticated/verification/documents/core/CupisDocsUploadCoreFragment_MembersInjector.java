/*
 * Holds four providers, one per injected field of a CupisDocsUploadCoreFragment, and copies a
 * fresh value from each into the fragment whenever injectMembers runs. Three of the fields belong
 * to the fragment itself and have their own static setters here. The navigator factory goes
 * through the base fragment's injector.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core;

import com.tordedor.data.remoteconfig.RemoteConfigRepository;
import com.tordedor.presentation.base.ui.NewBaseFragment_MembersInjector;
import com.tordedor.presentation.navigation.GlobalNavigatorFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the navigator factory through NewBaseFragment_MembersInjector, then the presenter, the photo picker and the remote config.
 */
public final class CupisDocsUploadCoreFragment_MembersInjector implements MembersInjector<CupisDocsUploadCoreFragment> {
  public final Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider;

  public final Provider<CupisDocsUploadCorePresenter> presenterProvider;

  /**
   * PhotoSelectionProvider is itself an injected object, so this is a provider of a provider.
   */
  public final Provider<PhotoSelectionProvider> photoSelectionProviderProvider;

  /**
   * The field name does not give the type; this one supplies the RemoteConfigRepository that
   * injectRepository writes.
   */
  public final Provider<RemoteConfigRepository> repositoryProvider;

  /**
   * Stores the providers only; nothing is fetched here.
   */
  public CupisDocsUploadCoreFragment_MembersInjector(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<CupisDocsUploadCorePresenter> presenterProvider,
      Provider<PhotoSelectionProvider> photoSelectionProviderProvider,
      Provider<RemoteConfigRepository> repositoryProvider) {
    this.globalNavigatorFactoryProvider = globalNavigatorFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.photoSelectionProviderProvider = photoSelectionProviderProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CupisDocsUploadCoreFragment> create(
      Provider<GlobalNavigatorFactory> globalNavigatorFactoryProvider,
      Provider<CupisDocsUploadCorePresenter> presenterProvider,
      Provider<PhotoSelectionProvider> photoSelectionProviderProvider,
      Provider<RemoteConfigRepository> repositoryProvider) {
    return new CupisDocsUploadCoreFragment_MembersInjector(globalNavigatorFactoryProvider, presenterProvider, photoSelectionProviderProvider, repositoryProvider);
  }

  /**
   * Each call fetches from all four providers; nothing is cached between calls.
   */
  @Override
  public void injectMembers(CupisDocsUploadCoreFragment instance) {
    NewBaseFragment_MembersInjector.injectGlobalNavigatorFactory(instance, globalNavigatorFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPhotoSelectionProvider(instance, photoSelectionProviderProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Each of the three static setters writes one field with no check and can be called alone,
   * without an injector instance.
   */
  public static void injectPresenter(CupisDocsUploadCoreFragment instance, CupisDocsUploadCorePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPhotoSelectionProvider(CupisDocsUploadCoreFragment instance, PhotoSelectionProvider photoSelectionProvider) {
    instance.photoSelectionProvider = photoSelectionProvider;
  }

  public static void injectRepository(CupisDocsUploadCoreFragment instance, RemoteConfigRepository repository) {
    instance.repository = repository;
  }
}
