/*
 * Holds one process-wide Dagger subcomponent for the VIP description screen, built from the core
 * module with the user status and event callback bound in. init must run before get, and destroy
 * clears it so the next init can build a new one.
 */
package tech.pm.ams.vip.ui.description

import dagger.BindsInstance
import dagger.Subcomponent
import java.util.concurrent.atomic.AtomicReference
import tech.pm.ams.vip.di.VipCoreModule
import tech.pm.ams.vip.domain.VipUserStatus

@Subcomponent(
    modules = [
        VipDescriptionModule::class
    ]
)
@VipDescriptionScope
internal interface VipDescriptionComponent {

    fun inject(fragment: VipDescriptionFragment)

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun output(output: (VipDescriptionEvent) -> Unit): Builder

        @BindsInstance
        fun status(status: VipUserStatus): Builder

        fun build(): VipDescriptionComponent
    }

    companion object {
        /**
         * Null until init and again after destroy. The compare-and-set keeps the first component
         * if init runs twice, so its status and output stay bound.
         */
        private val component: AtomicReference<VipDescriptionComponent?> = AtomicReference()

        fun init(arg: VipUserStatus, output: (VipDescriptionEvent) -> Unit) {
            component.compareAndSet(
                null,
                VipCoreModule.get().vipDescriptionComponent()
                    .status(arg)
                    .output(output)
                    .build()
            )
        }

        /**
         * Throws IllegalStateException if init has not run or destroy has already cleared the
         * component.
         */
        internal fun get(): VipDescriptionComponent = checkNotNull(component.get()) {
            "WeeklyRecords module is uninitialized"
        }

        fun destroy() {
            component.getAndSet(null)
        }
    }
}
