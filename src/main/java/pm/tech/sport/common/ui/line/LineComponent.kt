/*
 * Builds the stream of Loading, Content and Error states for the sports line of one sport key.
 * Socket state drives the whole flow. Each time the socket reports working, the time-filter and
 * line subscriptions are rebuilt, and their states are relayed from an intermediate subject into
 * the main one. When the socket reports not working, all of them are torn down and an error is
 * emitted. Each time filter change cancels the previous line subscription, emits Loading and
 * subscribes to either prematch categories or line events. Subscriptions sit in AtomicReferences,
 * so reconnects and the final unsubscribe each release them at most once.
 */
package pm.tech.sport.common.ui.line

import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.ui.R
import java.util.concurrent.atomic.AtomicReference
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.delayedSuspendObservable
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.factories.createSportEventsMapper
import pm.tech.sport.common.ui.factories.createSportModelMapper
import pm.tech.sport.common.ui.line.events.mappers.TimeFilterPlaceholderMapper
import pm.tech.sport.common.ui.line.live.mappers.SportEventsMapper
import pm.tech.sport.common.ui.line.prematch.categories.CategoryLogoProvider
import pm.tech.sport.common.ui.line.prematch.categories.CategoryUiMapper
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.config.settings.config.markets.TimeFilter
import pm.tech.sport.directfeed.data.ExpandedCategoriesStorage
import pm.tech.sport.directfeed.kit.sports.line.common.LineEventsAggregator
import pm.tech.sport.directfeed.kit.sports.line.prematch.PrematchAggregator
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.PublishSubject
import tech.pm.rxlite.api.Subscription
import tech.pm.rxlite.api.distinctUnitChange
import tech.pm.rxlite.api.doOnSubscribe
import tech.pm.rxlite.api.doOnUnsubscribe
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

/**
 * Wraps an observable so that, once the returned subscription is unsubscribed, values or errors
 * the source still delivers are dropped. The flag is set before the source is unsubscribed, so
 * nothing slips through in between.
 */
internal fun <T> Observable<T>.cancelable() = object : Observable<T>() {
    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        val isCanceled = AtomicReference(false)
        val subscription = this@cancelable.subscribe({ if (!isCanceled.get()) onNext(it) }, { if (!isCanceled.get()) onError(it) })

        return Subscription {
            isCanceled.set(true)
            subscription.unsubscribe()
        }
    }
}

@PmComponent
class LineComponent {


