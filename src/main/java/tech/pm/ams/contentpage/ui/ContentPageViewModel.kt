/*
 * Loads one content page as soon as the view model is created, working on the IO dispatcher. It
 * maps a successful result to a UI model using the page URL and style, and maps a failure to an
 * error UI model. Either outcome replaces the initial Loading value in a state flow that the
 * screen observes. Back presses are not handled here but passed to the injected output callback as
 * an event.
 */
package tech.pm.ams.contentpage.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordedor.pmcommon.ui.ScreenState
import com.tordedor.pmcommon.utils.ifError
import com.tordedor.pmcommon.utils.ifSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tech.pm.ams.contentpage.domain.usecase.GetContentPageUseCase
import tech.pm.ams.contentpage.ui.di.ContentPageEvent
import tech.pm.ams.contentpage.ui.entity.ContentPageErrorUiModel
import tech.pm.ams.contentpage.ui.entity.ContentPageStyle
import tech.pm.ams.contentpage.ui.entity.ContentPageUiModel
import tech.pm.ams.contentpage.ui.mapper.ContentPageUiMapper
import tech.pm.ams.contentpage.ui.mapper.ErrorUiMapper

@ExperimentalCoroutinesApi
internal class ContentPageViewModel @Inject constructor(
    private val contentPageUrl: String,
    private val contentPageStyle: ContentPageStyle,
    private val output: (ContentPageEvent) -> Unit,
    private val getContentPageUseCase: GetContentPageUseCase,
    private val contentPageUiMapper: ContentPageUiMapper,
    private val errorUiMapper: ErrorUiMapper,
) : ViewModel() {

    /**
     * Starts as Loading and changes once, to Success or Error, after the single load in init;
     * nothing in this class resets it or reloads.
     */
    private val mutableScreenState: MutableStateFlow<ScreenState<ContentPageUiModel, ContentPageErrorUiModel>> =
        MutableStateFlow(ScreenState.Loading)
    /**
     * Read-only view of the same flow, so only this class can emit new states.
     */
    val screenState: StateFlow<ScreenState<ContentPageUiModel, ContentPageErrorUiModel>> = mutableScreenState

    init {
        // The fetch starts during construction, so every injected value must already be set;
        // running on IO keeps the call off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            getContentPageUseCase
                .invoke(contentPageUrl)
                .mapSuccess {
                    // Success data is combined with the URL and style this view model was built
                    // with.
                    contentPageUiMapper.map(
                        it,
                        contentPageUrl,
                        contentPageStyle
                    )
                }
                .mapError { errorUiMapper.map(it) }
                .ifSuccess { onSuccess(it) }
                .ifError { onError(it) }
        }
    }

    /**
     * Emits from a new coroutine on viewModelScope's default main dispatcher rather than on IO.
     */
    private fun onError(model: ContentPageErrorUiModel): Job = viewModelScope.launch {
        mutableScreenState.emit(ScreenState.Error(model))
    }

    private fun onSuccess(model: ContentPageUiModel): Job = viewModelScope.launch {
        mutableScreenState.emit(ScreenState.Success(model))
    }

    /**
     * Only forwards the event; the screen state is left unchanged.
     */
    fun onBackButtonPressed() {
        output.invoke(ContentPageEvent.OnBackPressed)
    }
}
