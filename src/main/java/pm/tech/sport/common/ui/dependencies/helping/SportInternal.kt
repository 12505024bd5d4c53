/*
 * Builds and holds the sport module's shared services from the external dependencies. Two members,
 * the core component and the analytics event manager, are built when the object is constructed;
 * the rest are lazy and created on first read. Each lazy initializer turns any construction
 * exception into an IllegalStateException that names SportComponent.initedFrom, pointing at where
 * setup began. The settings, expanded-category and odd-format storages all read one binary
 * preferences file through the shared pref.
 */
package pm.tech.sport.common.ui.dependencies.helping

import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences
import com.tordedor.pmcommon.livedata.InternetConnectionLiveData
import pm.tech.sport.common.InternetConnectionCallback
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.dependencies.DelayedDependency
import pm.tech.sport.common.formatter.OddFormatStorage
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.analytics.SportAnalyticsEventManager
import pm.tech.sport.config.settings.SportSettingStorage
import pm.tech.sport.directfeed.data.ExpandedCategoriesStorage
import pm.tech.sport.directfeed.data.dependencies.SportSharedDependencies
import pm.tech.sport.directfeed.data.h2h.H2HComponent
import pm.tech.sport.directfeed.data.videostream.VideoStreamComponent
import pm.tech.sport.directfeed.kit.SportCoreComponent
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository

class SportInternal internal constructor(
    internal val externalDependencies: ExternalDependencies,
    internal val sportSharedDependencies: SportSharedDependencies,
    internal val favoriteRepository: DelayedDependency<FavoriteRepository>,
    private val skipOnBoarding: Boolean
) {

    /**
     * Although lazy, this is read while sportCoreComponent is built below, so it is in fact
     * created during construction; it must stay declared above that initializer, since property
     * initializers run in declaration order.
     */
    val internetConnectionCallback by lazy {
        try {
            InternetConnectionCallback(externalDependencies.context)
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from ${SportComponent.initedFrom}", e)
        }
    }

    /**
     * The host is passed as a lambda, so the video stream component reads sportContract.host
     * whenever it invokes it, not a value fixed at this point.
     */
    internal val sportCoreComponent = SportCoreComponent(
        externalDependencies.sportContract, VideoStreamComponent(
            externalDependencies.okHttpClient,
            externalDependencies.sportContract.videoStreamContract,
            internetConnectionCallback,
            { externalDependencies.sportContract.host }
        ),
        H2HComponent(
            externalDependencies.okHttpClient,
            externalDependencies.sportContract.h2HContract,
            internetConnectionCallback
        ),
        sportSharedDependencies,
        favoriteRepository
    )

    /**
     * Kotlin's default lazy runs the initializer again on the next read if it threw, so a failed
     * build is retried rather than cached.
     */
    private val pref by lazy {
        try {
            BinaryPreferencesBuilder(externalDependencies.context)
                .name("sport_setting_storage")
                .build()
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from ${SportComponent.initedFrom}", e)
        }
    }

    /**
     * skipOnBoarding reaches only this storage.
     */
    internal val sportSettingStorage by lazy {
        try {
            SportSettingStorage(pref, skipOnBoarding)
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from ${SportComponent.initedFrom}", e)
        }
    }

    val expandedCategoriesStorage by lazy {
        try {
            ExpandedCategoriesStorage(pref)
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from ${SportComponent.initedFrom}", e)
        }
    }

    /**
     * Built eagerly, so analytics is ready as soon as this object exists, independent of the lazy
     * members.
     */
    val sportAnalyticsEventManager = SportAnalyticsEventManager(
        externalDependencies.sportContract,
        externalDependencies.firebaseAnalytics
    )

    val oddFormatStorage by lazy {
        try {
            OddFormatStorage(pref)
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from ${SportComponent.initedFrom}", e)
        }
    }

    /**
     * Reading this forces oddFormatStorage and then pref; a pref failure arrives here already
     * wrapped and is wrapped again, giving nested IllegalStateExceptions.
     */
    val oddFormatter by lazy {
        try {
            OddFormatter(oddFormatStorage)
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from ${SportComponent.initedFrom}", e)
        }
    }

    val resourcesRepository: ResourcesRepository by lazy {
        try {
            ResourcesRepository(externalDependencies.context)
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from ${SportComponent.initedFrom}", e)
        }
    }

    val internetConnectionLiveData: InternetConnectionLiveData by lazy {
        try {
            InternetConnectionLiveData(externalDependencies.context)
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from ${SportComponent.initedFrom}", e)
        }
    }
}
