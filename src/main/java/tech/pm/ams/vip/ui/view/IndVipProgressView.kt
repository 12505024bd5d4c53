/*
 * Shows the current user's VIP status in the inherited progress layout, driven by the user status
 * flow from the statuses port and an availability flag from remote config. The model flow combines
 * the two: it gives a progress-bar model when progress is available, a medal model with the tier
 * icon when it is not, and null when there is no user. Collection starts once the view is attached
 * to a window. It runs in the lifecycle scope of the view tree's owner, and each emission is
 * passed to update.
 */
package tech.pm.ams.vip.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.vip.di.VipCoreModule
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.domain.contracts.RemoteConfigContract
import tech.pm.ams.vip.domain.ports.VipStatusesPort
import tech.pm.ams.vip.ui.providers.StatusesUiMapper

class IndVipProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VipProgressView(context, attrs, defStyleAttr) {

    private val remoteConfig: RemoteConfigContract = VipCoreModule.get().remoteConfigContract()
    private val statusesPort: VipStatusesPort = VipCoreModule.get().vipStatusesPort()
    private val resources: ResourcesContract = VipCoreModule.get().resourcesContract()
    /**
     * The mappers are lazy, so each is built only the first time its tier's icon is needed.
     */
    private val platinumMapper: Lazy<StatusesUiMapper> = lazy { StatusesUiMapper.Platinum(resources) }
    private val silverMapper: Lazy<StatusesUiMapper> = lazy { StatusesUiMapper.Silver(resources) }
    private val goldMapper: Lazy<StatusesUiMapper> = lazy { StatusesUiMapper.Gold(resources) }
    private val premiumMapper: Lazy<StatusesUiMapper> = lazy { StatusesUiMapper.Premium(resources) }

    /**
     * Each read of this getter builds a new combined flow. Combine waits until both sources have
     * emitted once, then emits again whenever either one changes.
     */
    private val model: Flow<VipProgressUiModel?>
        get() = statusesPort.vipUserFlow.combine(
            remoteConfig.vipProgressAvailability
        ) { vipUser, isProgressAvailable ->
            if (vipUser == null) return@combine null

            if (isProgressAvailable) {
                VipProgressUiModel.Progress(
                    vipUser.statusName,
                    vipUser.nextStatusName,
                    vipUser.progressInStatus
                )
            } else {
                val icon = when (vipUser.status) {
                    // An unknown status still gives a medal with the status name, but with no
                    // icon.
                    VipUserStatus.UNKNOWN -> null
                    VipUserStatus.PREMIUM -> premiumUiMapper.iconDrawable
                    VipUserStatus.SILVER -> silverUiMapper.iconDrawable
                    // The casino status reuses the silver icon.
                    VipUserStatus.CASINO -> silverUiMapper.iconDrawable
                    VipUserStatus.GOLD -> goldUiMapper.iconDrawable
                    VipUserStatus.PLATINUM -> platinumUiMapper.iconDrawable
                }
                VipProgressUiModel.Medal(vipUser.statusName, icon)
            }
        }

    private val premiumUiMapper get() = premiumMapper.value
    private val goldUiMapper get() = goldMapper.value
    private val platinumUiMapper get() = platinumMapper.value
    private val silverUiMapper get() = silverMapper.value

    init {
        // Init runs during construction, when the view is usually not attached yet. So this branch
        // mostly falls through to waiting for the attach event.
        if (ViewCompat.isAttachedToWindow(this)) {
            // If no lifecycle owner is found, nothing is collected and the view keeps its inflated
            // state.
            findViewTreeLifecycleOwner()?.apply {
                lifecycleScope.launch {
                    model.collect {
                        update(it)
                    }
                }
            }
        } else {
            this.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself, so collection is launched only once even if the
                    // view is detached and attached again. Detaching does not stop it; only the
                    // owner's lifecycle scope ends it.
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.apply {
                        lifecycleScope.launch {
                            model.collect {
                                update(it)
                            }
                        }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }
}
