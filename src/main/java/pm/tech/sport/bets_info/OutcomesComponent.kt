/*
 * Connects the stored outcomes, Firebase analytics and the remote APIs into one OutcomesCenter.
 * The center is built inside an AsyncDependency from suspend providers, so the APIs and translator
 * are only requested once its block runs. The same subscriptions map and Firebase instance are
 * passed into the parts it builds. A single Room database per process backs the DAO.
 */
package pm.tech.sport.bets_info

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Collections
import kotlinx.coroutines.runBlocking
import pm.tech.sport.bets_info.database.OutcomeDao
import pm.tech.sport.bets_info.database.OutcomeDataBase
import pm.tech.sport.codegen.SingleOutcomeKey
import pm.tech.sport.common.dependencies.AsyncDependency
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.dfapi.api.OutcomesApi
import pm.tech.sport.dfapi.api.subscription.DfSubscription

class OutcomesComponent(
    context: Context,
    outcomesApi: suspend () -> OutcomesApi,
    dfApi: suspend () -> DFApi,
    translator: suspend () -> Translator,
) {

    /**
     * Each get or put on this map is locked, but iterating over it still needs a manual
     * synchronized block on the map.
     */
    private val subscribedOutcomes =
        Collections.synchronizedMap(mutableMapOf<SingleOutcomeKey, DfSubscription>())

    /**
     * Lazy, so the shared database is opened only when a repository first needs the DAO.
     */
    private val outcomeDao: OutcomeDao by lazy { dataBase(context).outcomeDao() }

    @SuppressLint("MissingPermission")
    private val fireBase = FirebaseAnalytics.getInstance(context)
    internal var userId: String? = null

    /**
     * Every call creates a new repository and analytics manager, but they share one DAO and one
     * Firebase instance.
     */
    internal fun outcomeRepository() = OutcomeRepository(
        outcomeDao = outcomeDao,
        outcomesAnalyticsManager = OutcomesAnalyticsManager(fireBase),
        selectionKeyBuilder = SelectionKeyBuilder()
    )

    internal suspend fun outcomesCenter() = outcomesCenterAsync.dependency()

    /**
     * The block calls outcomesApi, dfApi and translator in turn, suspending on each one.
     */
    private val outcomesCenterAsync = AsyncDependency {
        OutcomesCenter(
            outcomeRepository = outcomeRepository(),
            outcomeMapper = OutcomeMapper(),
            outcomesApi = outcomesApi(),
            outcomeItemCreator = OutcomeItemCreator(
                dfApi(),
                translator(),
                OutcomeTextsBuilder()
            ),
            subscribedOutcomes = subscribedOutcomes,
            outcomesAnalyticsManager = OutcomesAnalyticsManager(fireBase)
        )
    }

    /**
     * Blocks the calling thread until the center is available.
     */
    internal fun syncOutcomeCenter() = runBlocking { outcomesCenter() }

    companion object {
        @Deprecated("Use depedency container")
        @Volatile
        private var dataBase: OutcomeDataBase? = null
        fun dataBase(context: Context): OutcomeDataBase {
            // Double-checked locking: @Volatile makes the stored instance visible to other
            // threads, and the second check stops two threads that both saw null from each
            // building a database.
            if (dataBase == null) {
                synchronized(this) {
                    if (dataBase == null) {
                        // allowMainThreadQueries stops Room from throwing when DAO calls run on
                        // the main thread.
                        dataBase = Room.databaseBuilder(
                            context,
                            OutcomeDataBase::class.java,
                            "OutcomeDataBase"
                        ).allowMainThreadQueries().build()
                    }
                }
            }
            return requireNotNull(dataBase)
        }
    }
}
