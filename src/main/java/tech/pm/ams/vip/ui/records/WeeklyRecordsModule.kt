/*
 * Puts the records view model into the view model map under its class key. It also exposes the
 * shared factory as `ViewModelProvider.Factory`, which the fragment receives on injection.
 */
package tech.pm.ams.vip.ui.records

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tech.pm.ams.common.di.dagger.ViewModelFactory
import tech.pm.ams.common.di.dagger.ViewModelKey

@Module
internal interface WeeklyRecordsModule {

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(WeeklyRecordsViewModel::class)
    fun bindWeeklyRecordsViewModel(vm: WeeklyRecordsViewModel): ViewModel
}
