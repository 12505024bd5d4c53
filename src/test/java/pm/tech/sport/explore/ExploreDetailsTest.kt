package pm.tech.sport.explore

import org.junit.After
import pm.tech.sport.common.ui.details.markets.filters.attachMarketFilter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.SportTestEnv
import pm.tech.sport.TestScreen
import pm.tech.sport.viewModelOn
import pm.tech.sport.waitUntil
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.common.ui.SportComponent

@RunWith(RobolectricTestRunner::class)
class ExploreDetailsTest {
    private val env = SportTestEnv().start()

    @After
    fun tearDown() = env.stop()

    @Test
    fun explore() {
        val screen = TestScreen().resume()
        val vm = SportComponent.viewComponents.eventDetailsComponent.componentFor(RichEventKey("1001")).viewModelOn(screen)
        runCatching { waitUntil(8000) { vm.eventDetailsHeader.value != null && !vm.outcomeRows.value.isNullOrEmpty() } }
        println("HEADER ${vm.eventDetailsHeader.value}")
        println("FILTERS ${vm.filters.value} change ${vm.changeFilters.value} anim ${vm.animationType.value}")
        vm.outcomeRows.value?.forEach { println("  ROW $it") }
        val agg = pm.tech.sport.offMain { kotlinx.coroutines.runBlocking { SportComponent.internal.sportCoreComponent.eventDetailsAggregator(RichEventKey("1001"), env.shared.translator(), env.shared.sportConfigRepository(), env.shared.directFeedComponent().dfApi(), env.shared.outcomesComponent.outcomesCenter()) } }
        val rec = pm.tech.sport.Recorder(agg.observeMarkets())
        runCatching { waitUntil(5000) { rec.values.isNotEmpty() || rec.errors.isNotEmpty() } }
        println("MARKETS ${rec.values} ERR ${rec.errors}")
        rec.errors.forEach { it.printStackTrace(System.out) }
        val cfg = pm.tech.sport.offMain { kotlinx.coroutines.runBlocking { env.shared.sportConfigRepository() } }
        val mf = pm.tech.sport.common.ui.details.markets.filters.MarketFilter(cfg, pm.tech.sport.common.ui.details.markets.mappers.MarketFilterMapper(cfg))
        val rec2 = pm.tech.sport.Recorder(agg.observeMarkets().attachMarketFilter(mf))
        val rec3 = pm.tech.sport.Recorder(mf.observeFilters())
        runCatching { waitUntil(5000) { rec2.values.isNotEmpty() || rec2.errors.isNotEmpty() } }
        println("FILTERED ${rec2.values.map { l -> l.map { it.key } }} ERR ${rec2.errors} FILTERS ${rec3.values} ${rec3.errors}")
        rec2.errors.forEach { it.printStackTrace(System.out) }
        vm.updateSearch("total")
        runCatching { waitUntil(4000) { false } }
        println("AFTER SEARCH")
        vm.outcomeRows.value?.forEach { println("  ROW $it") }
    }
}
