/*
 * Turns the host's picture-in-picture calls into events on the component event bus.
 */
package tech.galvatix.player.di

import android.os.Bundle
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPipController

/**
 * The host's picture-in-picture commands, sent to the player's components: 10013 show (the host's
 * bundle under key 10), 10014 hide, 10015 close.
 */
@Module
internal class PipModule {

    @Provides
    @Singleton
    fun providePipController(componentEventManager: ComponentEventManager): IPipController = object : IPipController {
        // Only show carries data; hide and close send just the event id.
        override fun pipShow(bundle: Bundle?) =
            componentEventManager.notify(PIP_SHOW, EventBundle().apply { put(BUNDLE, bundle) })

        override fun pipHide() = componentEventManager.notify(PIP_HIDE)

        override fun pipClose() = componentEventManager.notify(PIP_CLOSE)
    }

    private companion object {
        const val PIP_SHOW = 10013
        const val PIP_HIDE = 10014
        const val PIP_CLOSE = 10015
        const val BUNDLE = 10
    }
}
