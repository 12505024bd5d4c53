/*
 * Tests of an event's page, run against SportTestEnv with video streams switched on. Some tests
 * build the real EventDetailsView in a Robolectric activity and read the texts it shows. Others
 * take the EventDetailsViewModel from openEvent and check its LiveData after filter and search
 * changes, using waitUntil because the values arrive asynchronously. The floating player test
 * drives its WebView client directly to reach the error view. openEvent and marketTitles are
 * top-level so EventLinksTest can use them too.
 */
package pm.tech.sport

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.tordedor.pmcommon.ui.PMErrorView
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.details.EventDetailsView
import pm.tech.sport.common.ui.details.EventDetailsViewModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowSearchWrapperUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.ThreeOutcomesUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleWithSubtitles

/**
 * Job: an event's page - its header, its markets by tab, and the market search.
 */
@RunWith(RobolectricTestRunner::class)
class EventDetailsTest {

    /**
     * The environment is started for each test and stopped in tearDown, so every test sees fresh
     * server data.
     */
    private val env = SportTestEnv(videoStreams = true).start()

    @After
    fun tearDown() = env.stop()

    @Test
    fun eventPageShowsTheMatchAndItsMarketsOnScreen() {
        // EventDetailsFragment's view: the component bound to the screen, then the view to the event.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create(), so the Material views inflate with the attributes they
        // need.
        val activity = screen.get().apply { setTheme(com.tordedor.R.style.Theme_MaterialComponents_Light_NoActionBar) }
        screen.create()
        val view = EventDetailsView(activity)
        activity.setContentView(view)
        screen.start().resume().visible()
        val key = RichEventKey("1001")
        // The component for the key must be bound to the activity before view.init, which is the
        // same order the fragment uses.
        SportComponent.viewComponents.eventDetailsComponent.componentFor(key).initComponent(activity)
        view.init(key, OutcomeNavigationPlace.UNKNOWN)

        // Robolectric does no layout pass by itself, so each poll measures and lays out the view
        // at 1080x1920 until the last market title is shown.
        waitUntil {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
            "Total 2.5" in view.shownTexts()
        }
        val shown = view.shownTexts()
        // The assertion message is the whole list of shown texts, so a failure shows what was
        // actually on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Northfield", "Southport", "ALL MARKETS", "MAIN", "Match result", "1.50", "3.20", "4.10")))
        assertFalse(shown.toString(), "Event is over" in shown)
    }

    /**
     * Collects the text of every shown TextView, depth first. A hidden view returns nothing, and
     * neither do its children.
     */
    private fun View.shownTexts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }

    @Test
    fun eventPageShowsTheMarketsAndSearchNarrowsThem() {
        // openEvent returns only after the header and the first rows have arrived, so the value!!
        // reads below hold a value.
        val page = openEvent("1001")

        assertEquals("Northfield - Southport", page.eventDetailsHeader.value!!.eventName)
        assertEquals(listOf("All markets", "Main"), page.filters.value!!.map { it.name })
        assertEquals("all", page.changeFilters.value)
        assertEquals(listOf("Match result", "Total 2.5"), page.outcomeRows.value!!.marketTitles())
        // Match result is the only three-outcome market, so single() also checks that there are no
        // others.
        val result = page.outcomeRows.value!!.map { it.eventRowUiModel }.filterIsInstance<ThreeOutcomesUiModel>().single()
        assertEquals(listOf("1.50", "3.20", "4.10"), listOf(result.first, result.second, result.third).map { it?.odd?.oddText })

        // The Main tab holds the match result alone; back to all markets for the search.
        page.changeFilter("main")
        // Filter changes apply asynchronously, so the test waits for the new titles rather than
        // reading them at once.
        waitUntil { page.outcomeRows.value!!.marketTitles() == listOf("Match result") }
        page.changeFilter("all")
        waitUntil { page.outcomeRows.value!!.marketTitles() == listOf("Match result", "Total 2.5") }

        page.updateSearch("total")
        waitUntil { page.outcomeRows.value!!.marketTitles() == listOf("Total 2.5") }
        // Each row carries the search text, here on the first row, which is the Total 2.5 title.
        assertEquals("total", page.outcomeRows.value!!.first().searchedText)

        // An empty search brings back both markets of the all tab.
        page.updateSearch("")
        waitUntil { page.outcomeRows.value!!.marketTitles() == listOf("Match result", "Total 2.5") }
    }

    /** Each event's stream, found after another's, shows its page's stream button (the header re-emits). */
    @Test
    fun streamFoundAfterAnotherEventsStreamShowsTheStreamButton() {
        // Event 2001's stream is found first; the wait then shows that event 1001's header still
        // updates to show its own stream.
        val first = openEvent("2001")
        waitUntil { first.eventDetailsHeader.value!!.additionalMatchInfoUiModel.isStreamAvailable }
        val page = openEvent("1001")
        waitUntil { page.eventDetailsHeader.value!!.additionalMatchInfoUiModel.isStreamAvailable }
    }

    /** The floating (small) player's stream that fails shows the short error, without the reconnect button. */
    @Test
    fun floatingPlayersFailedStreamShowsTheShortError() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.tordedor.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val floating = View.inflate(activity, com.tordedor.R.layout.view_floating_video_stream, FrameLayout(activity))
        val web = floating.findViewById<WebView>(com.tordedor.R.id.webView)
        // Calls the client's SSL error handler directly with null arguments, which makes the
        // floating player show its error.
        shadowOf(web).webViewClient.onReceivedSslError(web, null, null)
        // Inside the error view, its only Button is the reconnect button, and here it must be
        // gone.
        assertEquals(listOf(View.GONE), floating.allViews().filterIsInstance<PMErrorView>().flatMap { it.allViews() }.filterIsInstance<Button>().map { it.visibility })
    }

    /**
     * Lists this view and all its descendants, parents before children.
     */
    private fun View.allViews(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())
}

/** Opens an event's page as EventDetailsFragment does, and waits for its header and markets. */
fun openEvent(id: String, screen: TestScreen = TestScreen().resume()): EventDetailsViewModel {
    // viewModelOn ties the view model to a resumed TestScreen, so its LiveData is active.
    val page = SportComponent.viewComponents.eventDetailsComponent.componentFor(RichEventKey(id)).viewModelOn(screen)
    // Waits until the header and at least one market row are both set, so callers can read them
    // with !!.
    waitUntil { page.eventDetailsHeader.value != null && !page.outcomeRows.value.isNullOrEmpty() }
    return page
}

/**
 * Keeps only market title rows: TitleUiModel gives its text and TitleWithSubtitles its name.
 * Outcome rows are skipped.
 */
fun List<EventRowSearchWrapperUiModel>.marketTitles(): List<String> = mapNotNull {
    when (val row = it.eventRowUiModel) {
        is TitleUiModel -> row.text
        is TitleWithSubtitles -> row.name
        else -> null
    }
}
