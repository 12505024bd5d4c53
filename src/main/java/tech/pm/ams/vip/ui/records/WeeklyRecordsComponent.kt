/*
 * Keeps one process-wide Dagger subcomponent for the weekly records screen. `init` builds it with
 * an event callback, and `get` hands it to the fragment for injection. `init` must therefore run
 * before the fragment attaches. `destroy` clears the holder, so a later `init` builds a fresh
 * component.
 */
package tech.pm.ams.vip.ui.records

import dagger.BindsInstance
import dagger.Subcomponent
import java.util.concurrent.atomic.AtomicReference
import tech.pm.ams.vip.di.VipCoreModule

@WeeklyRecordsScope
@Subcomponent(modules = [WeeklyRecordsModule::class])
internal interface WeeklyRecordsComponent {

    @Subcomponent.Builder
    interface Builder {

        fun build(): WeeklyRecordsComponent

        @BindsInstance
        fun output(output: (WeeklyRecordsEvent) -> Unit): Builder
    }

    companion object {
        private val component = AtomicReference<WeeklyRecordsComponent?>(null)

        /**
         * `compareAndSet` keeps the first component. A second `init` while one is held still
         * builds a component, but throws it away, so its output callback is never used.
         */
        fun init(output: (WeeklyRecordsEvent) -> Unit) {
            component.compareAndSet(
                null,
                VipCoreModule.get()
                    .weeklyRecordsComponent()
                    .output(output)
                    .build()
            )
        }

        internal fun get(): WeeklyRecordsComponent {
            // Throws `IllegalStateException` when `init` has not run or `destroy` has cleared the
            // holder.
            return checkNotNull(component.get()) { "WeeklyRecords module is uninitialized" }
        }

        fun destroy() {
            component.getAndSet(null)
        }
    }

    fun inject(fragment: WeeklyRecordsFragment)
}
