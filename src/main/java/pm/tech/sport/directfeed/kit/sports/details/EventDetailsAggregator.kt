/*
 * Builds two reactive streams for one event from a single shared event-details subscription. The
 * first maps the live event into event details and re-emits when streams, head-to-head data or
 * favorites change. Each event it receives also starts stream and head-to-head loads. The second
 * combines the event's market tree with competitor translations and the selected outcomes into a
 * sorted market list with sport and stage filter info. The subscription is opened when either
 * stream is first built and closed when the details stream is unsubscribed.
 */
package pm.tech.sport.directfeed.kit.sports.details

import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.MarketEntity
import pm.tech.sport.codegen.RichEventEntity
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.common.oddview.CompetitorTranslation
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.config.translation.CompetitorTranslationRepository
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.dfapi.api.toNormalEvent
import pm.tech.sport.dfapi.api.subscription.EventDetailsSubscription
import pm.tech.sport.dfapi.data.h2h.H2HForEventDetails
import pm.tech.sport.dfapi.tools.FromParentToChildren
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.common.markets.MarketMapper
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails
import pm.tech.sport.directfeed.kit.sports.details.mappers.EventDetailsMapper

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.cacheInnerMap
import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.doOnUnsubscribe
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

class EventDetailsAggregator internal constructor(
    private val dfApi: DFApi,
    private val eventKey: RichEventKey,
    private val marketMapper: MarketMapper,
    private val outcomesCenter: OutcomesCenter,
    private val favoriteRepository: FavoriteRepository,
    private val eventDetailsMapper: EventDetailsMapper,
    private val h2HForEventDetails: H2HForEventDetails,
    private val eventDetailsStreamData: EventDetailsStreamData,
    private val competitorTranslationRepository: CompetitorTranslationRepository
) {

    /**
     * Pairs the market tree root, which may be null, with the event's competitor translations so
     * both arrive together in one emission.
     */
    data class TreeWithTranslations(
        val eventParent: FromParentToChildren?,
        val translations: List<CompetitorTranslation>
    )

    /**
     * Context built once per emission and handed to every market's mapping: the converted event,
     * translations and the selected outcomes at that moment.
     */
    data class MarketInfo(
        val event: EventEntity,
        val translations: List<CompetitorTranslation>,
        val selectedOutcomes: Set<OutcomeQuery>
    )

    /**
     * Lazy, so both streams share one subscription that is opened only when a stream is first
     * built.
     */
    private val subscription: EventDetailsSubscription by lazy {
        dfApi.subscribeToEventDetails(eventKey = eventKey)
    }

    /**
     * Null events are skipped; otherwise stream availability is checked and head-to-head data is
     * requested by the event's key.
     */
    private fun loadAdditionalInfo(richEvent: RichEventEntity?) {
        richEvent ?: return
        eventDetailsStreamData.loadIfEventsHaveStreams(richEvent)
        h2HForEventDetails.loadBy(richEvent.key)
    }

    fun observeEventDetails(): Observable<EventDetails?> {
        return dfApi.observeEventDetailsBy(subscription)
            .doOnNext { richEvent ->
                loadAdditionalInfo(richEvent)
            }
            // re-emit the current event when streams, head-to-head data or favorites change
            .trigger(
                eventDetailsStreamData.observeEventsWithStreamTrigger(),
                h2HForEventDetails.observeNewH2HTrigger(),
                favoriteRepository.observeFavoriteChangeEvent()
            )
            .map { richEvent ->
                richEvent?.let {
                    // The tournament name is read from the rich entity and passed alongside the
                    // converted event.
                    eventDetailsMapper.map(
                        it.toNormalEvent(),
                        (it.value.tournamentName)
                    )
                }
            }
            .doOnUnsubscribe {
                // Closes the shared subscription when the details stream is unsubscribed.
                subscription.unsubscribe()
            }
    }

    /**
     * Each emission of the tree, the translations or an outcome-selection change is split into the
     * root's child market nodes. Each node is mapped with a shared MarketInfo, and the results are
     * gathered. Null markets are dropped and the rest are sorted by sortOrder, so orders 3, 1, 2
     * come out as 1, 2, 3.
     */
    fun observeMarkets(): Observable<MarketFullInfo?> {
        return dfApi.observeAllMarketsBy(subscription)
            .combineLatest(competitorTranslationRepository.observeTranslationFor(eventKey = eventKey)) { root, translations ->
                TreeWithTranslations(root, translations)
            }
            .trigger(outcomesCenter.observeSelectedOutcomeChanges())
            .cacheInnerMap(
                { treeWithTranslations ->
                    treeWithTranslations.eventParent?.children ?: emptyList()
                },
                { market, marketInfo ->
                    marketTransform(market, marketInfo)
                },
                { treeWithTranslations ->
                    requireNotNull(treeWithTranslations.eventParent!!.parent as? RichEventEntity)
                        .toNormalEvent()
                        .let { event ->
                            MarketInfo(
                                event,
                                treeWithTranslations.translations,
                                outcomesCenter.selectedOutcomes
                            )
                        }
                },
                { treeWithTranslations, markets ->
                    val richEvent = treeWithTranslations.eventParent?.let {
                        // The root's parent must be a RichEventEntity or this throws, while a
                        // missing root yields a null result instead.
                        requireNotNull(it.parent as? RichEventEntity)
                    }
                    richEvent?.let {
                        MarketFullInfo(
                            markets.filterNotNull()
                                .sortedBy { it.sortOrder },
                            FilterInfo(it.value.sport, it.value.stage)
                        )
                    }
                }
            )
    }

    /**
     * The node's parent must be a MarketEntity or this throws; a null result from the mapper is
     * filtered out in the final step.
     */
    private fun marketTransform(market: FromParentToChildren, marketInfo: MarketInfo): Market? {
        return marketMapper.map(
            marketInfo.event,
            requireNotNull(market.parent as? MarketEntity),
            marketInfo.selectedOutcomes
        )
    }
}
