/*
 * Builds the advert graph for one player. The VAST side loads adverts through a repository on the
 * shared OkHttpClient and also reads the template parameters. A creative interactor with no
 * dependencies handles creatives, and a separate repository and interactor handle VAST errors.
 * AdvertisementManager receives all three interactors plus the component event bus and the visual
 * playback handler, so it is the one place these pieces meet. Every binding is @Singleton, so each
 * player graph holds one of each.
 */
package tech.galvatix.player.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tech.galvatix.player.components.advert.AdvertisementManager
import tech.galvatix.player.components.advert.data.repository.AdvertRepository
import tech.galvatix.player.components.advert.data.repository.AdvertRepositoryImpl
import tech.galvatix.player.components.advert.data.repository.VastErrorRepository
import tech.galvatix.player.components.advert.data.repository.VastErrorRepositoryImpl
import tech.galvatix.player.components.advert.domain.interactor.CreativeInteractor
import tech.galvatix.player.components.advert.domain.interactor.CreativeInteractorImpl
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractorImpl
import tech.galvatix.player.components.advert.domain.interactor.VastInteractor
import tech.galvatix.player.components.advert.domain.interactor.VastInteractorImpl
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controlpanel.VisualPlaybackHandler
import tech.galvatix.player.components.templateparam.TemplateParamsHolder

/**
 * Adverts: VAST loading, creative choice, error reporting and the manager that shows them.
 */
@Module
internal class AdvertisementModule {

    /**
     * Uses the graph's single OkHttpClient, so its requests pass through the interceptor that
     * NetworkModule adds to that client.
     */
    @Provides
    @Singleton
    fun provideAdvertRepository(client: OkHttpClient): AdvertRepository = AdvertRepositoryImpl(client)

    @Provides
    @Singleton
    fun provideVastInteractor(repository: AdvertRepository, templateParamsHolder: TemplateParamsHolder): VastInteractor =
        VastInteractorImpl(repository, templateParamsHolder)

    @Provides
    @Singleton
    fun provideCreativeInteractor(): CreativeInteractor = CreativeInteractorImpl()

    @Provides
    @Singleton
    fun provideVastErrorRepository(client: OkHttpClient): VastErrorRepository = VastErrorRepositoryImpl(client)

    @Provides
    @Singleton
    fun provideVastErrorInteractor(vastErrorRepository: VastErrorRepository): VastErrorInteractor =
        VastErrorInteractorImpl(vastErrorRepository)

    /**
     * The VisualPlaybackHandler here is the same object that MobileComponentModule binds as
     * MobileVisualPlaybackHandler, and the event manager is the one the rest of the player
     * notifies.
     */
    @Provides
    @Singleton
    fun provideAdvertisementManager(
        vastInteractor: VastInteractor,
        creativeInteractor: CreativeInteractor,
        vastErrorInteractor: VastErrorInteractor,
        componentEventManager: ComponentEventManager,
        visualPlaybackHandler: VisualPlaybackHandler,
    ): AdvertisementManager = AdvertisementManager(
        vastInteractor,
        creativeInteractor,
        vastErrorInteractor,
        componentEventManager,
        visualPlaybackHandler,
    )
}
