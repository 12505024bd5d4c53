/*
 * A bottom-sheet receipt view inside a CoordinatorLayout, shown after a quick bet is placed. On
 * each attach it starts hidden, registers a sheet callback and subscribes to two streams. A
 * receipt event binds the data and expands the sheet. Any bottom-sheet state other than CLOSE_ALL
 * or QUICK_BET_CLOSE hides it. While it is shown, dragging snaps it back to expanded, so it closes
 * through the done button or a state event. On detach the callback is removed and the
 * subscriptions are dropped, ready to be made again on the next attach.
 */
package pm.tech.sport.placement.ui.bets.quickbet.view.receipt

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import kotlinx.android.synthetic.main.view_quick_bet_receipt.view.*
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.placement.BottomSheetState
import pm.tech.sport.placement.ui.bets.quickbet.QuickBetReceiptController
import pm.tech.sport.placement.ui.bets.quickbet.mappers.QuickBetReceiptUiModel
import tech.pm.rxlite.api.Subscription

internal class QuickBetReceiptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is resolved on first use, which is in onAttachedToWindow. BottomSheetBehavior.from
     * throws if the view's layout params carry no BottomSheetBehavior at that point.
     */
    private val behavior: BottomSheetBehavior<QuickBetReceiptView> by lazy { BottomSheetBehavior.from(this) }

    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Forcing the sheet back to expanded on drag stops the user from swiping the receipt
            // away.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private val subscriptions = mutableSetOf<Subscription>()
    /**
     * Subscriptions are made on attach and released on detach; they are made again on the next attach.
     */
    private var shouldInitSubscriptions = true

    init {
        inflate(context, R.layout.view_quick_bet_receipt, this)
        layoutParams = CoordinatorLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    private fun initSubscriptions() {
        // Old subscriptions are dropped first, so running this again cannot leave two live
        // subscriptions to the same stream.
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()

        subscriptions += BetsComponent.placeBetViewsController.observeBottomSheetState()
            .subscribe { state ->
                when (state) {
                    // These two states leave the sheet as it is. Every other state hides the
                    // receipt.
                    BottomSheetState.CLOSE_ALL,
                    BottomSheetState.QUICK_BET_CLOSE -> Unit
                    else -> behavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        subscriptions += QuickBetReceiptController.observableReceiptEvent()
            .subscribe { uiModel ->
                bind(uiModel)
            }
    }

    internal fun bind(receiptUiModel: QuickBetReceiptUiModel) {
        // The sheet is expanded before the fields are filled, so the receipt opens on each event
        // even if it was hidden.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The listener is set again on each bind and replaces the one before.
        done.setSafeOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        outcomeInfoView.update(receiptUiModel.outcomeInfo)
        placedSum.text = receiptUiModel.amount
        currencyName.text = receiptUiModel.currencyName
        tvPlaceBetSuccessText.setText(receiptUiModel.betSuccessText)
        done.setBackgroundColor(receiptUiModel.customButtonColor)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The sheet must be hideable for the STATE_HIDDEN on the next line to take effect.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        // It is added on every attach and removed on every detach, so at most one registration is
        // live at a time.
        behavior.addBottomSheetCallback(sheetCallback)
        if (shouldInitSubscriptions) {
            shouldInitSubscriptions = false
            initSubscriptions()
        }
    }

    override fun onDetachedFromWindow() {
        behavior.removeBottomSheetCallback(sheetCallback)
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
        // Resetting the flag makes the next attach subscribe again.
        shouldInitSubscriptions = true
        super.onDetachedFromWindow()
    }
}
