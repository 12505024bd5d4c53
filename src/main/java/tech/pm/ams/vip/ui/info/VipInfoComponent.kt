/*
 * Keeps one VIP info subcomponent, built from VipCoreModule with an output callback for
 * VipInfoEvent. init must run before get, and destroy clears the component so a later init builds
 * a fresh one.
 */
package tech.pm.ams.vip.ui.info

import dagger.BindsInstance
import dagger.Subcomponent
import java.util.concurrent.atomic.AtomicReference
import tech.pm.ams.vip.di.VipCoreModule

@VipInfoScope
@Subcomponent(modules = [VipInfoModule::class])
internal interface VipInfoComponent {

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun output(output: (VipInfoEvent) -> Unit): Builder

        fun build(): VipInfoComponent
    }

    fun inject(fragment: VipInfoFragment)

    companion object {
        private val component = AtomicReference<VipInfoComponent?>(null)

        fun init(output: (VipInfoEvent) -> Unit) {
            // Only the first init after a destroy takes effect, so later callbacks are ignored.
            component.compareAndSet(
                null,
                VipCoreModule.get()
                    .vipInfoComponent()
                    .output(output = output)
                    .build()
            )
        }

        // Throws IllegalStateException before init or after destroy.
        internal fun get(): VipInfoComponent =
            component.get() ?: error("WeeklyRecords module is uninitialized")

        fun destroy() {
            component.getAndSet(null)
        }
    }
}