    /**
     * Every mapper, aggregator and subject below is created inside the block passed to
     * delayedSuspendObservable rather than held as fields, so separate observeLine calls do not
     * share them.
     */
    fun observeLine(key: SportKey): Observable<LineEventsWithState> {
        return delayedSuspendObservable {
            val dfApi = SportComponent.sportSharedDependencies.directFeedComponent().dfApi()

            val lineEventsAggregator =
                SportComponent.internal.sportCoreComponent.lineEventsAggregator(
                    SportComponent.sportSharedDependencies.translator(),
                    dfApi,
                    SportComponent.sportSharedDependencies.outcomesComponent.outcomesCenter(),
                    SportComponent.sportSharedDependencies.sportConfigRepository(),
                )

            val sportEventsMapper = createSportEventsMapper(
                SportComponent.internal.resourcesRepository,
                SportComponent.internal.oddFormatter,
                SportComponent.externalDependencies.sportContract,
                SportComponent.sportSharedDependencies.translator(),
                createSportModelMapper(),
                SportComponent.internal.favoriteRepository.dependency(),
                SportComponent.sportSharedDependencies.sportConfigRepository(),
            )

            val prematchCategoriesAggregator = SportComponent.internal.sportCoreComponent.prematchAggregator(
                SportComponent.sportSharedDependencies.translator(),
                SportComponent.sportSharedDependencies.directFeedComponent().dfApi(),
                SportComponent.sportSharedDependencies.outcomesComponent.outcomesCenter(),
                SportComponent.sportSharedDependencies.sportConfigRepository()
            )

            val resourcesRepository = ResourcesRepository(SportComponent.externalDependencies.context)
            val timeFilterPlaceholderMapper = TimeFilterPlaceholderMapper(resourcesRepository)

            // Error shown on socket loss and on failures of the line streams; empty results use
            // the time filter's placeholder instead.
            val internalErrorUiModel = ErrorUIModel(
                icon = R.drawable.ic_server_error_technical_break,
                title = resourcesRepository.getString(R.string.connection_recovery)
            )
            val expandedCategoriesStorage = SportComponent.internal.expandedCategoriesStorage
            val categoryUiMapper = CategoryUiMapper(CategoryLogoProvider(SportComponent.externalDependencies.sportContract.host), expandedCategoriesStorage, SportComponent.sportSharedDependencies.sportConfigRepository().featureFlags)

            // mainSubject is what subscribers see. middleManSubject receives line states and is
            // relayed into mainSubject only while the socket works, so the relay can be cut
            // without touching mainSubject.
            val mainSubject = PublishSubject<LineEventsWithState>()
            val lineSubscription = AtomicReference<Subscription>(null)
            val timeFilterSubscription = AtomicReference<Subscription>(null)
            val middleManSubject = PublishSubject<LineEventsWithState>()
            val middleManSubjectSubscription = AtomicReference<Subscription>(null)
            val socketSubscription = AtomicReference<Subscription>(null)
            // Releases the socket-state, middleman, time-filter and line subscriptions when the returned
            // observable is unsubscribed. getAndSet(null) makes each one be released at most once,
            // even after a socket drop has already cleared it.
            doOnUnsubscribe(
                doOnSubscribe(mainSubject) {
                    // Started when mainSubject is subscribed; each socket-state emission either
                    // restarts or stops the line pipeline.
                    socketSubscription.set(dfApi.observeIsSocketWorking().subscribe {
                        if (it == true) {
                            // The old subscriptions are released before new ones are made, so a
                            // reconnect never leaves two line streams or two relays emitting.
                            middleManSubjectSubscription.getAndSet(null)?.unsubscribe()
                            timeFilterSubscription.getAndSet(null)?.unsubscribe()
                            lineSubscription.getAndSet(null)?.unsubscribe()
                            subscribeToTimeFilters(
                                timeFilterSubscription,
                                key,
                                lineSubscription,
                                middleManSubject,
                                prematchCategoriesAggregator,
                                categoryUiMapper,
                                lineEventsAggregator,
                                sportEventsMapper,
                                timeFilterPlaceholderMapper,
                                internalErrorUiModel,
                                expandedCategoriesStorage
                            )
                            // cancelable keeps a relay that is unsubscribed on a later reconnect
                            // or drop from pushing late values into mainSubject.
                            middleManSubjectSubscription.set(
                                middleManSubject
                                    .cancelable()
                                    .subscribe(mainSubject::onNext, mainSubject::onError)
                            )
                        } else {
                            // Covers both false and null socket states. All line work stops and
                            // one Error with the internal model is emitted, with isErrorEmpty left
                            // false to mark it as a failure rather than an empty result.
                            middleManSubjectSubscription.getAndSet(null)?.unsubscribe()
                            timeFilterSubscription.getAndSet(null)?.unsubscribe()
                            lineSubscription.getAndSet(null)?.unsubscribe()
                            mainSubject.onNext(LineEventsWithState.Error(internalErrorUiModel))
                        }
                    })
                }
            ) {
                socketSubscription.getAndSet(null)?.unsubscribe()
                middleManSubjectSubscription.getAndSet(null)?.unsubscribe()
                timeFilterSubscription.getAndSet(null)?.unsubscribe()
                lineSubscription.getAndSet(null)?.unsubscribe()
            }
        }
    }


