/*
 * Built from these four modules, each instance gives a single shared cache data source factory,
 * because that binding is a singleton.
 */
package tech.galvatix.player.cache.di

import dagger.Component
import javax.inject.Singleton
import tech.galvatix.player.cache.UmaCacheUtilImpl
import tech.galvatix.player.di.ContextModule
import tech.galvatix.player.di.ExoDbProviderModule
import tech.galvatix.player.di.UserAgentModule

/**
 * The object graph of the content cache.
 */
@Singleton
@Component(modules = [CacheModule::class, ContextModule::class, UserAgentModule::class, ExoDbProviderModule::class])
internal interface CacheComponent {
    /**
     * Fills the setter-injected fields of an existing instance; the UMA provider is built anew on
     * every call.
     */
    fun inject(instance: UmaCacheUtilImpl)
}
