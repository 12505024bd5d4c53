/*
 * Loads the support contacts once when the view model is created and publishes them through a
 * StateFlow that starts at Loading. The use case result is mapped to a UI model; if the mapped
 * list is empty, defaults are mapped instead. Back clicks are passed straight to the injected
 * output callback.
 */
package tech.pm.ams.contacts.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tech.pm.ams.contacts.data.defaults.SupportContactsDefaultsRepository
import tech.pm.ams.contacts.di.SupportContactsEvent
import tech.pm.ams.contacts.domain.GetSupportContactsUseCase
import tech.pm.ams.contacts.ui.entity.SupportUiModel
import tech.pm.ams.contacts.ui.mappers.SupportContactsUiMapper
import tech.pm.ams.contacts.ui.state.State

internal class ContactsViewModel @Inject constructor(
    private val getSupportContactsUseCase: GetSupportContactsUseCase,
    private val supportContactsMapper: SupportContactsUiMapper,
    private val supportContactsDefaultsRepository: SupportContactsDefaultsRepository,
    private val output: (event: SupportContactsEvent) -> Unit,
) : ViewModel() {

    /**
     * Moves from Loading to Content once; no code sets it back to Loading.
     */
    private val _screenState = MutableStateFlow<State<SupportUiModel>>(State.Loading)
    internal val screenState: StateFlow<State<SupportUiModel>> = _screenState

    init {
        // The emptiness test is on the mapped list, so defaults are also used when the use case
        // returns contacts that map to nothing; for example, zero loaded contacts leads to the
        // defaults repository being read.
        viewModelScope.launch {
            // Fall back to the default contacts when the loaded list is empty
            _screenState.emit(
                State.Content(
                    supportContactsMapper.map(getSupportContactsUseCase())
                        .takeIf { it.supportContactsList.isNotEmpty() }
                        ?: supportContactsMapper.map(supportContactsDefaultsRepository.getSupportContactsDefaults()),
                )
            )
        }
    }

    fun backClick() {
        // The view model does no navigation itself; whoever supplied output handles the event.
        output(SupportContactsEvent.OnBackClicked)
    }
}
