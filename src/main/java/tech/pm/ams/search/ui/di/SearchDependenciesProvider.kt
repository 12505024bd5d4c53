/*
 * Builds a Koin module that wires the search feature together: a Room database for search history,
 * the Retrofit search API, repositories, mappers, use cases and SearchViewModel. loadModule
 * creates and loads the module only when Koin has been started. unloadModule removes it and closes
 * the database that the module opened. The provider keeps the module and the database between
 * these two calls, so each load is meant to be followed by an unload.
 */
package tech.pm.ams.search.ui.di

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module
import pm.tech.ams.search.common.domain.HistoryUseCase
import pm.tech.ams.search.common.mapper.HistoryMapper
import pm.tech.ams.search.common.persistance.SearchDatabase
import pm.tech.ams.search.common.persistance.SearchHistoryDao
import pm.tech.ams.search.common.persistance.SearchHistoryRepository
import retrofit2.Retrofit
import tech.pm.ams.common.di.koin.doIfKoinStarted
import tech.pm.ams.common.internet.InternetConnectionFlow
import tech.pm.ams.search.data.rest.MapSearchResponse
import tech.pm.ams.search.data.rest.SearchRestApi
import tech.pm.ams.search.data.rest.SearchRestApiRepository
import tech.pm.ams.search.data.sport.SearchSportEventsRepository
import tech.pm.ams.search.domain.SearchEventsUseCase
import tech.pm.ams.search.domain.pagination.PagePaginationFactory
import tech.pm.ams.search.ui.SearchViewModel
import tech.pm.ams.search.ui.mapper.EmptySearchMapper
import tech.pm.ams.search.ui.mapper.SearchMapper

@ExperimentalCoroutinesApi
@FlowPreview
class SearchDependenciesProvider {

    private var koinModule: Module? = null

    /**
     * Set only when Koin first resolves SearchDatabase, so it stays null if nothing asked for it,
     * and unloadModule then has nothing to close.
     */
    private var database: SearchDatabase? = null

    fun loadModule() {
        doIfKoinStarted { 
            koinModule = module {
                // Declared as single, so one database exists per loaded module; the also block
                // records it so unloadModule can close it.
                single<SearchDatabase> { provideDatabase(androidContext()).also { database = it } }

                single<SearchHistoryDao> { provideSearchHistoryDao(get()) }

                single<SearchHistoryRepository> { provideSearchHistoryRepository(get()) }

                single<InternetConnectionFlow> { InternetConnectionFlow(androidContext()) }

                // Factory bindings build a new instance on every resolution, while singles are
                // shared for as long as the module stays loaded.
                factory<SearchRestApiRepository> { SearchRestApiRepository(get(), get(), get(), get()) }
                factory<MapSearchResponse> { MapSearchResponse() }
                factory<SearchSportEventsRepository> { SearchSportEventsRepository(get()) }

                single<SearchRestApi> { provideSearchService(get()) }

                factory<EmptySearchMapper> { EmptySearchMapper(get()) }
                factory<SearchMapper> { SearchMapper(get()) }
                factory<HistoryMapper> { HistoryMapper() }

                factory<SearchEventsUseCase> { SearchEventsUseCase(get(), get()) }
                factory<PagePaginationFactory> { PagePaginationFactory() }
                factory<HistoryUseCase> { HistoryUseCase(get()) }

                // The nine get() calls are resolved by type from this module or from other loaded
                // modules.
                viewModel<SearchViewModel> { SearchViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
            }

            koinModule?.let { loadKoinModules(it) }
        }
    }

    fun unloadModule() {
        doIfKoinStarted { 
            koinModule?.let { unloadKoinModules(it) }
        }
        // The module and database are reset outside doIfKoinStarted, so this state is cleared even
        // when Koin is not running.
        koinModule = null
        database?.close()
        database = null
    }

    /**
     * The database file is named "SearchDatabase", and allowMainThreadQueries lets DAO calls run
     * on the main thread without Room rejecting them.
     */
    private fun provideDatabase(context: Context): SearchDatabase =
        Room
            .databaseBuilder(
                context,
                SearchDatabase::class.java,
                "SearchDatabase",
            )
            .allowMainThreadQueries()
            .build()

    private fun provideSearchHistoryDao(database: SearchDatabase): SearchHistoryDao =
        database.searchHistoryDao()

    private fun provideSearchHistoryRepository(dao: SearchHistoryDao): SearchHistoryRepository =
        SearchHistoryRepository(dao)

    /**
     * Retrofit is not declared in this module, so another loaded module must provide it.
     */
    private fun provideSearchService(retrofit: Retrofit): SearchRestApi =
        retrofit.create(SearchRestApi::class.java)
}
