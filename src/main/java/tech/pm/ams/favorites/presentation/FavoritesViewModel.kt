/*
 * Turns network status, favourite events and personal content into one screen state, and turns
 * adapter events into use-case calls, output events or collapse toggles. Two MutableStateFlows
 * hold the shared state. dataState is written only by the network pipeline started in init, and
 * collapsedCategories only by handleFavoriteEvent. screenState combines them, so either a new list
 * or a toggle reruns the expand transformer on Dispatchers.Default and reaches the LiveData. Both
 * init pipelines run in viewModelScope and stop when the ViewModel is cleared.
 */
package tech.pm.ams.favorites.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.tordedor.pmcommon.auth.AuthenticationEvent
import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.ui.ScreenState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import pm.tech.sport.codegen.CategoryKey
import tech.pm.ams.common.extentions.asFlow
import tech.pm.ams.common.internet.InternetConnectionFlow
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.favorites.data.auth.AuthenticationRepository
import tech.pm.ams.favorites.domain.usecase.ChangeFavoriteStateUseCase
import tech.pm.ams.favorites.domain.usecase.SubscribeOnFavoriteEventsUseCase
import tech.pm.ams.favorites.domain.usecase.mapper.FavoritesModelMapper
import tech.pm.ams.favorites.presentation.adapter.FavoritesAdapterEvent
import tech.pm.ams.favorites.presentation.di.FavoritesEvent
import tech.pm.ams.favorites.presentation.entity.CategoryHeaderUiModel
import tech.pm.ams.favorites.presentation.mapper.FavoriteEventsMapper
import tech.pm.ams.favorites.presentation.mapper.FavoritesScreenStateExpandTransformer
import tech.pm.ams.personalization.domain.PersonalContentProvider
import tech.pm.ams.personalization.domain.entity.PersonalContentModel
import tech.pm.ams.personalization.domain.entity.PersonalContentScreenId
import tech.pm.ams.personalization.ui.OnCustomSchemeUri
import tech.pm.ams.personalization.ui.OnEventViewHolderEvent