    /**
     * For each distinct non-null time filter of the key, replaces the line subscription and sends
     * its states to the given subject, which observeLine passes as the middleman.
     */
    private fun subscribeToTimeFilters(
        timeFilterSubscription: AtomicReference<Subscription>,
        key: SportKey,
        lineSubscription: AtomicReference<Subscription>,
        subject: PublishSubject<LineEventsWithState>,
        prematchCategoriesAggregator: PrematchAggregator,
        categoryUiMapper: CategoryUiMapper,
        lineEventsAggregator: LineEventsAggregator,
        sportEventsMapper: SportEventsMapper,
        timeFilterPlaceholderMapper: TimeFilterPlaceholderMapper,
        internalErrorUiModel: ErrorUIModel,
        expandedCategoriesStorage: ExpandedCategoriesStorage
    ) {

        timeFilterSubscription.set(
            SportComponent.viewComponents.timeFiltersComponent.observeTimeFilterForKey(key)
                .distinctUnitChange()
                .subscribe { timeFilter ->
                    if (timeFilter == null) return@subscribe
                    // The previous filter's line stream is cancelled before Loading is emitted, so
                    // its late results cannot follow the new Loading state.
                    lineSubscription.get()?.unsubscribe()
                    subject.onNext(LineEventsWithState.Loading)
                    // The empty-result error model is derived from the current time filter, so
                    // each filter can show its own placeholder.
                    lineSubscription.set(
                        subscribeForLine(
                            timeFilter,
                            prematchCategoriesAggregator,
                            key,
                            categoryUiMapper,
                            subject,
                            lineEventsAggregator,
                            sportEventsMapper,
                            timeFilterPlaceholderMapper.map(timeFilter),
                            internalErrorUiModel,
                            expandedCategoriesStorage
                        )
                    )
                }
        )
    }

    /**
     * Chooses the data source. A filter that is not live and has no time range shows prematch
     * categories; any live filter, or one with a time range, shows line events. For example,
     * isLive=false with timeRange=null leads to categories, while isLive=false with a range leads
     * to events.
     */
    private fun subscribeForLine(
        timeFilter: TimeFilter,
        prematchCategoriesAggregator: PrematchAggregator,
        key: SportKey,
        categoryUiMapper: CategoryUiMapper,
        subject: PublishSubject<LineEventsWithState>,
        lineEventsAggregator: LineEventsAggregator,
        sportEventsMapper: SportEventsMapper,
        emptyErrorUIModel: ErrorUIModel,
        internalErrorUiModel: ErrorUIModel,
        expandedCategoriesStorage: ExpandedCategoriesStorage
    ): Subscription {
        return if (!timeFilter.isLive && timeFilter.timeRange == null)
            // The category stream is combined through trigger with the expanded-categories
            // storage, which the mapper also receives, so the expanded state feeds into the mapped
            // list.
            prematchCategoriesAggregator.observeCategoriesBy(key)
                .trigger(expandedCategoriesStorage.categoriesObservable)
                .map { categoryUiMapper.map(key, it) }
                .cancelable()
                .subscribe({
                    // An empty mapped list is reported as an Error with isErrorEmpty=true and the
                    // filter's placeholder, not as empty Content.
                    if (it.isNotEmpty()) {
                        subject.onNext(LineEventsWithState.Content(it))
                    } else {
                        subject.onNext(LineEventsWithState.Error(emptyErrorUIModel, true))
                    }
                }) {
                    // Failures are pushed with onNext as an Error state rather than onError, so
                    // the subject itself is not terminated and can carry states from later filters
                    // or reconnects.
                    subject.onNext(LineEventsWithState.Error(internalErrorUiModel))
                }
        else {
            lineEventsAggregator
                .observeSportData(key, timeFilter)
                .map(sportEventsMapper::map)
                .cancelable()
                .subscribe({
                    // Same rule as the prematch branch: an empty list becomes an empty-result
                    // Error.
                    if (it.isNotEmpty()) {
                        subject.onNext(LineEventsWithState.Content(it))
                    } else {
                        subject.onNext(LineEventsWithState.Error(emptyErrorUIModel, true))
                    }
                }) {
                    subject.onNext(LineEventsWithState.Error(internalErrorUiModel))
                }
        }
    }
}
