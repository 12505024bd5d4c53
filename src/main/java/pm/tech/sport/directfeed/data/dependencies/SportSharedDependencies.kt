/*
 * Builds the shared sport dependency graph and keeps one live instance, tearing down the previous
 * one whenever a new one is made. The config component and the direct feed component need each
 * other, so each reaches the other through a suspend lambda or an async dependency rather than a
 * direct reference. The direct feed component is created from the sport config repository.
 * Outcomes are wired to both components the same way.
 */
package pm.tech.sport.directfeed.data.dependencies

import android.content.Context
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import pm.tech.sport.bets_info.OutcomesComponent
import pm.tech.sport.common.AppData
import pm.tech.sport.common.dependencies.AsyncDependency
import pm.tech.sport.common.utils.UrlReadyNotifier
import pm.tech.sport.config.ConfigComponent
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.config.translation.CompetitorTranslationRepository
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.dfapi.api.DFStableDependencies
import pm.tech.sport.dfapi.api.DirectFeedComponent
import pm.tech.sport.dfapi.api.OutcomesApi
import pm.tech.sport.dfapi.api.entities.Protocol

class SportSharedDependencies private constructor(
    context: Context,
    okHttpClient: OkHttpClient,
    urlReadyNotifier: UrlReadyNotifier,
    appData: AppData,
    protocol: Protocol,
    isMarketTooltipAvailable: Boolean
) {

    companion object {

        // Last created instance; destroyed when a new one replaces it
        private var oldReference: AtomicReference<SportSharedDependencies?> = AtomicReference(null)

        /**
         * The constructor is private, so this is the only way to get an instance, and it keeps the
         * one most recently created in oldReference.
         */
        fun createAndDestroyOld(
            context: Context,
            okHttpClient: OkHttpClient,
            urlReadyNotifier: UrlReadyNotifier,
            appData: AppData,
            protocol: Protocol,
            isMarketTooltipAvailable: Boolean
        ): SportSharedDependencies {
            // The previous instance is destroyed before the new one is built, so its config and
            // direct feed components are released first.
            oldReference.get()?.destroy()
            return SportSharedDependencies(
                context,
                okHttpClient,
                urlReadyNotifier,
                appData,
                protocol,
                isMarketTooltipAvailable
            ).also { oldReference.set(it) }
        }

    }

    val appData: AppData = appData

    /**
     * Only the config and direct feed components are torn down here, and it is called only from
     * createAndDestroyOld.
     */
    private fun destroy() {
        configComponent.destroy()
        directFeedComponentAsync.destroy()
    }

    /**
     * dfApi is a lambda because directFeedComponentAsync is initialized further down; calling it
     * while ConfigComponent is being constructed would reach a field that is not set yet.
     */
    private val configComponent = ConfigComponent(
        context = context,
        urlReadyNotifier = urlReadyNotifier,
        okHttpClient = okHttpClient,
        dfApi = { directFeedComponent().dfApi() },
        appData = appData,
        isMarketTooltipAvailable = isMarketTooltipAvailable
    )

    internal suspend fun competitorTranslationRepository(): CompetitorTranslationRepository {
        return configComponent.competitorTranslationRepository()
    }

    private val directFeedComponentFactory = DirectFeedComponentFactory(
        appData = appData,
        dfStableDependencies = DFStableDependencies,
        okHttpClient = okHttpClient,
        protocol = protocol
    )
    /**
     * The factory waits on sportConfigRepository() from the config component, so the direct feed
     * depends on config being ready.
     */
    private val directFeedComponentAsync = AsyncDependency {
        directFeedComponentFactory.create(sportConfigRepository())
    }

    suspend fun directFeedComponent(): DirectFeedComponent = directFeedComponentAsync.dependency()

    suspend fun sportConfigRepository(): SportConfigRepository {
        return configComponent.sportConfigRepository()
    }

    suspend fun translator(): Translator {
        return configComponent.translator()
    }

    /**
     * Every API is passed as a lambda, so the suspend component lookups happen only when outcomes
     * call them.
     */
    val outcomesComponent = OutcomesComponent(
        context = context,
        outcomesApi = { directFeedComponent().outcomesApi() },
        dfApi = { directFeedComponent().dfApi() },
        translator = { translator() }
    )

}