/**
 * The favourites screen: the favourite events grouped by category and tournament, with the
 * screen's personal content between the categories, while online; the categories the user
 * collapsed show their header only. Taps on a star add or remove the favourite, taps on an event
 * or card go out through [output], and signing out closes the screen.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class FavoritesViewModel @Inject constructor(
    private val output: (FavoritesEvent) -> Unit,
    private val subscribeOnFavoriteEventsUseCase: SubscribeOnFavoriteEventsUseCase,
    private val internetConnectionFlow: InternetConnectionFlow,
    private val favoriteEventsMapper: FavoriteEventsMapper,
    private val personalContentProvider: PersonalContentProvider,
    private val screenStateExpandTransformer: FavoritesScreenStateExpandTransformer,
    private val errorUiModelConstructor: ErrorUiModelConstructor,
    private val changeFavoriteStateUseCase: ChangeFavoriteStateUseCase,
    private val authenticationRepository: AuthenticationRepository,
    private val favoritesModelMapper: FavoritesModelMapper,
) : ViewModel() {

    /**
     * Starts at Loading, so screenState has a value before the network status first arrives. Holds
     * the list as mapped, before collapsing is applied.
     */
    private val dataState = MutableStateFlow<ScreenState<List<Any>, ErrorUIModel>>(ScreenState.Loading)

    /**
     * Starts empty and is never cleared. A key stays in the set after its category leaves the
     * list, and applies again if that category comes back.
     */
    private val collapsedCategories = MutableStateFlow(emptySet<CategoryKey>())

    /**
     * Categories are expanded unless the user collapsed them.
     */
    val screenState: LiveData<ScreenState<List<Any>, ErrorUIModel>?> =
        combine(dataState, collapsedCategories) { state, collapsed ->
            val expandList = (state as? ScreenState.Success)?.data
                ?.filterIsInstance<CategoryHeaderUiModel>()
                ?.map(CategoryHeaderUiModel::categoryKey)
                ?.filterNot(collapsed::contains)
            // expandList holds the keys of the category headers in the current list, minus
            // collapsed ones, or is null when the state is not Success. For example, headers A, B
            // and C with B collapsed give [A, C].
            screenStateExpandTransformer.transform(state, expandList)
        }.asLiveData(viewModelScope.coroutineContext + Dispatchers.Default)

    init {
        // flatMapLatest cancels the running favourites pipeline whenever connectivity changes.
        // Going offline stops the events and content subscriptions and shows the no-internet
        // error. Coming back starts them afresh from Loading.
        internetConnectionFlow.networkStatusFlow
            .flatMapLatest { isConnected ->
                if (isConnected) favoritesState() else flowOf(ScreenState.Error(errorUiModelConstructor.generateNoInternetError()))
            }
            .onEach { dataState.value = it }
            .launchIn(viewModelScope)

        // Only Logout matters; each one asks the host to finish the screen, and other
        // authentication events are ignored.
        authenticationRepository.getAuthenticationFlow()
            .filter { it is AuthenticationEvent.Logout }
            .onEach { output(FavoritesEvent.FinishFragment) }
            .launchIn(viewModelScope)
    }

    /**
     * Emits Loading first, then a Success whenever the favourite events or the personal content
     * emit. combine waits until both have emitted once, and personalContent's immediate empty list
     * covers its side. The cast widens Success so that onStart and catch can emit Loading and
     * Error. Any upstream exception becomes one server error and ends this flow until the network
     * status changes. Upstream work runs on Dispatchers.IO.
     */
    private fun favoritesState(): Flow<ScreenState<List<Any>, ErrorUIModel>> =
        combine(subscribeOnFavoriteEventsUseCase(), personalContent()) { events, personal ->
            ScreenState.Success(favoriteEventsMapper.map(events, personal)) as ScreenState<List<Any>, ErrorUIModel>
        }
            .onStart { emit(ScreenState.Loading) }
            .catch { emit(ScreenState.Error(errorUiModelConstructor.generateServerError())) }
            .flowOn(Dispatchers.IO)

    /**
     * The list does not wait for the cards: it shows with none until they come, and without them
     * when they can't be had.
     */
    private fun personalContent(): Flow<List<PersonalContentModel>> =
        flow { emitAll(personalContentProvider.getPersonalContentObservable(PersonalContentScreenId.FAVORITES).asFlow()) }
            .onStart { emit(emptyList()) }
            .catch { emit(emptyList()) }

    /**
     * Called by the adapter for each row event. Only the expand toggle changes state here; the
     * other events go to output or to changeFavoriteStateUseCase.
     */
    fun handleFavoriteEvent(event: FavoritesAdapterEvent) {
        // Star taps run the use case on Dispatchers.IO and do not write dataState here. isExpanded
        // is the row's state before the tap: true means the tap collapses it, so its key is added,
        // and false removes the key. Personal content events other than a custom URI or an event
        // card are dropped.
        when (event) {
            is FavoritesAdapterEvent.OpenEventDetailsEvent -> output(FavoritesEvent.OpenEventDetails(event.eventKey))
            is FavoritesAdapterEvent.ChangeFavoriteCategoryStateEvent ->
                viewModelScope.launch(Dispatchers.IO) { changeFavoriteStateUseCase(event.favoriteModel) }
            is FavoritesAdapterEvent.ChangeFavoriteTournamentStateEvent ->
                viewModelScope.launch(Dispatchers.IO) { changeFavoriteStateUseCase(favoritesModelMapper.map(event.externalFavoriteItem)) }
            is FavoritesAdapterEvent.ChangeCategoryExpandStateEvent -> collapsedCategories.value =
                if (event.isExpanded) collapsedCategories.value + event.categoryKey else collapsedCategories.value - event.categoryKey
            is FavoritesAdapterEvent.OnFavoritesPersonalContentEvent -> when (val contentEvent = event.personalContentEvent) {
                is OnCustomSchemeUri -> output(FavoritesEvent.OnCustomUri(contentEvent.uri))
                is OnEventViewHolderEvent -> output(FavoritesEvent.OpenEventDetails(contentEvent.eventKey))
                else -> Unit
            }
        }
    }
}
