/*
 * Builds FavoritesViewModel objects from ten providers: an event callback, the use cases for
 * subscribing to favorite events and for changing favorite state, an internet connection flow,
 * mappers for events and models, personal content, a screen-state expand transformer, an error UI
 * model builder and an authentication repository. The constructor or create stores the providers.
 * get reads each provider once, in constructor order, and passes the values to newInstance, which
 * calls the view model constructor with the same order. No view model is retained, so each get
 * yields a new one.
 */
package tech.pm.ams.favorites.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tech.pm.ams.common.internet.InternetConnectionFlow;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;
import tech.pm.ams.favorites.data.auth.AuthenticationRepository;
import tech.pm.ams.favorites.domain.usecase.ChangeFavoriteStateUseCase;
import tech.pm.ams.favorites.domain.usecase.SubscribeOnFavoriteEventsUseCase;
import tech.pm.ams.favorites.domain.usecase.mapper.FavoritesModelMapper;
import tech.pm.ams.favorites.presentation.di.FavoritesEvent;
import tech.pm.ams.favorites.presentation.mapper.FavoriteEventsMapper;
import tech.pm.ams.favorites.presentation.mapper.FavoritesScreenStateExpandTransformer;
import tech.pm.ams.personalization.domain.PersonalContentProvider;

@DaggerGenerated
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  /**
   * Supplies a Kotlin function from FavoritesEvent to Unit; the wildcard lets a function declared
   * to accept any supertype of FavoritesEvent be bound here.
   */
  public final Provider<Function1<? super FavoritesEvent, Unit>> functionProvider;

  public final Provider<SubscribeOnFavoriteEventsUseCase> subscribeOnFavoriteEventsUseCaseProvider;

  public final Provider<InternetConnectionFlow> internetConnectionFlowProvider;

  public final Provider<FavoriteEventsMapper> favoriteEventsMapperProvider;

  /**
   * The name is doubled because the wrapped type is itself called PersonalContentProvider; its get
   * returns that content object, not another provider.
   */
  public final Provider<PersonalContentProvider> personalContentProviderProvider;

  /**
   * The field name drops the Favorites prefix of its type; only the type and the parameter
   * position matter for wiring.
   */
  public final Provider<FavoritesScreenStateExpandTransformer> screenStateExpandTransformerProvider;

  public final Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider;

  public final Provider<ChangeFavoriteStateUseCase> changeFavoriteStateUseCaseProvider;

  public final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public final Provider<FavoritesModelMapper> favoritesModelMapperProvider;

  /**
   * Every one of the ten parameter types is distinct, so swapping two arguments fails to compile
   * instead of miswiring the view model.
   */
  public FavoritesViewModel_Factory(
      Provider<Function1<? super FavoritesEvent, Unit>> functionProvider,
      Provider<SubscribeOnFavoriteEventsUseCase> subscribeOnFavoriteEventsUseCaseProvider,
      Provider<InternetConnectionFlow> internetConnectionFlowProvider,
      Provider<FavoriteEventsMapper> favoriteEventsMapperProvider,
      Provider<PersonalContentProvider> personalContentProviderProvider,
      Provider<FavoritesScreenStateExpandTransformer> screenStateExpandTransformerProvider,
      Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider,
      Provider<ChangeFavoriteStateUseCase> changeFavoriteStateUseCaseProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<FavoritesModelMapper> favoritesModelMapperProvider) {
    // These are plain assignments with no provider called, so a provider that cannot supply its
    // value fails only at the first get.
    this.functionProvider = functionProvider;
    this.subscribeOnFavoriteEventsUseCaseProvider = subscribeOnFavoriteEventsUseCaseProvider;
    this.internetConnectionFlowProvider = internetConnectionFlowProvider;
    this.favoriteEventsMapperProvider = favoriteEventsMapperProvider;
    this.personalContentProviderProvider = personalContentProviderProvider;
    this.screenStateExpandTransformerProvider = screenStateExpandTransformerProvider;
    this.errorUiModelConstructorProvider = errorUiModelConstructorProvider;
    this.changeFavoriteStateUseCaseProvider = changeFavoriteStateUseCaseProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.favoritesModelMapperProvider = favoritesModelMapperProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Each provider is read once per view model, so unscoped dependencies such as the use cases
    // are created anew for every view model, while scoped ones are shared.
    return newInstance(functionProvider.get(), subscribeOnFavoriteEventsUseCaseProvider.get(), internetConnectionFlowProvider.get(), favoriteEventsMapperProvider.get(), personalContentProviderProvider.get(), screenStateExpandTransformerProvider.get(), errorUiModelConstructorProvider.get(), changeFavoriteStateUseCaseProvider.get(), authenticationRepositoryProvider.get(), favoritesModelMapperProvider.get());
  }

  /**
   * Equivalent to the constructor; it lets callers obtain the factory through a static method with
   * the same ten providers in the same order.
   */
  public static FavoritesViewModel_Factory create(
      Provider<Function1<? super FavoritesEvent, Unit>> functionProvider,
      Provider<SubscribeOnFavoriteEventsUseCase> subscribeOnFavoriteEventsUseCaseProvider,
      Provider<InternetConnectionFlow> internetConnectionFlowProvider,
      Provider<FavoriteEventsMapper> favoriteEventsMapperProvider,
      Provider<PersonalContentProvider> personalContentProviderProvider,
      Provider<FavoritesScreenStateExpandTransformer> screenStateExpandTransformerProvider,
      Provider<ErrorUiModelConstructor> errorUiModelConstructorProvider,
      Provider<ChangeFavoriteStateUseCase> changeFavoriteStateUseCaseProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<FavoritesModelMapper> favoritesModelMapperProvider) {
    return new FavoritesViewModel_Factory(functionProvider, subscribeOnFavoriteEventsUseCaseProvider, internetConnectionFlowProvider, favoriteEventsMapperProvider, personalContentProviderProvider, screenStateExpandTransformerProvider, errorUiModelConstructorProvider, changeFavoriteStateUseCaseProvider, authenticationRepositoryProvider, favoritesModelMapperProvider);
  }

  /**
   * Bypasses the providers; the arguments must match the FavoritesViewModel constructor order,
   * with the event function first and the model mapper last.
   */
  public static FavoritesViewModel newInstance(Function1<? super FavoritesEvent, Unit> function,
      SubscribeOnFavoriteEventsUseCase subscribeOnFavoriteEventsUseCase,
      InternetConnectionFlow internetConnectionFlow,
      FavoriteEventsMapper favoriteEventsMapper, PersonalContentProvider personalContentProvider,
      FavoritesScreenStateExpandTransformer screenStateExpandTransformer,
      ErrorUiModelConstructor errorUiModelConstructor,
      ChangeFavoriteStateUseCase changeFavoriteStateUseCase,
      AuthenticationRepository authenticationRepository,
      FavoritesModelMapper favoritesModelMapper) {
    return new FavoritesViewModel(function, subscribeOnFavoriteEventsUseCase, internetConnectionFlow, favoriteEventsMapper, personalContentProvider, screenStateExpandTransformer, errorUiModelConstructor, changeFavoriteStateUseCase, authenticationRepository, favoritesModelMapper);
  }
}
