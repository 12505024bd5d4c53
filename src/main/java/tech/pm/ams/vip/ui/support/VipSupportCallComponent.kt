/*
 * Builds and holds one process-wide instance of a Dagger subcomponent that injects
 * VipSupportCallFragment with the request source and an optional description. init creates it from
 * VipCoreModule's component and must run before get, which throws IllegalStateException while
 * nothing is stored. destroy clears the reference, so a later init can store a new one.
 */
package tech.pm.ams.vip.ui.support

import dagger.BindsInstance
import dagger.Subcomponent
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Named
import tech.pm.ams.vip.di.VipCoreModule
import tech.pm.ams.vip.domain.ports.VipCallRequestSource

@Subcomponent(modules = [VipSupportCallModule::class])
@VipSupportCallScope
interface VipSupportCallComponent {

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun source(source: VipCallRequestSource): Builder

        @BindsInstance
        fun description(@Named("arg_description") description: String?): Builder

        fun build(): VipSupportCallComponent
    }

    fun inject(fragment: VipSupportCallFragment)

    companion object {
        private val component = AtomicReference<VipSupportCallComponent?>(null)

        internal fun get(): VipSupportCallComponent =
            component.get() ?: error("WeeklyRecords module is uninitialized")

        fun init(source: VipCallRequestSource, description: String?) {
            // Stores the new component only when none is held, so a second init before destroy
            // keeps the first one.
            component.compareAndSet(
                null,
                VipCoreModule.get()
                    .vipSupportCallComponent()
                    .source(source)
                    .description(description)
                    .build(),
            )
        }

        fun destroy() {
            component.getAndSet(null)
        }
    }
}
