package com.tordedor.presentation.sport

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.common.extensions.lastClickTime
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.ScreensAppRun.hasText
import com.tordedor.presentation.favorite.FavoritesContainerFragment
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.search.SearchContainerFragment
import com.tordedor.presentation.sport.tournament.SingleTournamentFragment
import com.tordedor.presentation.top.TopFragment
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import pm.tech.ams.search.common.view.EditTextWithClearBtn
import tech.pm.ams.favorites.presentation.FavoritesFragment
import tech.pm.ams.parisearch.presentation.main.PariSearchMainFragment

/**
 * Sport lists as the app opens them against the server stand-in: a championship's star on its page
 * and the favourites it fills, opened from the Top toolbar; the toolbar's search when
 * the remote config turns the games-and-content search on (39).
 */
// Names in order: the method that leaves event details on screen runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class SportListsAppTest : SportListsAppRun() {

    /**
     * 37, 36: a signed-in player stars a championship on its page; the favourites from the Top toolbar show its matches;
     * its star taken off there, the favourites drop it (the championship's page, closed by the favourites, hears of it no more).
     */
    @Test
    fun starredChampionshipShowsItsMatchesInTheFavourites() {
        ScreensAppRun.server.state().remoteConfigOverrides["isFavoritesTournamentsEnabled"] = true
        val shell = signedIn(player("+79005550202"))

        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(shell,
            Intent(Intent.ACTION_VIEW, Uri.parse("tordedor://nativeapp?campaign_type=championship&campaign_param=1|11|101")))
        await(shell, "the championship's page", { shown<SingleTournamentFragment>(shell) }, "Premier League", "Eastwick")
        val star = shown<SingleTournamentFragment>(shell)!!
            .findViewById<View>(tech.pm.ams.favorites.core.R.id.tournamentFavoriteCheckBoxContainer)
        ScreensAppRun.waitUntil("the championship's star") { star.isShown }
        star.performClick()
        ScreensAppRun.waitUntil("the star on") {
            shown<SingleTournamentFragment>(shell)!!.findViewById<android.widget.CheckBox>(
                tech.pm.ams.favorites.core.R.id.tournamentFavoriteCheckBox).isChecked
        }

        shell.findViewById<View>(R.id.bTop).performClick()
        ScreensAppRun.waitUntil("the Top tab") { shown<TopFragment>(shell) != null }
        lastClickTime = 0L
        shell.findViewById<View>(R.id.ivToolbarFavorites).performClick()
        await(shell, "the championship's matches in the favourites", { shown<FavoritesFragment>(shell) },
            "Northfield", "Eastwick", "Lakeside")
        assertTrue(ScreensAppRun.shownFragments(shell).any { it is FavoritesContainerFragment })

        val favourites = shown<FavoritesFragment>(shell)!!.findViewById<RecyclerView>(tech.pm.ams.favorites.core.R.id.dataView)
        (0 until favourites.childCount).map(favourites::getChildAt).first { hasText(it, "Premier League") }
            .findViewById<View>(R.id.favoriteButton).performClick()
        ScreensAppRun.waitUntil("the championship gone from the favourites") {
            shown<FavoritesFragment>(shell)?.let { hasText(it, "Northfield") || hasText(it, "Premier League") } == false
        }
    }

    /** 39: with the remote config's search settings on, the Top toolbar's search is the games-and-content search; a query finds the line's event, which opens its details. */
    @Test
    fun toolbarSearchWithTheConfigsSettingsFindsAnEventThatOpensItsDetails() {
        ScreensAppRun.server.state().remoteConfigOverrides["searchSettings"] = SEARCH_SETTINGS
        val shell = ScreensAppRun.launchTo(NavigationActivity::class.java)
        ScreensAppRun.waitUntil("the Top tab") { shown<TopFragment>(shell) != null }
        shell.findViewById<View>(R.id.ivToolbarSearch).performClick()
        ScreensAppRun.waitUntil("the search screen") { shown<PariSearchMainFragment>(shell) != null }
        assertTrue(ScreensAppRun.shownFragments(shell).any { it is SearchContainerFragment })

        shown<PariSearchMainFragment>(shell)!!.findViewById<EditTextWithClearBtn>(tech.pm.ams.parisearch.R.id.etSearch).setText("eastwick")
        val search = shown<PariSearchMainFragment>(shell)!!
        await(shell, "the event found", { search }, "Eastwick", "Westbury")

        // A found event opens through its link, as the search container hands links on.
        val results = search.findViewById<RecyclerView>(tech.pm.ams.parisearch.R.id.rvResult)
        (0 until results.childCount).map(results::getChildAt).single { hasText(it, "Eastwick") }.performClick()
        await(shell, "the event's details", { shown<EventDetailsFragment>(shell) }, "Eastwick", "Westbury")
    }
}

private const val SEARCH_SETTINGS = """{"enabled":true,"minCharsForRequest":2,"requestDelayMillis":0,
    "categories":[{"title":{"text":"All"},"requestType":0,"layout":{"type":"linear"},"paginationEnabled":false,"extendedItemsEnabled":true}],
    "discoveryServicesNames":{"slots":"Slots","live-casino":"Live Casino"}}"""
