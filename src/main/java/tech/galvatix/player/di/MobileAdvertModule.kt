/*
 * Builds the phone's advert view presenter from graph singletons plus a statistic interactor made
 * on the spot.
 */
package tech.galvatix.player.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tech.galvatix.player.components.advert.data.repository.AdvertRepositoryImpl
import tech.galvatix.player.components.advert.domain.interactor.AdvertStatisticInteractorImpl
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor
import tech.galvatix.player.components.advert.presentation.presenter.AdvertViewPresenter
import tech.galvatix.player.components.controller.ComponentEventManager

/**
 * The advert view's presenter on phones; its tracking events go out over the player's client.
 */
@Module
internal class MobileAdvertModule {

    /**
     * The statistic interactor gets its own AdvertRepositoryImpl rather than the AdvertRepository
     * singleton, but on the same OkHttpClient. The VastErrorInteractor and the event manager are
     * the same ones AdvertisementManager holds.
     */
    @Provides
    @Singleton
    fun provideAdvertViewPresenter(
        context: Context,
        client: OkHttpClient,
        interactor: VastErrorInteractor,
        manager: ComponentEventManager,
    ): AdvertViewPresenter = AdvertViewPresenter(context, interactor, AdvertStatisticInteractorImpl(AdvertRepositoryImpl(client)), manager)
}
