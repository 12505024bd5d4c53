/*
 * Builds and holds the Dagger graph for the support-contacts feature, kept process-wide in an
 * atomic reference. init builds a component from the host's dependency and output callback, but
 * only stores it when none is held. get hands it out so ContactsFragment can be injected, and
 * throws until init has run. destroy clears it so a later init can build a fresh graph.
 */
package tech.pm.ams.contacts.di

import dagger.BindsInstance
import java.util.concurrent.atomic.AtomicReference
import tech.pm.ams.contacts.ui.ContactsFragment

@SupportContactsScope
@dagger.Component(
    modules = [
        SupportContactsContributor::class
    ],
    dependencies = [
        SupportContactsDependency::class
    ]
)
interface SupportContactsComponent  {

    fun inject(fragment: ContactsFragment)

    @dagger.Component.Builder
    interface Builder {

        fun build(): SupportContactsComponent

        @BindsInstance
        fun output(output: (event: SupportContactsEvent) -> Unit): Builder

        fun dependency(dependency: SupportContactsDependency): Builder
    }

    companion object {
        val component = AtomicReference<SupportContactsComponent>()

        fun init(dependency: SupportContactsDependency, output: (event: SupportContactsEvent) -> Unit) {
            // A new component is built on every call, but compareAndSet stores it only if the slot
            // is null; otherwise it is discarded and the earlier graph stays.
            component.compareAndSet(null, DaggerSupportContactsComponent
                .builder()
                .dependency(dependency)
                .output(output)
                .build()
            )
        }

        internal fun get(): SupportContactsComponent =
            component.get() ?: error("SupportContacts module is uninitialized")

        fun destroy() {
            component.getAndSet(null)
        }
    }

}
