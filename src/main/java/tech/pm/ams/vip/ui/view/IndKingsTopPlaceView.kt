/*
 * Shows the VIP user's king-top place once the view is in a window with a lifecycle owner. It
 * collects a flow joining the VIP user with the remote badge availability, turns the user into a
 * KingsTopPlaceUiModel, and passes each value, including null, to update. Until attachment nothing
 * is collected, and if no lifecycle owner is found nothing is ever launched.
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.vip.di.VipCoreModule
import tech.pm.ams.vip.domain.contracts.RemoteConfigContract
import tech.pm.ams.vip.domain.ports.VipStatusesPort
import tech.pm.ams.vip.ui.kings.KingsTopPlaceUiModel
import tech.pm.ams.vip.ui.kings.KingsTopPlaceView
import tech.pm.ams.vip.ui.providers.KingsUiMapper

class IndKingsTopPlaceView : KingsTopPlaceView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // If the view is already attached when built, collection starts at once; otherwise it
        // waits for the first attach.
        if (ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                model.collect(::update)
            }
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(view: View) {
                    // The listener removes itself before launching, so later re-attaches never
                    // start a second collection.
                    view.removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        model.collect(::update)
                    }
                }

                // Detaching does nothing, so collection runs for as long as the owner's
                // lifecycleScope runs, not for as long as the view is attached.
                override fun onViewDetachedFromWindow(view: View) = Unit

            })
        }
    }

    /**
     * Property initializers run before the secondary constructor body, so these are set before
     * model can be read.
     */
    private val remoteConfig: RemoteConfigContract = VipCoreModule.get().remoteConfigContract()
    private val vipStatuses: VipStatusesPort = VipCoreModule.get().vipStatusesPort()
    private val resources: ResourcesContract = VipCoreModule.get().resourcesContract()

    /**
     * Each mapper is built only when a user at its place first arrives.
     */
    private val goldUiMapper: KingsUiMapper by lazy { KingsUiMapper.Gold(resources) }
    private val silverUiMapper: KingsUiMapper by lazy { KingsUiMapper.Silver(resources) }
    private val bronzeUiMapper: KingsUiMapper by lazy { KingsUiMapper.Bronze(resources) }
    private val otherUiMapper: KingsUiMapper by lazy { KingsUiMapper.Other(resources) }

    // The user is dropped (null model) while the top-bar badge is disabled remotely.
    private val model: Flow<KingsTopPlaceUiModel?>
        get() = vipStatuses.vipUserFlow.combine(
            remoteConfig.vipTopBarBadgeAvailability
        ) { user, isAvailable ->
            if (isAvailable) user else null
        }.map { user ->
            user?.let { vipUser ->
                val kingsUiMapper = when (vipUser.positionKingTop) {
                    // For example, place 2 picks the silver mapper and shows "2"; 0, negatives and
                    // 4 or more use otherMapper.
                    1 -> goldUiMapper
                    2 -> silverUiMapper
                    3 -> bronzeUiMapper
                    else -> otherUiMapper
                }
                // Only the place number comes from the user; colours and medal come from the
                // chosen mapper.
                KingsTopPlaceUiModel(
                    kingsUiMapper.textColor,
                    vipUser.positionKingTop.toString(),
                    kingsUiMapper.medalDrawable,
                    kingsUiMapper.gradientStartColor,
                    kingsUiMapper.gradientEndColor,
                )
            }
        }
}
