/*
 * Dagger component built from the contributor module and an external dependency, exposing both
 * setup and port accessors; it is created only through its factory.
 */
package tech.pm.ams.chats.di

import dagger.Component

@SupportChatsScope
@Component(
    dependencies = [SupportChatsDependency::class],
    modules = [SupportChatsContributor::class]
)
interface SupportChatsComponent : Setupable, Ports {

    @Component.Factory
    interface Factory {
        fun create(dependency: SupportChatsDependency): SupportChatsComponent
    }

}
