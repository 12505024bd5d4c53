/*
 * Tracks the account's VIP status and the VIP user record fetched for it, and exposes both as
 * flows. setup() collects distinct statuses on the component scope. A VIP status calls
 * refreshVipUser(), which cancels any pending fetch and launches a new one that writes its result
 * into vipUserState. Any other status cancels the fetch and clears the user. personalMessageFlow
 * derives unexpired personal messages from that state, skips ones that match the cached copy and
 * caches the rest. setup() must run before statuses can start fetching.
 */
package tech.pm.ams.vip.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.vip.domain.contracts.VipAccountContract
import tech.pm.ams.vip.domain.contracts.VipContract
import tech.pm.ams.vip.domain.ports.VipStatusesPort

internal class VipHolder(
    private val componentScope: CoroutineScope,
    private val accountContract: VipAccountContract,
    private val applicationContract: ApplicationContract,
    private val vipContract: VipContract,
    private val personalMessageCache: PersonalMessageCache,
    private val internetManager: InternetManager,
) : VipStatusesPort {

    /**
     * Holds the one fetch launched by refreshVipUser. Replacing it after cancel means only the
     * latest fetch writes vipUserState.
     */
    var job: Job? = null
    /**
     * Seeded with the account's current status, so vipUserStatusValue has a value before any
     * subscription emits.
     */
    private val vipStatusFlow = MutableStateFlow(accountContract.vipUserStatus)

    private val vipUserState = MutableStateFlow<VipUser?>(null)

    val vip: Flow<VipUser?>
        get() = vipUserState

    // The callback flow emits nothing itself; it keeps the subscription alive while
    // the subscription pushes statuses into the state flow.
    private fun vipStatusFlow(): Flow<VipUserStatus> =
        merge(
            callbackFlow<VipUserStatus> {
                val subscription = accountContract.vipUserStatusObservable().subscribe {
                    vipStatusFlow.value = it
                }
                // Each collection of vipStatusFlow() opens its own subscription, and cancelling
                // that collector unsubscribes it.
                awaitClose { subscription.unsubscribe() }
            },
            vipStatusFlow
        )

    override val vipUserFlow: Flow<VipUser?>
        get() = vip

    override val vipUserStatus: Flow<VipUserStatus>
        get() = vipStatusFlow()

    override val vipUserStatusValue: VipUserStatus
        get() = vipStatusFlow.value

    override val personalMessageFlow: Flow<VipUser.PersonalMessage>
        get() = vip
            .onEach {
                when (it) {
                    // A null user, from a non-VIP status or a failed fetch, empties the cache, so
                    // the next message counts as new.
                    null -> personalMessageCache.clearPersonalMessageCache()
                    else -> Unit
                }
            }
            .filterNotNull()
            .map { it.personalMessage }
            .filterNotNull()
            .filter {
                val cachedPersonalMessage = personalMessageCache.cachedPersonalMessage
                // Passes when nothing is cached, when the update time or text differs, or when the
                // text matches but the TTL differs. For example, cached text "A" with TTL t1
                // against incoming "A" with TTL t2 passes, while an identical message is dropped.
                cachedPersonalMessage == null ||
                    it.personalMessageUpdatedAt.millis !=
                    cachedPersonalMessage.personalMessageUpdatedAt.millis
                    || it.personalMessage !=
                    cachedPersonalMessage.personalMessage
                    || it.personalMessage ==
                    cachedPersonalMessage.personalMessage
                            && it.personalMessageTtl.millis !=
                            cachedPersonalMessage.personalMessageTtl.millis
            }
            .filter { it.personalMessageTtl.millis > DateTime().millis }
            .onEach { personalMessageCache.savePersonalMessageToCache(it) }

    internal fun setup() {
        // distinctUntilChanged stops a repeated equal status from fetching again or clearing the
        // user again.
        vipStatusFlow()
            .distinctUntilChanged()
            .onEach { vipStatus ->
                when {
                    vipStatus.isVipStatus -> {
                        refreshVipUser()
                    }
                    else -> {
                        job?.cancel()
                        job = null
                        vipUserState.value = null
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(componentScope)
    }

    override fun refreshVipUser() {
        // With no user id, nothing is fetched and the current state and job stay as they are.
        val userId = accountContract.userId ?: return
        job?.cancel()
        job = componentScope.launch {
            val data = internetManager.withSuspendConnectionOld {
                vipContract.getCurrentVipUser(
                    accountContract.brand.textUpperCase,
                    applicationContract.getApplicationLanguage(),
                    userId,
                )
            }

            // A failed response stores null, which non-VIP subscribers see the same way as no VIP
            // user.
            vipUserState.value = if (data.isSuccess) data.successValue else null
        }
    }

    internal fun updateVipUserContent(user: VipUser) {
        // Applies only when a user is loaded and the player ids match, otherwise the update is
        // ignored. It copies just the listed fields, so fields such as personalMessage keep their
        // stored values.
        if (vipUserState.value != null && vipUserState.value?.playerId == user.playerId) {
            vipUserState.value = vipUserState.value?.copy(
                statusName = user.statusName,
                status = user.status,
                nextStatusName = user.nextStatusName,
                progressInStatus = user.progressInStatus,
                positionKingTop = user.positionKingTop,
                daysKingTop = user.daysKingTop,
                bonusHistory = user.bonusHistory,
                currentBonus = user.currentBonus,
            )
        }
    }

}
