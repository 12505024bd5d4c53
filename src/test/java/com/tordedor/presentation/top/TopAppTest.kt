package com.tordedor.presentation.top

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.presentation.top.entity.TopQuickAccessButtonsUiModel
import com.tordedor.presentation.top.entity.TopSlidesUiModel
import com.tordedor.presentation.top.entity.TopSportGameEventsUiModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The home "Top" feed as the first tab shows it: the CMS slides, the quick-access buttons of the
 * remote config and the top events of the line, all from the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class TopAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensAppRun.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    @Test
    fun topTabShowsSlidesQuickButtonsAndTopEvents() {
        val activity = ScreensAppRun.launchTo(NavigationActivity::class.java)
        fun feed(): List<Any> = ScreensAppRun.shownFragments(activity).filterIsInstance<TopFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rvTopMatch)?.adapter?.let { (it as ListAdapter<*, *>).currentList }.orEmpty()
        // The championship slide shows once the line confirms its tournament is on.
        try {
            ScreensAppRun.waitUntil("the top feed") {
                feed().filterIsInstance<TopSlidesUiModel>().any { it.slides.size == 2 } && feed().any { it is TopSportGameEventsUiModel }
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("the top feed holds " + feed().map { it.javaClass.simpleName }, e)
        }

        val items = feed()
        assertEquals(listOf("Live football", "Welcome bonus"), items.filterIsInstance<TopSlidesUiModel>().single().slides.map { it.title })
        assertEquals(listOf("Slots", "Live casino"),
            items.filterIsInstance<TopQuickAccessButtonsUiModel>().single().quickAccessButtonsList.map { it.title })
        val sports = items.filterIsInstance<TopSportGameEventsUiModel>()
        assertTrue(sports.all { it.gameEvents.isNotEmpty() })
    }
}
