/*
 * Builds one eager instance of each of thirteen UI components and exposes each as a public
 * property. It also gathers them into allComponents, which SportComponent walks after every init
 * to reset the ones that implement Resettable.
 */
package pm.tech.sport.common.ui

import pm.tech.sport.common.ui.coefficientformat.ChangeOddsFormatComponent
import pm.tech.sport.common.ui.details.EventDetailsComponent
import pm.tech.sport.common.ui.line.LineComponent
import pm.tech.sport.common.ui.line.prematch.categories.CategoryToolbarComponent
import pm.tech.sport.common.ui.line.prematch.tournaments.filters.TournamentsFiltersComponent
import pm.tech.sport.common.ui.line.prematch.tournaments.filters.counter.TournamentsFiltersCounterComponent
import pm.tech.sport.common.ui.line.prematch.tournaments.pages.PrematchEventsComponent
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.TournamentsTabComponent
import pm.tech.sport.common.ui.line.tabs.SportTabsComponent
import pm.tech.sport.common.ui.line.timefilters.TimeFiltersComponent
import pm.tech.sport.common.ui.line.tournament.TournamentToolbarComponent
import pm.tech.sport.common.ui.line.tournament.TournamentViewComponent
import pm.tech.sport.common.ui.stream.VideoStreamViewComponent

class PmComponents {
    /**
     * Every property is built when PmComponents is constructed. SportComponent.viewComponents is
     * built with the SportComponent object, so all components exist before init has run.
     */
    val eventDetailsComponent = EventDetailsComponent()
    val videoStreamViewComponent = VideoStreamViewComponent()
    val timeFiltersComponent = TimeFiltersComponent()
    val prematchEventsComponent = PrematchEventsComponent()
    val tournamentsFiltersCounterComponent = TournamentsFiltersCounterComponent()
    val tournamentsFiltersComponent = TournamentsFiltersComponent()
    val tournamentsTabComponent = TournamentsTabComponent()
    val categoryToolbarComponent = CategoryToolbarComponent()
    val tournamentToolbarComponent = TournamentToolbarComponent()
    val tournamentViewComponent = TournamentViewComponent()
    val lineComponent = LineComponent()
    val sportTabsComponent = SportTabsComponent()
    val changeOddsFormatComponent = ChangeOddsFormatComponent()

    /**
     * A component only takes part in the reset after each init if it is listed here. A new
     * property added above but left out of this set keeps its state across re-initialisation.
     */
    internal val allComponents = setOf(
        eventDetailsComponent,
        videoStreamViewComponent,
        timeFiltersComponent,
        prematchEventsComponent,
        tournamentsFiltersCounterComponent,
        tournamentsFiltersComponent,
        tournamentsTabComponent,
        categoryToolbarComponent,
        tournamentToolbarComponent,
        tournamentViewComponent,
        lineComponent,
        sportTabsComponent,
        changeOddsFormatComponent
    )
}
