/*
 * Builds FormApiUiModelsStorage from a storage publisher and a language repository. get passes
 * both providers to provideInstance, which resolves them and calls the storage constructor.
 * newFormApiUiModelsStorage accepts values the caller already holds. Each call yields a new
 * storage object, and if the publisher provider is FormApiUiModelsStoragePublisher_Factory, each
 * storage receives its own new publisher.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.storage;

import com.tordedor.utils.LanguageAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormApiUiModelsStorage_Factory implements Factory<FormApiUiModelsStorage> {
  public final Provider<FormApiUiModelsStoragePublisher> publisherProvider;

  public final Provider<LanguageAppRepository> languageAppRepositoryProvider;

  public FormApiUiModelsStorage_Factory(Provider<FormApiUiModelsStoragePublisher> publisherProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    this.publisherProvider = publisherProvider;
    this.languageAppRepositoryProvider = languageAppRepositoryProvider;
  }

  @Override
  public FormApiUiModelsStorage get() {
    return provideInstance(publisherProvider, languageAppRepositoryProvider);
  }

  public static FormApiUiModelsStorage_Factory create(
      Provider<FormApiUiModelsStoragePublisher> publisherProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    return new FormApiUiModelsStorage_Factory(publisherProvider, languageAppRepositoryProvider);
  }

  public static FormApiUiModelsStorage provideInstance(
      Provider<FormApiUiModelsStoragePublisher> publisherProvider,
      Provider<LanguageAppRepository> languageAppRepositoryProvider) {
    // The publisher is resolved before the language repository, matching the order of the storage
    // constructor's parameters.
    return new FormApiUiModelsStorage(publisherProvider.get(), languageAppRepositoryProvider.get());
  }

  public static FormApiUiModelsStorage newFormApiUiModelsStorage(
      FormApiUiModelsStoragePublisher publisher, LanguageAppRepository languageAppRepository) {
    return new FormApiUiModelsStorage(publisher, languageAppRepository);
  }
}
