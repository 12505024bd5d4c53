/*
 * A Dagger subcomponent that injects KingsTopFragment, with the event output callback bound as an
 * instance. Its companion holds one shared instance: init must run before get, and destroy clears
 * it so the next init builds a new one.
 */
package tech.pm.ams.vip.ui.kings

import dagger.BindsInstance
import dagger.Subcomponent
import java.util.concurrent.atomic.AtomicReference
import tech.pm.ams.vip.di.VipCoreModule

@Subcomponent(modules = [KingsTopModule::class])
@KingsTopScope
internal interface KingsTopComponent {

    fun inject(fragment: KingsTopFragment)

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun output(output: (KingsTopEvent) -> Unit): Builder

        fun build(): KingsTopComponent
    }

    companion object {

        private val kingsTopComponent = AtomicReference<KingsTopComponent?>(null)

        fun init(output: (KingsTopEvent) -> Unit) {
            // compareAndSet keeps an existing component, so calling init again before destroy
            // leaves the earlier output callback in place.
            kingsTopComponent.compareAndSet(null, VipCoreModule.get().kingsTopComponent().output(output).build())
        }

        fun destroy() {
            kingsTopComponent.getAndSet(null)
        }

        internal fun get(): KingsTopComponent {
            // Throws if init hasn't run or destroy has cleared the instance.
            return kingsTopComponent.get()
                ?: throw IllegalStateException("WeeklyRecords module is uninitialized")
        }
    }

}
