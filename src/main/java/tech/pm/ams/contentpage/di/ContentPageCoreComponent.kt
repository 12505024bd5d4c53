/*
 * Declares the module's Dagger graph: it is built only through its Factory from the host-supplied
 * dependency, keeps module-scoped objects for its lifetime, and exposes the list repository, the
 * list mapper and a builder for the UI sub-component.
 */
package tech.pm.ams.contentpage.di

import dagger.Component

import tech.pm.ams.contentpage.data.list.ContentPagesListRepository
import tech.pm.ams.contentpage.domain.contract.ContentPageCoreDependency
import tech.pm.ams.contentpage.domain.provider.mapper.ContentPagesListMapper
import tech.pm.ams.contentpage.ui.di.ContentPageComponent

@ContentPageCoreScope
@Component(
    dependencies = [ContentPageCoreDependency::class],
    modules = [ContentPageCoreModule::class]
)
internal interface ContentPageCoreComponent {

    fun contentPageComponent(): ContentPageComponent.Builder

    fun contentPagesListRepository(): ContentPagesListRepository

    fun contentPagesListMapper(): ContentPagesListMapper

    @Component.Factory
    interface Factory {
        fun create(dependency: ContentPageCoreDependency): ContentPageCoreComponent
    }
}
