/*
 * Keeps a single concierge Dagger subcomponent in an atomic reference shared by the whole process.
 * init builds it from VipCoreModule with the caller's event callback bound in. get serves the
 * fragment's injection and throws until init has run, and destroy clears it so a later init can
 * build a new one.
 */
package tech.pm.ams.vip.ui.concierge

import dagger.BindsInstance
import dagger.Subcomponent
import java.util.concurrent.atomic.AtomicReference
import tech.pm.ams.vip.di.VipCoreModule

@Subcomponent(modules = [ConciergeServiceModule::class])
@ConciergeServiceScope
interface ConciergeServiceComponent {

    fun inject(fragment: ConciergeServiceFragment)

    companion object {

        private val component = AtomicReference<ConciergeServiceComponent?>(null)

        fun init(
            output: (ConciergeServiceEvent) -> Unit
        ) {
            // Only the first init after a destroy takes effect; later calls leave the existing
            // component and its output callback in place.
            component.compareAndSet(
                null,
                VipCoreModule.get()
                    .conciergeServiceComponent()
                    .output(output)
                    .build()
            )
        }

        fun destroy() {
            component.getAndSet(null)
        }

        internal fun get(): ConciergeServiceComponent = checkNotNull(component.get()) {
            "WeeklyRecords module is uninitialized"
        }
    }

    @Subcomponent.Builder
    interface Builder {

        fun build(): ConciergeServiceComponent

        @BindsInstance
        fun output(output: (ConciergeServiceEvent) -> Unit): Builder
    }
}
