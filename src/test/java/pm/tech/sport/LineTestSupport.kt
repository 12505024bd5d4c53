package pm.tech.sport

import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.LineEventsWithState
import pm.tech.sport.common.ui.line.events.models.DefaultEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.FullMiniScoreboardUiModel
import pm.tech.sport.common.ui.line.events.models.LogoEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.MiniScoreboardUiModel
import pm.tech.sport.common.ui.line.events.models.OutcomesUiModel
import pm.tech.sport.common.ui.line.events.models.StandardOutcomesUiModel
import pm.tech.sport.common.ui.line.events.models.TotalScoreboardUiModel
import pm.tech.sport.common.ui.line.timefilters.TimeFiltersViewModel

/**
 * A sport's line as the sport screen shows it: the time filters view picks a filter and the line
 * follows it (LineComponent.observeLine, as SportLinePresenter subscribes).
 */
class SportLineScreen(sport: String, screen: TestScreen = TestScreen().resume()) {
    val key = SportKey(sport)
    val timeFilters: TimeFiltersViewModel =
        SportComponent.viewComponents.timeFiltersComponent.componentFor(key).viewModelOn(screen)
    val line = Recorder(SportComponent.viewComponents.lineComponent.observeLine(key))

    init {
        waitUntil { timeFilters.defaultFilterForSport.value != null }
    }

    /** Picks a time filter, as a tap on its tab does, and waits for the line to show what matches. */
    fun choose(filterId: String, until: (LineEventsWithState) -> Boolean): LineEventsWithState {
        // A filter already in force (the component keeps it per sport) sends nothing new: what the
        // line shows last counts too.
        val before = line.values.size - if (filterInForce() == filterId) 1 else 0
        timeFilters.changeTimeFilter(filterId)
        var found: LineEventsWithState? = null
        waitUntil {
            found = synchronized(line.values) { line.values.drop(before.coerceAtLeast(0)).lastOrNull { until(it) } }
            found != null
        }
        return found!!
    }

    private fun filterInForce(): String? {
        var id: String? = null
        SportComponent.viewComponents.timeFiltersComponent.observeTimeFilterForKey(key).subscribe { id = it?.id }.unsubscribe()
        return id
    }
}

val LineEventsWithState.items: List<Any?> get() = (this as? LineEventsWithState.Content)?.items.orEmpty()

val LineEventsWithState.events: List<EventOverviewUiModel>
    get() = items.filterIsInstance<EventOverviewUiModel>().filter { it.eventId != null }

val LineEventsWithState.eventIds: List<String> get() = events.mapNotNull { it.eventId }

val EventOverviewUiModel.eventId: String?
    get() = when (this) {
        is LogoEventOverviewUiModel -> key.id
        is DefaultEventOverviewUiModel -> key.id
        else -> null
    }

private val EventOverviewUiModel.outcomes: OutcomesUiModel?
    get() = when (this) {
        is LogoEventOverviewUiModel -> outcomes
        is DefaultEventOverviewUiModel -> outcomes
        else -> null
    }

private val EventOverviewUiModel.scoreboard: MiniScoreboardUiModel?
    get() = when (this) {
        is LogoEventOverviewUiModel -> miniScoreboardUiModel
        is DefaultEventOverviewUiModel -> miniScoreboardUiModel
        else -> null
    }

/** The time the event's row shows (the clock of a live match, the start of a later one). */
val EventOverviewUiModel.timeText: String?
    get() = when (this) {
        is LogoEventOverviewUiModel -> eventTimeOverview.text
        is DefaultEventOverviewUiModel -> eventTimeOverview.text
        else -> null
    }

/** The odds shown on the event's row: home, draw, away (null where there is none). */
val EventOverviewUiModel.oddTexts: List<String?>
    get() = (outcomes as? StandardOutcomesUiModel)?.let {
        listOf(it.firstOutcomeEventOverview, it.drawOutcomeEventOverview, it.secondOutcomeEventOverview)
            .map { outcome -> outcome?.odd?.oddText }
    }.orEmpty()

/** The score on the event's row, "home:away", or null when it shows none. */
val EventOverviewUiModel.score: String?
    get() = when (val board = scoreboard) {
        is TotalScoreboardUiModel -> "${board.firstTotalScore}:${board.secondTotalScore}"
        is FullMiniScoreboardUiModel -> "${board.totalScore.firstTotalScore}:${board.totalScore.secondTotalScore}"
        else -> null
    }

fun LineEventsWithState.event(id: String): EventOverviewUiModel? = events.firstOrNull { it.eventId == id }
