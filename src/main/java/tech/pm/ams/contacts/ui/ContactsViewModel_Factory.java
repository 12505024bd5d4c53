/*
 * Builds ContactsViewModel objects from four Providers: a support-contacts use case, a UI mapper,
 * a defaults repository and an event callback. create() only wraps the Providers. get() pulls one
 * value from each Provider and hands them to newInstance, which calls the constructor in that
 * fixed argument order. No instance is cached, so every get() call builds a separate view model.
 */
package tech.pm.ams.contacts.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tech.pm.ams.contacts.data.defaults.SupportContactsDefaultsRepository;
import tech.pm.ams.contacts.di.SupportContactsEvent;
import tech.pm.ams.contacts.domain.GetSupportContactsUseCase;
import tech.pm.ams.contacts.ui.mappers.SupportContactsUiMapper;

@DaggerGenerated
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  public final Provider<GetSupportContactsUseCase> getSupportContactsUseCaseProvider;

  public final Provider<SupportContactsUiMapper> uiMapperProvider;

  public final Provider<SupportContactsDefaultsRepository> defaultsRepositoryProvider;

  /**
   * The callback type is the Java form of a Kotlin lambda that receives a SupportContactsEvent and
   * returns Unit; the wildcard also accepts functions declared over a supertype of the event.
   */
  public final Provider<Function1<? super SupportContactsEvent, Unit>> eventHandlerProvider;

  public ContactsViewModel_Factory(
      Provider<GetSupportContactsUseCase> getSupportContactsUseCaseProvider,
      Provider<SupportContactsUiMapper> uiMapperProvider,
      Provider<SupportContactsDefaultsRepository> defaultsRepositoryProvider,
      Provider<Function1<? super SupportContactsEvent, Unit>> eventHandlerProvider) {
    this.getSupportContactsUseCaseProvider = getSupportContactsUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.defaultsRepositoryProvider = defaultsRepositoryProvider;
    this.eventHandlerProvider = eventHandlerProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Providers are read in constructor-argument order on every call; if any Provider throws, the
    // view model is never constructed.
    return newInstance(getSupportContactsUseCaseProvider.get(), uiMapperProvider.get(), defaultsRepositoryProvider.get(), eventHandlerProvider.get());
  }

  public static ContactsViewModel_Factory create(
      Provider<GetSupportContactsUseCase> getSupportContactsUseCaseProvider,
      Provider<SupportContactsUiMapper> uiMapperProvider,
      Provider<SupportContactsDefaultsRepository> defaultsRepositoryProvider,
      Provider<Function1<? super SupportContactsEvent, Unit>> eventHandlerProvider) {
    return new ContactsViewModel_Factory(getSupportContactsUseCaseProvider, uiMapperProvider, defaultsRepositoryProvider, eventHandlerProvider);
  }

  /**
   * Static entry point that builds the view model from values already in hand, without needing a
   * factory instance or Providers.
   */
  public static ContactsViewModel newInstance(GetSupportContactsUseCase getSupportContactsUseCase,
      SupportContactsUiMapper uiMapper, SupportContactsDefaultsRepository defaultsRepository,
      Function1<? super SupportContactsEvent, Unit> eventHandler) {
    return new ContactsViewModel(getSupportContactsUseCase, uiMapper, defaultsRepository, eventHandler);
  }
}
