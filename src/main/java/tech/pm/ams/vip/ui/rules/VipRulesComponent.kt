/*
 * Dagger subcomponent for the VIP rules screen, kept in one process-wide slot: init builds it from
 * VipCoreModule with an event callback, get hands it out for fragment injection, and destroy
 * clears it.
 */
package tech.pm.ams.vip.ui.rules

import dagger.BindsInstance
import dagger.Subcomponent
import java.util.concurrent.atomic.AtomicReference
import tech.pm.ams.vip.di.VipCoreModule

@Subcomponent(
    modules = [VipRulesModule::class]
)
@VipRulesScope
interface VipRulesComponent {

    fun inject(fragment: VipRulesFragment)

    @Subcomponent.Builder
    interface Builder {

        fun build(): VipRulesComponent

        @BindsInstance
        fun output(output: Function1<VipRulesEvent, Unit>): Builder
    }

    companion object {

        private val component: AtomicReference<VipRulesComponent> = AtomicReference(null)

        /**
         * Инициализация VipRulesComponent
         */
        fun init(
            output: Function1<VipRulesEvent, Unit>
        ) {
            // compareAndSet keeps the first instance, so a second init before destroy builds a
            // component that is then discarded, and the earlier output stays bound.
            component.compareAndSet(
                null,
                VipCoreModule.get()
                    .vipRulesComponent()
                    .output(output)
                    .build()
            )
        }

        /**
         * Уничтожение VipRulesComponent
         */
        fun destroy() {
            // After this, get throws until init runs again.
            component.getAndSet(null)
        }

        /**
         * Получение VipRulesComponent
         */
        internal fun get() = component.get()
            ?: error("WeeklyRecords module is uninitialized")
    }
}
