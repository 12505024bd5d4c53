/*
 * Holds the sport module's dependencies for the whole process. init builds a SportDependencies
 * from the external and shared dependencies and a delayed favorites holder, sets isReady and then
 * resets the resettable view components. The accessors at the bottom read through
 * sportDependencies with !!, so they throw NullPointerException until init has run. The socket
 * calls block the caller until the direct feed finishes.
 */
package pm.tech.sport.common.ui

import android.annotation.SuppressLint

import com.jakewharton.threetenabp.AndroidThreeTen

import kotlinx.coroutines.runBlocking

import pm.tech.sport.common.dependencies.DelayedDependency
import pm.tech.sport.common.ui.dependencies.SportDependencies
import pm.tech.sport.common.ui.dependencies.helping.ExternalDependencies
import pm.tech.sport.common.ui.dependencies.helping.SportApi
import pm.tech.sport.common.ui.dependencies.helping.SportInternal
import pm.tech.sport.componentdependency.annotation.RootComponent
import pm.tech.sport.compontents.Resettable
import pm.tech.sport.directfeed.data.dependencies.SportSharedDependencies
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.tools.DebugMode

@SuppressLint("StaticFieldLeak")
@RootComponent
object SportComponent {

    /**
     * Overwritten on every init with the label of the latest caller.
     */
    internal var initedFrom: String? = null

    var isReady: Boolean = false
        private set

    // AndroidThreeTen only needs to be initialised once per process
    private var isSingleInitDone = false

    /**
     * Volatile lets a thread reading the accessors see the reference that init wrote on another
     * thread.
     */
    @Volatile
    internal var sportDependencies: SportDependencies? = null

    val viewComponents = PmComponents()

    /**
     * This same instance goes into every SportDependencies that init builds. A repository passed
     * to addFavoriteRepository is therefore handed over through one holder across re-inits.
     */
    private val favoriteRepositoryDelayedDependency = DelayedDependency<FavoriteRepository>()

    fun init(
        externalDependencies: ExternalDependencies,
        sportSharedDependencies: SportSharedDependencies,
        initedFrom: String,
        isDebug: Boolean,
        skipOnBoarding: Boolean = false,
    ) {
        // Cleared first, so isReady stays false if building SportDependencies throws, even after
        // an earlier successful init.
        isReady = false
        if (!isSingleInitDone) {
            AndroidThreeTen.init(externalDependencies.context)
            isSingleInitDone = true
        }
        this.initedFrom = initedFrom
        DebugMode.debug = isDebug
        sportDependencies = SportDependencies(
            externalDependencies,
            sportSharedDependencies,
            favoriteRepositoryDelayedDependency,
            skipOnBoarding
        )
        isReady = true
        // Runs after the new dependencies are assigned, so components reset against the current
        // setup on every call to init.
        resetComponents()
    }

    private fun resetComponents() {
        viewComponents.allComponents.filterIsInstance<Resettable>().forEach(Resettable::reset)
    }

    fun addFavoriteRepository(favoriteRepository: FavoriteRepository) {
        favoriteRepositoryDelayedDependency.provideDependency(favoriteRepository)
    }

    fun connectSocket() {
        // runBlocking holds the calling thread until connectSocket finishes, which stalls the UI
        // if called on the main thread.
        runBlocking {
            sportSharedDependencies.directFeedComponent().connectSocket()
        }
    }

    fun disconnectSocket() {
        runBlocking {
            sportSharedDependencies.directFeedComponent().disconnectSocket()
        }
    }

    /**
     * Reading this before init throws NullPointerException because of the !!.
     */
    val api: SportApi
        get() = sportDependencies!!.api

    internal val externalDependencies: ExternalDependencies
        get() = sportDependencies!!.externalDependencies

    internal val internal: SportInternal
        get() = sportDependencies!!.internal

    internal val sportSharedDependencies: SportSharedDependencies
        get() = sportDependencies!!.internal.sportSharedDependencies
}
