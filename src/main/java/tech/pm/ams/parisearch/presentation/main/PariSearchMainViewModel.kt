/*
 * Backs the search main screen. On creation it reads the categories from the remote config
 * contract on the IO dispatcher, maps them to tab models and publishes them through a replaying
 * shared flow. Edit-text clicks go to the injected output callback as an event. Category clicks go
 * straight to analytics. Query text is pushed into the query storage, whose history flow is
 * exposed unchanged.
 */
package tech.pm.ams.parisearch.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import tech.pm.ams.parisearch.data.analytics.PariSearchAnalyticsRepository
import tech.pm.ams.parisearch.data.analytics.entity.SearchCategoryAnalyticsModel
import tech.pm.ams.parisearch.data.query.Query
import tech.pm.ams.parisearch.data.query.QueryStorage
import tech.pm.ams.parisearch.domain.contract.PariSearchRemoteConfigContract
import tech.pm.ams.parisearch.presentation.di.PariSearchEvent
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabUiModel
import tech.pm.ams.parisearch.presentation.main.mapper.CategoryUiMapper

@ExperimentalCoroutinesApi
@FlowPreview
class PariSearchMainViewModel @Inject constructor(
    private val output: (PariSearchEvent) -> Unit,
    private val pariSearchSettings: PariSearchRemoteConfigContract,
    private val categoryUiMapper: CategoryUiMapper,
    private val queryStorage: QueryStorage,
    private val analyticsRepository: PariSearchAnalyticsRepository
) : ViewModel() {

    /**
     * Replays the tab list: getCategories emits it on another thread as the view model is made,
     * which can be before the screen's view collects it (and a view made again collects it anew).
     */
    private val mutableCategoryTabs = MutableSharedFlow<List<CategoryTabUiModel>>(replay = 1)
    val categoryTabs: SharedFlow<List<CategoryTabUiModel>> = mutableCategoryTabs

    /**
     * This is the storage's own flow object, not a copy, and it is mutable, so any holder of this
     * property can also emit into it.
     */
    val historyQueryFlow: MutableSharedFlow<Query> = queryStorage.historyQueryFlow

    init {
        // Runs once per view model instance, and nothing here reloads the tabs later.
        getCategories()
    }

    /**
     * The view model does no work of its own here; whoever receives the output callback handles
     * the event.
     */
    fun handleEditTextClick() {
        output(PariSearchEvent.OnSearchEditTextClicked)
    }

    fun sendCategoryClickEvent(analyticsModel: SearchCategoryAnalyticsModel) {
        analyticsRepository.sendSearchCategoryClickEvent(analyticsModel)
    }

    fun updateQueryString(queryText: String) {
        // The coroutine lives in viewModelScope, so a push still running when the view model is
        // cleared is cancelled. Each call starts its own coroutine.
        viewModelScope.launch {
            queryStorage.pushQuery(queryText)
        }
    }

    private fun getCategories() {
        // Dispatchers.IO keeps the settings read and the mapping off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            mutableCategoryTabs.emit(categoryUiMapper.map(pariSearchSettings.categories))
        }
    }
}
