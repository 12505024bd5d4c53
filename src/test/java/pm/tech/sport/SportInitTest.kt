package pm.tech.sport

import android.graphics.Color
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.tabs.SportViewModel
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.dfapi.api.entities.LineType

/**
 * Job: the module's start - init with the app's dependencies, the sport config from the server,
 * and a second init (new user or language) that rebuilds the screens' view models.
 */
@RunWith(RobolectricTestRunner::class)
class SportInitTest {

    private val envs = mutableListOf<SportTestEnv>()

    @After
    fun tearDown() = envs.forEach { it.stop() }

    @Test
    fun initLoadsTheSportConfigAndReinitRebuildsTheScreens() {
        val env = SportTestEnv().start().also { envs += it }
        assertTrue(SportComponent.isReady)

        // Sports as the config describes them, with art from the configured host.
        val football = offMain { SportComponent.api.mapWithSportMapper("1") }
        assertEquals("Football", football.title)
        assertEquals(Color.parseColor("#2E7D32"), football.colorInt)
        assertEquals("https://${env.server.hostAndPort()}/sports-images/1.webp", football.iconUrl)

        // A screen bound to the sport tabs gets a new view model from a second init, fed by the
        // new dependencies.
        val screen = TestScreen().resume()
        val models = java.util.concurrent.CopyOnWriteArrayList<SportViewModel>()
        val owner = object : ViewModelOwner<SportViewModel> {
            override fun onViewModelReady(viewModel: SportViewModel) {
                models += viewModel
            }
        }
        screen.views += owner
        SportComponent.viewComponents.sportTabsComponent.componentFor(LineType.LIVE).run {
            initComponent(screen.lifecycle)
            initSelf(owner)
        }
        waitUntil { models.size == 1 && !models[0].sports.value.isNullOrEmpty() }

        val second = SportTestEnv().start().also { envs += it }
        waitUntil { models.size == 2 && !models[1].sports.value.isNullOrEmpty() }
        assertEquals(listOf("Football", "Tennis", "Basketball"), models[1].sports.value!!.map { it.title })
        assertEquals(
            "https://${second.server.hostAndPort()}/sports-images/1.webp",
            offMain { SportComponent.api.getSportIconUrl("1") }
        )
    }
}
