/*
 * Builds and holds the top express feature's internal objects from two dependency sets, and
 * creates most of them lazily on first access. A Retrofit instance over the injected OkHttpClient
 * yields TopExpressService, which feeds TopExpressRepository. Analytics and the contract come from
 * the external dependencies, and outcomes come from the shared sport ones. Storage is chained:
 * topExpressStorage forces pref, and both turn construction failures into an IllegalStateException
 * that names TopExpressComponent.initedFrom.
 */
package pm.tech.sport.topexpress

import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences
import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.directfeed.data.dependencies.SportSharedDependencies
import pm.tech.sport.placement.data.prefs.TopExpressStorage
import pm.tech.sport.topexpress.api.TopExpressRepository
import pm.tech.sport.topexpress.api.TopExpressService
import pm.tech.sport.topexpress.ui.onboarding.TopExpressOnboardingController
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TopExpressInternal(
    private val sportSharedDependencies: SportSharedDependencies,
    private val topExpressExternalDependencies: TopExpressExternalDependencies
) {

    /**
     * Retrofit needs a base URL to build, and calls run through the injected OkHttpClient, so that
     * client's configuration applies to every service request.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://localhost")
            .client(topExpressExternalDependencies.okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private val topExpressService: TopExpressService by lazy {
        retrofit.create(TopExpressService::class.java)
    }

    internal val topExpressAnalyticsEventManager: TopExpressAnalyticsEventManager by lazy {
        TopExpressAnalyticsEventManager(
            firebaseAnalytics = topExpressExternalDependencies.firebaseAnalytics,
            topExpressContract = topExpressExternalDependencies.topExpressContract
        )
    }

    internal val topExpressOnboardingController: TopExpressOnboardingController by lazy {
        TopExpressOnboardingController()
    }

    /**
     * Not cached: each call asks the shared outcomes component again.
     */
    internal fun outcomeRepository(): OutcomeRepository =
        sportSharedDependencies.outcomesComponent.outcomeRepository()

    internal val topExpressAggregator: TopExpressRepository by lazy {
        TopExpressRepository(
            topExpressService = topExpressService
        )
    }
    /**
     * Created eagerly with the instance, unlike the lazy members above.
     */
    internal val topExpressDataReadyObserver = TopExpressDataReadyObserver()

    // Built from the component-wide dependencies, not from this instance's ones
    private val pref: Preferences by lazy {
        // Any builder failure is rethrown with TopExpressComponent.initedFrom in the message. A
        // lazy whose initializer throws stays uninitialised, so the next access tries again.
        try {
            BinaryPreferencesBuilder(TopExpressComponent.topExpressExternalDependencies.context)
                .name("sport_setting_storage")
                .build()
        } catch (e: Exception) {
            throw IllegalStateException(
                "Sports not inited properly from ${TopExpressComponent.initedFrom}",
                e
            )
        }
    }

    internal val topExpressStorage by lazy {
        // Reading pref here can itself throw the IllegalStateException above, which is then
        // wrapped a second time.
        try {
            TopExpressStorage(pref = pref)
        } catch (e: Exception) {
            throw IllegalStateException(
                "Sports not inited properly from ${TopExpressComponent.initedFrom}",
                e
            )
        }
    }

    internal val contract: TopExpressContract
        get() = topExpressExternalDependencies.topExpressContract
}
