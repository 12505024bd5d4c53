/*
 * Acts as the process-wide holder for the top express feature. init stores the shared and external
 * dependencies, the placement controller and a caller tag, builds TopExpressInternal, then calls
 * reset. The services below are built lazily on first read from the stored context. Any exception
 * during construction is rethrown as IllegalStateException carrying initedFrom, so reads are
 * expected only after init.
 */
package pm.tech.sport.topexpress

import android.annotation.SuppressLint
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences
import pm.tech.sport.common.InternetConnectionCallback
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.formatter.OddFormatStorage
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.componentdependency.annotation.RootComponent
import pm.tech.sport.directfeed.data.dependencies.SportSharedDependencies
import pm.tech.sport.placement.PlaceBetViewsController
import pm.tech.sport.tools.ComponentProperty
import pm.tech.sport.tools.ResetCompletion
import pm.tech.sport.tools.ResettableComponent
import pm.tech.sport.tools.standardResetCompletion
import pm.tech.sport.tools.standardResettable

@SuppressLint(value = ["StaticFieldLeak"])
@RootComponent
object TopExpressComponent : ResettableComponent by standardResettable(), ResetCompletion by standardResetCompletion() {
    /**
     * Volatile makes the values written by init visible to threads that later read these fields.
     */
    @Volatile
    internal lateinit var sportSharedDependencies: SportSharedDependencies
    @Volatile
    internal lateinit var topExpressExternalDependencies: TopExpressExternalDependencies
    @Volatile
    internal lateinit var `internal`: TopExpressInternal
    @Volatile
    internal lateinit var initedFrom: String
    @Volatile
    lateinit var placeBetViewsController: PlaceBetViewsController

    val viewComponents = PmComponents()

    /**
     * This is a plain lazy rather than a ComponentProperty, so the preferences file named
     * sport_setting_storage is opened once per process. It is not rebuilt when reset runs.
     */
    private val pref: Preferences by lazy {
        try {
            val builder = BinaryPreferencesBuilder(topExpressExternalDependencies.context)
            builder.name("sport_setting_storage").build()
        } catch (ex: Exception) {
            throw IllegalStateException("Sports not inited properly from $initedFrom", ex)
        }
    }
    internal val internetConnectionCallback by ComponentProperty(this) {
        try {
            InternetConnectionCallback(topExpressExternalDependencies.context)
        } catch (ex: Exception) {
            throw IllegalStateException("Sports not inited properly from $initedFrom", ex)
        }
    }

    val resourcesRepository by ComponentProperty(this) {
        try {
            ResourcesRepository(topExpressExternalDependencies.context)
        } catch (ex: Exception) {
            throw IllegalStateException("Sports not inited properly from $initedFrom", ex)
        }
    }

    /**
     * Creation is chained on first use: reading oddFormatter builds oddFormatStorage, which opens
     * pref, which reads the context.
     */
    internal val oddFormatStorage by ComponentProperty(this) {
        try {
            OddFormatStorage(pref)
        } catch (ex: Exception) {
            throw IllegalStateException("Sports not inited properly from $initedFrom", ex)
        }
    }

    internal val oddFormatter by ComponentProperty(this) {
        try {
            OddFormatter(oddFormatStorage)
        } catch (ex: Exception) {
            throw IllegalStateException("Sports not inited properly from $initedFrom", ex)
        }
    }

    fun init(
        sportSharedDependencies: SportSharedDependencies,
        topExpressExternalDependencies: TopExpressExternalDependencies,
        placeBetViewsController: PlaceBetViewsController,
        initedFrom: String
    ) {
        // Every field is assigned before TopExpressInternal is built and reset runs, so nothing
        // those steps touch is still uninitialized.
        this.topExpressExternalDependencies = topExpressExternalDependencies
        this.sportSharedDependencies = sportSharedDependencies
        this.placeBetViewsController = placeBetViewsController
        this.initedFrom = initedFrom
        this.internal = TopExpressInternal(
            sportSharedDependencies = sportSharedDependencies,
            topExpressExternalDependencies = topExpressExternalDependencies
        )

        reset()
    }
}
