package pm.tech.sport.explore

import org.junit.After
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.Recorder
import pm.tech.sport.SportTestEnv
import pm.tech.sport.TestScreen
import pm.tech.sport.viewModelOn
import pm.tech.sport.waitUntil
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.LineEventsWithState

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private val env = SportTestEnv().start()

    @After
    fun tearDown() = env.stop()

    @Test
    fun explore() {
        val screen = TestScreen().resume()
        val key = SportKey("1")
        val filters = SportComponent.viewComponents.timeFiltersComponent.componentFor(key).viewModelOn(screen)
        waitUntil { filters.defaultFilterForSport.value != null }
        println("FILTERS ${filters.availableTimeFilters.value} default ${filters.defaultFilterForSport.value}")
        val dfApi = kotlinx.coroutines.runBlocking { env.shared.directFeedComponent().dfApi() }
        val working = Recorder(dfApi.observeIsSocketWorking())
        waitUntil { working.values.isNotEmpty() }
        println("WORKING ${working.values}")
        val tf = Recorder(SportComponent.viewComponents.timeFiltersComponent.observeTimeFilterForKey(key))
        waitUntil { tf.values.isNotEmpty() }
        println("TF ${tf.values}")
        fun probe(name: String, block: suspend () -> Any?) {
            val r = runCatching { pm.tech.sport.offMain { kotlinx.coroutines.runBlocking { kotlinx.coroutines.withTimeout(8000) { block() } } } }
            println("PROBE $name -> ${r.exceptionOrNull() ?: "ok " + r.getOrNull()?.javaClass?.simpleName}")
        }
        probe("translator") { env.shared.translator() }
        probe("config") { env.shared.sportConfigRepository() }
        probe("outcomesCenter") { env.shared.outcomesComponent.outcomesCenter() }
        probe("favorites") { SportComponent.internal.favoriteRepository.dependency() }
        probe("competitors") { env.shared.competitorTranslationRepository() }
        fun probeMain(name: String, block: suspend () -> Any?) {
            var r: Any? = "pending"
            kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) { r = runCatching { block() } }
            runCatching { waitUntil(6000) { r != "pending" } }
            println("PROBEMAIN $name -> $r")
        }
        probeMain("dfApi") { SportComponent.sportSharedDependencies.directFeedComponent().dfApi() }
        probeMain("lineAgg") { SportComponent.internal.sportCoreComponent.lineEventsAggregator(env.shared.translator(), env.shared.directFeedComponent().dfApi(), env.shared.outcomesComponent.outcomesCenter(), env.shared.sportConfigRepository()) }
        probeMain("modelMapper") { pm.tech.sport.common.ui.factories.createSportModelMapper() }
        probeMain("prematchAgg") { SportComponent.internal.sportCoreComponent.prematchAggregator(env.shared.translator(), env.shared.directFeedComponent().dfApi(), env.shared.outcomesComponent.outcomesCenter(), env.shared.sportConfigRepository()) }
        probeMain("favDep") { SportComponent.internal.favoriteRepository.dependency() }
        val line = Recorder(SportComponent.viewComponents.lineComponent.observeLine(key))
        for (id in listOf("live", "24h", "prematch")) {
            val n = line.values.size
            filters.changeTimeFilter(id)
            runCatching { waitUntil(6000) { false } }
            println("== $id")
            line.values.drop(n).forEach { last ->
                when (last) {
                    is LineEventsWithState.Content -> { println("  CONTENT"); last.items.forEach { println("   ITEM $it") } }
                    is LineEventsWithState.Error -> println("  ERR ${last.pmError} ${last.isErrorEmpty}")
                    else -> println("  $last")
                }
            }
        }
        println("ERRORS ${line.errors}")
    }
}
