/*
 * Dagger bindings for the content page. ContentPageViewModel goes into the multibound ViewModel
 * map under its class key, and ViewModelFactory is bound as the ViewModelProvider.Factory that the
 * component's graph can inject.
 */
package tech.pm.ams.contentpage.ui.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import tech.pm.ams.common.di.dagger.ViewModelFactory
import tech.pm.ams.common.di.dagger.ViewModelKey
import tech.pm.ams.contentpage.ui.ContentPageViewModel

@Module
@ExperimentalCoroutinesApi
internal interface ContentPageModule {

    @Binds
    @IntoMap
    @ViewModelKey(ContentPageViewModel::class)
    fun bindContentPageViewModelModel(vm: ContentPageViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(f: ViewModelFactory): ViewModelProvider.Factory
}
