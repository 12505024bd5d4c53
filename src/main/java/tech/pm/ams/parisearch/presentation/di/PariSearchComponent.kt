/*
 * Defines the Dagger subcomponent that injects both search fragments, plus a shared holder for it
 * in the companion. init builds the component from PariSearchCoreBuilder with the caller's output
 * callback and stores it. Fragments then reach it through get, and destroy clears it so a later
 * init can install a fresh one.
 */
package tech.pm.ams.parisearch.presentation.di

import dagger.BindsInstance
import dagger.Subcomponent
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.parisearch.di.PariSearchCoreBuilder
import tech.pm.ams.parisearch.presentation.main.PariSearchMainFragment
import tech.pm.ams.parisearch.presentation.tab.PariSearchTabFragment

@Subcomponent(modules = [PariSearchModule::class])
@PariSearchScope
@ExperimentalCoroutinesApi
@FlowPreview
interface PariSearchComponent {

    fun inject(fragment: PariSearchMainFragment)
    fun inject(fragment: PariSearchTabFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): PariSearchComponent
        @BindsInstance
        fun output(output: (PariSearchEvent) -> (Unit)): Builder
    }


    companion object {
        private val instance = AtomicReference<PariSearchComponent?>()

        @ExperimentalCoroutinesApi
        @FlowPreview
        fun init(output: (PariSearchEvent) -> (Unit)) {
            // compareAndSet keeps the first stored component. A second init before destroy still
            // builds a component but discards it, so the earlier output callback stays in use.
            instance.compareAndSet(null,
                PariSearchCoreBuilder.get().pariSearchMainComponent()
                    .output(output)
                    .build()
            )
        }

        internal fun get(): PariSearchComponent {
            // Throws if init has not run yet or destroy has cleared the holder.
            return instance.get()?: throw IllegalStateException("ContentPage module is not initialized")
        }

        fun destroy() {
            instance.getAndSet(null)
        }

    }
}
