/*
 * Wires the UMA media API from the bottom up: an OkHttpClient with the profile interceptor, a
 * network client given a main-looper Handler, a repository that parses with Gson, an interactor
 * that also receives the device's DRM types and the referer, and UmaProvider on top. The advert,
 * statistic and error logger repositories use this same OkHttpClient.
 */
package tech.galvatix.player.di

import android.content.Context
import android.media.MediaDrm
import android.os.Handler
import com.google.android.exoplayer2.C
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.statistic.utils.StatUtils
import tech.galvatix.player.pub.provider.ContentEncryptType
import tech.galvatix.player.uma.UmaProvider
import tech.galvatix.player.uma.data.repository.NetworkClient
import tech.galvatix.player.uma.data.repository.ProfileUpdateInterceptor
import tech.galvatix.player.uma.data.repository.RepositoryNetwork
import tech.galvatix.player.uma.data.repository.impl.NetworkClientImpl
import tech.galvatix.player.uma.data.repository.impl.RepositoryNetworkImpl
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput
import tech.galvatix.player.uma.domain.interactor.impl.UmaInteractorImpl
import tech.galvatix.player.uma.model.visitor.UmaPlayerProfileVisitor
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput

/**
 * The UMA media API: client, repository, interactor and the provider built on them.
 */
@Module
internal class NetworkModule {

    /**
     * The encryptions the device plays: AES always, Widevine and PlayReady when its DRM supports
     * them.
     */
    @Provides
    @Singleton
    fun getDrmTypes(context: Context): Array<String> {
        // Map order is kept, so Widevine is checked and listed before PlayReady.
        val schemes = mapOf(ContentEncryptType.WIDEVINE to C.WIDEVINE_UUID, ContentEncryptType.PLAYREADY to C.PLAYREADY_UUID)
        val supported = schemes.filterValues { uuid ->
            try {
                // A throw from the platform check counts as unsupported, so a DRM error cannot
                // stop the graph from building.
                MediaDrm.isCryptoSchemeSupported(uuid)
            } catch (e: Exception) {
                false
            }
        }.keys
        // Example: a device with Widevine only gives [AES, WIDEVINE]; a device with neither gives
        // just [AES].
        return (listOf(ContentEncryptType.AES) + supported).toTypedArray()
    }

    @Provides
    @Singleton
    fun provideHttpClient(profileVisitor: UmaPlayerProfileVisitor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(ProfileUpdateInterceptor(profileVisitor))
            .build()

    /**
     * Gets a Handler on the Context's main looper, separate from the Handler that PlayerModule
     * binds.
     */
    @Provides
    @Singleton
    fun provideNetworkClient(context: Context, okHttpClient: OkHttpClient): NetworkClient =
        NetworkClientImpl(okHttpClient, Handler(context.mainLooper))

    @Provides
    @Singleton
    fun provideRepository(networkClient: NetworkClient, gson: Gson): RepositoryNetwork =
        RepositoryNetworkImpl(networkClient, gson)

    /**
     * Unscoped, so every injection builds a new interactor; the singleton UmaProvider keeps the
     * one it received.
     */
    @Provides
    fun provideInteractorInput(
        context: Context,
        gson: Gson,
        drmTypes: Array<String>,
        repositoryNetwork: RepositoryNetwork,
    ): UmaInteractorInput = UmaInteractorImpl(repositoryNetwork, drmTypes, StatUtils.getReferer(context), gson)

    @Provides
    @Singleton
    fun provideProvider(
        componentEventManager: ComponentEventManager,
        interactorInput: UmaInteractorInput,
        visitorInput: UmaPlayerVisitorInput,
        gson: Gson,
    ): UmaProvider = UmaProvider(componentEventManager, interactorInput, visitorInput, gson)
}
