package com.tordedor.presentation.navigation

import com.tordedor.app.AppTypes
import com.tordedor.app.TestAndroidApplication
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.discovery.CasinoFragment
import com.tordedor.presentation.sport.live.SportFragment
import com.tordedor.presentation.top.TopFragment
import com.tordedor.views.bottomnavigation.NavigationButton
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * What the Top and Sport tab buttons open in each app flavour: the sport flavours (bets, bet games)
 * the home feed and the line, the casino flavour the slots and the live casino, the live-casino
 * flavour the other way round. The navigator is made as the app's factory makes it, with the
 * running app's parts and the flavour's app type.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class FlavourTabsAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    /** The navigator of the flavour [type], made with the parts of the app that [appFactory] serves. */
    private fun navigatorOf(appFactory: GlobalNavigatorFactory, type: AppTypes): GlobalNavigator {
        fun part(type: Class<*>): Any = GlobalNavigatorFactory::class.java.declaredFields.single { it.type == type }.also { it.isAccessible = true }.get(appFactory)
        val constructor = GlobalNavigatorFactory::class.java.constructors.single()
        val flavour = object : ConfigRepository() {
            override fun getApplicationType() = type
        }
        val parts = constructor.parameterTypes.map { if (it == ConfigRepository::class.java) flavour else part(it) }
        return (constructor.newInstance(*parts.toTypedArray()) as GlobalNavigatorFactory).navigator
    }

    @Test
    fun topAndSportTabsOpenTheFlavoursScreens() {
        val appFactory = ScreensAppRun.launchTo(NavigationActivity::class.java).globalNavigatorFactory

        fun tabScreens(type: AppTypes): List<String> {
            val navigator = navigatorOf(appFactory, type)
            val opened = mutableListOf<String>()
            navigator.listener = { command ->
                (command as? OpenLastBottomNavigationTabFragment)?.rootTabFragment?.let { root ->
                    opened += if (root is CasinoFragment) (root.requireArguments().getSerializable("KEY_DISCOVERY_SERVICE") as DiscoveryServices).name
                    else root.javaClass.simpleName
                }
            }
            navigator.openBottomNavigationTab(NavigationButton.TOP, false)
            navigator.openBottomNavigationTab(NavigationButton.SPORT, false)
            return opened
        }

        val sport = listOf(TopFragment::class.java.simpleName, SportFragment::class.java.simpleName)
        assertEquals(sport, tabScreens(AppTypes.BETS))
        assertEquals(sport, tabScreens(AppTypes.BETGAMES))
        assertEquals(listOf(DiscoveryServices.SLOTS.name, DiscoveryServices.LIVE_CASINO.name), tabScreens(AppTypes.CASINO))
        assertEquals(listOf(DiscoveryServices.LIVE_CASINO.name, DiscoveryServices.SLOTS.name), tabScreens(AppTypes.LIVE_CASINO))
    }

    /** In the live-casino flavour a guest asking for live casino gets the login, and after it live casino. */
    @Test
    fun liveCasinoFlavourOpensLiveCasinoAfterAGuestsLogin() {
        val navigator = navigatorOf(ScreensAppRun.launchTo(NavigationActivity::class.java).globalNavigatorFactory, AppTypes.LIVE_CASINO)
        val commands = mutableListOf<NavigationCommand>()
        navigator.listener = { commands += it }

        navigator.openLiveCasino {}
        val afterLogin = commands.filterIsInstance<OpenLoginScreen>().single().actionEventOnSuccessLogin!!
        navigator.handleGlobalNavigationActionEvent(afterLogin)

        val opened = commands.filterIsInstance<OpenInBottomNavigation>().single().fragment
        assertEquals(DiscoveryServices.LIVE_CASINO, opened.requireArguments().getSerializable("KEY_DISCOVERY_SERVICE"))
    }
}
