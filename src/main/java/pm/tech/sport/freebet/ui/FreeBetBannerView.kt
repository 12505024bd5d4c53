/*
 * Bottom-sheet banner for free bets. When attached, it starts hidden and asks the free-bet banner
 * component for its view model. Once that arrives, visibility data switches the sheet between
 * collapsed and hidden. Each free-bet emission resets the click handler, which leads through an
 * availability dialog to an info dialog built from that data.
 */
package pm.tech.sport.freebet.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple
import pm.tech.sport.history.ui.bets.history.views.FreeBetLabelView
import pm.tech.sport.placement.ui.bets.BetDialogsProvider

class FreeBetBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DelayedLifecycleOwner by simple(), ViewModelOwner<FreeBetBannerViewModel> {

    private var viewModel: FreeBetBannerViewModel? = null
    /**
     * Read each time the info dialog is built, so a later reassignment affects later clicks.
     */
    var onPositiveBannerClicked: () -> Unit = {}

    /**
     * Lazy, so the behavior is looked up on first use in onAttachedToWindow; it expects the parent
     * to supply bottom-sheet layout params.
     */
    private val behavior by lazy { BottomSheetBehavior.from(this) }

    init {
        inflate(context, R.layout.free_bet_banner_view, this)
    }

    private fun setColor(@ColorInt color: Int) {
        findViewById<FreeBetLabelView>(R.id.freeBetLabel).init(color)
        findViewById<FrameLayout>(R.id.flToolbarContainer).setBackgroundColor(color)
    }

    override fun onAttachedToWindow() {
        BetsComponent.viewComponents.freeBetBannerComponent.initSelf(this)

        // Hideable has to be enabled before the hidden state is set, so the banner stays out of
        // view until the visibility data says otherwise.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.peekHeight = context.resources.getDimensionPixelOffset(R.dimen.betslip_toolbar_height)

        super.onAttachedToWindow()
    }

    override fun onViewModelReady(viewModel: FreeBetBannerViewModel) {
        this.viewModel = viewModel
        viewModel.freeBetVisibilityLiveData.observe { freeBetVisibility ->
            with(behavior) {
                state = if (freeBetVisibility) {
                    BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
        // Each emission replaces the click listener, so a click uses the most recent free bets.
        viewModel.freeBetLiveData.observe { freeBet ->
            setSafeOnClickListener {
                BetDialogsProvider.showAvailableFreeBetDialog(context) {
                    viewModel.onBannerClicked()
                    FreeBetDialogBuilder.buildFreeBetInfoDialog(
                        context = context,
                        coroutineScope = viewModel,
                        freeBets = freeBet,
                        onAddEventClick = onPositiveBannerClicked
                    ).show()
                }
            }
        }
        setColor(viewModel.freeBetLabelColor)
    }
}
