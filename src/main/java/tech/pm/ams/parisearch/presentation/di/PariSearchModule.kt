/*
 * Declares the Dagger module for the search subcomponent. It puts both search ViewModels into the
 * ViewModel map keyed by class and binds ViewModelFactory as the factory. It also builds the
 * search history chain from Context through the Room database, DAO and repository to
 * HistoryUseCase. Each link in that chain is scoped, so one component instance keeps a single copy
 * of each.
 */
package tech.pm.ams.parisearch.presentation.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import pm.tech.ams.search.common.domain.HistoryUseCase
import pm.tech.ams.search.common.mapper.HistoryMapper
import pm.tech.ams.search.common.persistance.SearchDatabase
import pm.tech.ams.search.common.persistance.SearchHistoryDao
import pm.tech.ams.search.common.persistance.SearchHistoryRepository
import tech.pm.ams.common.di.dagger.ViewModelFactory
import tech.pm.ams.common.di.dagger.ViewModelKey
import tech.pm.ams.parisearch.presentation.main.PariSearchMainViewModel
import tech.pm.ams.parisearch.presentation.tab.PariSearchTabViewModel

@Module
@ExperimentalCoroutinesApi
@FlowPreview
interface PariSearchModule {

    /** ViewModels **/

    @Binds
    @IntoMap
    @ViewModelKey(PariSearchMainViewModel::class)
    fun bindPariSearchMainViewModel(vm: PariSearchMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PariSearchTabViewModel::class)
    fun bindPariSearchTabViewModel(vm: PariSearchTabViewModel): ViewModel

    /**
     * Any request for ViewModelProvider.Factory in this graph receives ViewModelFactory.
     */
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory


    /** Search History **/

    companion object {

        /**
         * Scoped, so one mapper is shared within each component instance.
         */
        @PariSearchScope
        @Provides
        fun historyMapper(): HistoryMapper = HistoryMapper()

        @PariSearchScope
        @Provides
        fun historyUseCase(searchHistoryRepository: SearchHistoryRepository) =
            HistoryUseCase(searchHistoryRepository)

        @PariSearchScope
        @Provides
        fun provideDatabase(context: Context) = Room.databaseBuilder(
            context,
            SearchDatabase::class.java, "SearchDatabase"
        ).allowMainThreadQueries().build()


        @PariSearchScope
        @Provides
        fun searchHistoryDao(database: SearchDatabase) = database.searchHistoryDao()

        @PariSearchScope
        @Provides
        fun searchHistoryRepository(searchHistoryDao: SearchHistoryDao) =
            SearchHistoryRepository(searchHistoryDao)

    }
}
