/*
 * Drives a sport's live events list from Rx streams and passes the results to a SportLineView.
 * subscribeToLine combines the line for a sport key with personal content through
 * mergePersonalContent and maps each Content, Loading or Error state to a view call on the main
 * thread. subscribeToTimeFilterChange stores the latest time filter in currentTimeFilter, which
 * mergePersonalContent reads to decide whether to merge at all. attachView watches the connection
 * state, and detachView clears the disposables it adds.
 */
package com.tordedor.presentation.sport.live.eventslist

import com.tordedor.domain.common.ConnectionStatesEnum
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlin.comparisons.compareBy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.ui.line.LineEventsWithState
import pm.tech.sport.common.ui.line.events.models.TournamentOverviewUiModel
import pm.tech.sport.config.settings.config.markets.TimeFilter
import tech.pm.ams.personalization.domain.entity.PersonalContentModel
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import pm.tech.sport.common.ui.SportComponent
import tech.pm.ams.personalization.domain.PersonalContentProvider
import tech.pm.ams.personalization.domain.entity.PersonalContentScreenId
import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.distinctUnitChange

@FlowPreview
@ExperimentalCoroutinesApi
class SportLinePresenter @Inject constructor(
	private val subscribeOnConnectionStateUseCase: SubscribeOnConnectionStateUseCase,
	private val schedulersProvider: SchedulersProvider,
) : BaseRxPresenter<SportLineView>() {

	override fun getTag(): String {
		return "SportLinePresenter"
	}


	lateinit var sportKey: SportKey
	/**
	 * Stays null until subscribeToTimeFilterChange delivers its first filter, so merging is
	 * skipped until then.
	 */
	private var currentTimeFilter: AtomicReference<TimeFilter>? = null

	override fun detachView(retainInstance: Boolean) {
		// Clearing before super drops the connection-state subscription made in attachView, so a
		// detached view gets no more calls.
		disposables.clear()
		super.detachView(retainInstance)
	}

	fun subscribeToLine(sportKey: SportKey) {
		(
			Observable
				.create<LineEventsWithState> { emitter ->
					val disposable = SportComponent.viewComponents.lineComponent.observeLine(sportKey)
						.distinctUnitChange()
						.combineLatest(
							PersonalContentProvider().getPersonalContentObservable(
								PersonalContentScreenId.LIVE,
								sportKey.id
							),
							::mergePersonalContent
						)
						.subscribe(emitter::onNext, emitter::onError)
					// Disposing the outer Observable unsubscribes the inner line subscription, so
					// it does not outlive the screen.
					emitter.setCancellable {
						disposable.unsubscribe()
					}
				}
				.subscribeOn(schedulersProvider.io)
				.observeOn(schedulersProvider.mainThread)
		).safeSubscribe { state ->
			when (state) {
				is LineEventsWithState.Content -> {
					// Null items are dropped before the list reaches the view.
					view?.showEvents(state.items.filterNotNull())
				}
				is LineEventsWithState.Loading -> {
					view?.showLoading()
				}
				is LineEventsWithState.Error -> {
					view?.showError(state.pmError, state.isErrorEmpty)
				}
			}
		}
	}

	fun subscribeToTimeFilterChange(sportKey: SportKey) {
		(
			Observable
				.create<TimeFilter> { emitter ->
					val disposable = SportComponent.viewComponents.timeFiltersComponent
						.observeTimeFilterForKey(sportKey)
						.subscribe({ it?.let(emitter::onNext) }, emitter::onError)
					emitter.setCancellable {
						disposable.unsubscribe()
					}
				}
				.subscribeOn(schedulersProvider.io)
				.observeOn(schedulersProvider.mainThread)
		).safeSubscribe { timeFilter ->
			if (currentTimeFilter?.get() != timeFilter) {
				view?.clearContent()
				view?.showLoading()
			}

			// Padding is shown for a live filter or for any filter that has a time range.
			view?.changePadding(timeFilter.isLive || timeFilter.timeRange != null)

			// A new reference replaces the old one on every emission, and mergePersonalContent
			// reads it on the next merge.
			currentTimeFilter = AtomicReference(timeFilter)
		}
	}

	// For the "live" filter, inserts personal content items after the tournament section they belong to;
	// items left over when the last event is reached are appended to the end.
	private fun mergePersonalContent(
		events: LineEventsWithState,
		personalContent: List<PersonalContentModel>,
	): LineEventsWithState {
		// Loading and Error states, and an empty personal content list, pass through unchanged.
		if (events !is LineEventsWithState.Content || personalContent.isEmpty()) return events
		// The merge runs only for a filter whose id is "live".
		if (currentTimeFilter?.get()?.id != "live") return events

		// Sorting by section and then by position lets the loop take the items in order with one
		// running index.
		val newPersonalContent = personalContent.sortedWith(
			compareBy(PersonalContentModel::sectionIndex, PersonalContentModel::positionIndex)
		)

		val newEvents = events.items.toMutableList()
		var personalContentIndex = 0
		val personalContentCount = personalContent.size
		val eventsLastIndex = events.items.lastIndex
		var tournamentOverviewIndex: Int? = null

		// At most one item is placed per event, except at the last event, where all remaining
		// items are added.
		events.items.forEachIndexed { eventIndex, event ->
			if (personalContentIndex >= personalContentCount) {
				return@forEachIndexed
			}

			val pcSectionIndex = newPersonalContent[personalContentIndex].sectionIndex
			when {
				// tournamentOverviewIndex counts the overview headers seen before this event,
				// starting at 0 for the first.
				pcSectionIndex == tournamentOverviewIndex -> {
					val safeIndex = eventIndex.takeIf { it != 0 }
						?.dec()
						?: eventIndex

					// The target is one before the current event, shifted by the items already
					// inserted; at eventIndex 5 with two inserted it is 4 + 2 = 6.
					newEvents.add(safeIndex + personalContentIndex, newPersonalContent[personalContentIndex])
					personalContentIndex++
					if (eventIndex == eventsLastIndex) {
						while (personalContentIndex < personalContentCount) {
							newEvents.add(newPersonalContent[personalContentIndex])
							personalContentIndex++
						}
					}
				}
				// When no section matched by the last event, every remaining item is appended at
				// the end.
				eventIndex == eventsLastIndex -> {
					val remainingPersonalContentCount = personalContentCount - personalContentIndex

					for (i in 0 until remainingPersonalContentCount) {
						newEvents.add(newPersonalContent[personalContentIndex])
						personalContentIndex++
					}
				}
			}

			// The counter is raised only after the check, so a header's own section is matched
			// from the next event on.
			if (event is TournamentOverviewUiModel) {
				if (tournamentOverviewIndex == null) {
					tournamentOverviewIndex = 0
				} else {
					tournamentOverviewIndex = tournamentOverviewIndex!! + 1
				}
			}
		}

		return LineEventsWithState.Content(newEvents)
	}

	override fun attachView(view: SportLineView?) {
		super.attachView(view)
		// Connected states are skipped until the first other state; after that every state reaches
		// the handler.
		subscribeOnConnectionStateUseCase.invoke()
			.skipWhile { it == ConnectionStatesEnum.CONNECTED }
			.subscribe(::onConnectionStateChanged, ::onError)
			.also { disposables += it }
	}

	/**
	 * A lost connection shows the loading state until the line comes back.
	 */
	private fun onConnectionStateChanged(state: ConnectionStatesEnum) {
		if (state == ConnectionStatesEnum.DISCONNECTED) view?.showLoading()
	}
}
