/*
 * Keeps one process-wide Dagger subcomponent for the content page, built from a URL, a style and
 * an event callback. init builds it through ContentPageCoreBuilder and stores it only when none is
 * stored. get hands it to callers such as fragment injection, and destroy clears it so a later
 * init can store a new one. get must come after init and before destroy.
 */
package tech.pm.ams.contentpage.ui.di

import dagger.BindsInstance
import dagger.Subcomponent
import java.util.concurrent.atomic.AtomicReference
import tech.pm.ams.contentpage.di.ContentPageCoreBuilder
import tech.pm.ams.contentpage.ui.ContentPageFragment
import tech.pm.ams.contentpage.ui.entity.ContentPageStyle

@Subcomponent(modules = [ContentPageModule::class])
@ContentPageScope
internal interface ContentPageComponent {

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun contentPageUrl(contentPageUrl: String): Builder

        @BindsInstance
        fun contentPageStyle(contentPageStyle: ContentPageStyle): Builder

        @BindsInstance
        fun output(output: (ContentPageEvent) -> Unit): Builder

        fun build(): ContentPageComponent
    }

    fun inject(fragment: ContentPageFragment)

    companion object {
        private val componentRef = AtomicReference<ContentPageComponent>(null)

        // A null style falls back to LIGHT. A second init before destroy keeps the first URL,
        // style and callback, because compareAndSet only succeeds on null.
        fun init(output: (ContentPageEvent) -> Unit, contentPageUrl: String, contentPageStyle: ContentPageStyle? = null) {
            componentRef.compareAndSet(
                null,
                ContentPageCoreBuilder.get().contentPageComponent().contentPageUrl(contentPageUrl)
                    .contentPageStyle(contentPageStyle ?: ContentPageStyle.LIGHT)
                    .output(output)
                    .build(),
            )
        }

        fun destroy() {
            componentRef.getAndSet(null)
        }

        // Throws IllegalStateException when init has not run or destroy cleared the component.
        internal fun get(): ContentPageComponent {
            return componentRef.get()
                ?: error("ContentPage module is not initialized")
        }
    }
}
