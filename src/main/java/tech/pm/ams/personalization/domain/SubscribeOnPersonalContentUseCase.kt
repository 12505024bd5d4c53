/*
 * Streams personal content for a screen and restarts whenever the authentication state changes.
 * Signed-out users, or screens where remote config disables the feature, get one empty list.
 * Otherwise each tick of the periodic update request fetches content over REST and sends one
 * analytics view event per item. It then emits the content and subscribes to live updates for its
 * event cards, re-emitting the content with an event map on each update. flatMapLatest cancels the
 * previous tick's producer, and its awaitClose drops the live-update subscription held in the
 * shared field.
 */
package tech.pm.ams.personalization.domain

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.common.extentions.getValidRichEventKey
import tech.pm.ams.personalization.data.analytics.PersonalizationAnalyticsRepository
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentAnalyticsModel
import tech.pm.ams.personalization.data.authenication.AuthenticationRepository
import tech.pm.ams.personalization.data.config.PersonalizationRemoteConfigRepository
import tech.pm.ams.personalization.data.rest.PersonalContentRestApiRepository
import tech.pm.ams.personalization.data.rest.dto.personal.CardTypeEnum
import tech.pm.ams.personalization.domain.entity.PersonalContentDataModel
import tech.pm.ams.personalization.domain.entity.PersonalContentModel
import tech.pm.ams.personalization.domain.entity.PersonalContentScreenId
import tech.pm.ams.personalization.domain.mapper.PersonalContentMapper
import tech.pm.rxlite.api.Subscription
import tech.pm.rxlite.api.map

/**
 * Holds at most one live-update subscription at a time, and every new fetch clears the previous
 * one first.
 */
@FlowPreview
@ExperimentalCoroutinesApi
public class SubscribeOnPersonalContentUseCase @Inject constructor(
    private val restApiRepository: PersonalContentRestApiRepository,
    private val mapper: PersonalContentMapper,
    private val sportContract: SportContract,
    private val updateRequest: PersonalContentUpdatePeriodicRequest,
    private val analyticsRepository: PersonalizationAnalyticsRepository,
    private val remoteConfigRepository: PersonalizationRemoteConfigRepository,
    private val authenticationRepository: AuthenticationRepository,

    ) {

    /**
     * Set only when fetched content contains event cards with ids; it is null otherwise and after
     * clearSubscription.
     */
    private var subscription: Subscription? = null

    /**
     * transformLatest cancels the running inner flow as soon as the authentication flow emits
     * again, so a logout stops polling and socket updates before the empty list is emitted; flowOn
     * moves all of this upstream work onto Dispatchers.IO.
     */
    public operator fun invoke(
        screenId: PersonalContentScreenId,
        sportId: String? = null
    ): Flow<List<PersonalContentModel>> =
        authenticationRepository.authenticationFlow.transformLatest { isAuthorized ->
                emitAll(
                    if (isAuthorized && remoteConfigRepository.isPersonalContentEnabled(screenId)) {
                        subscribeOnPersonalContent(screenId, sportId)
                    } else {
                        // Emits a single empty list; the outer flow then waits for the next
                        // authentication change.
                        flowOf(emptyList())
                    }
                )

        }.flowOn(Dispatchers.IO)

    @Suppress("MagicNumber")
    private fun subscribeOnPersonalContent(
        screenId: PersonalContentScreenId,
        sportId: String?
    ): Flow<List<PersonalContentModel>> {
        // onCompletion cancels the periodic request whenever this flow ends, including
        // cancellation by transformLatest; each value from observe() only triggers a new fetch and
        // is otherwise ignored.
        val subscribeOnPcFlow = updateRequest.observe().onCompletion { updateRequest.cancel() }.flatMapLatest { _ ->
            clearSubscription()
            callbackFlow {
                val result = restApiRepository.getPersonalContent(
                    screenId,
                    sportId
                )
                // A failed request is treated the same as an empty response.
                val list = if (result.isSuccess) result.getSuccessValue() else emptyList()

                if (list.isEmpty()) {
                    // An empty or failed result is sent as is and closes this producer, so
                    // awaitClose runs its cleanup right away.
                    trySend(PersonalContentDataModel(sportId, screenId.favoriteEventSource, list))
                    close()
                }
                // Sends one view event per content item with that item's screen id and its cards'
                // interaction ids; a null cards list gives an empty id list and null ids are
                // skipped.
                list.forEach {
                    analyticsRepository.sendPersonalContentViewEvent(
                        PersonalContentAnalyticsModel(
                            it.screenId,
                            sportId,
                            it.cardsList?.mapNotNull { it.interactionId }.orEmpty()
                        )
                    )
                }
                // send first data without events
                trySend(
                    PersonalContentDataModel(
                        sportId,

                        screenId.favoriteEventSource,
                        list
                    )
                )

                // Only EVENT cards with a non-null eventId count; for example three cards, one of
                // them an EVENT with an id, yield a one-element list of normalised keys.
                val eventsIds = list.asSequence()
                    .flatMap { it.cardsList.orEmpty() }
                    .filter { it.type == CardTypeEnum.EVENT }
                    .mapNotNull { it.data?.eventId }
                    .map { it.getValidRichEventKey() }
                    .toList()


                if (eventsIds.isNotEmpty()) {
                    // Each socket update becomes a key-to-event map, where a repeated key keeps
                    // the last event, and the whole content list is resent with it; a socket error
                    // closes the producer with that error, which reaches the collector.
                    subscription = sportContract.observeEvents(eventsIds)
                        .map { it.map { event -> event.key to event }.toMap() }
                        .map {
                            PersonalContentDataModel(
                                sportId,

                                screenId.favoriteEventSource,
                                list,
                                it
                            )
                        }
                        .subscribe(
                            onNext = { trySend(it) },
                            onError = { close(it) }
                        )
                }

                // Keeps the producer open so socket updates keep arriving until the next tick or
                // the collector cancels.
                awaitClose {
                    // close flow from socket
                    clearSubscription()
                }
            }
        }

        return subscribeOnPcFlow.map { mapper.map(it) }
    }

    /**
     * Called before each fetch and from awaitClose, so it tolerates a null field; resetting to
     * null avoids unsubscribing the same subscription twice.
     */
    private fun clearSubscription() {
        subscription?.unsubscribe()
        subscription = null
    }
}
