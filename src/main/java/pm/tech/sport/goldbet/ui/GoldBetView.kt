/*
 * A vertical LinearLayout that inflates the gold-bet description and fills it from either a
 * betslip item or the quick bet. Both setup methods underline the localized gold-bet title phrase
 * inside the description. Tapping that phrase opens a rules dialog whose "more details" button
 * runs the caller's action. Only the quick-bet path hides the view when there is no model, and
 * only the betslip path sets the container background.
 */
package pm.tech.sport.goldbet.ui

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.goldbet.setTextUnderlined
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel

class GoldBetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as root attaches the layout's children here, so the later
        // findViewById calls for tvDescription and rootContainer can resolve.
        inflate(getContext(), R.layout.gold_bet_description, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        orientation = VERTICAL
    }

    /**
     * Only a builder is returned; the dialog is shown when the underlined phrase is tapped, and
     * setCancelable(false) means a button has to close it.
     */
    private fun showDialog(action: () -> Unit): AlertDialog.Builder {
        return AlertDialog.Builder(ContextThemeWrapper(context, R.style.MaterialDialog))
            .setTitle(BetsComponent.resourcesRepository.getString(R.string.gold_bet_title))
            .setMessage(BetsComponent.resourcesRepository.getString(R.string.gold_bet_rules_description))
            .setNegativeButton(
                BetsComponent.resourcesRepository.getString(R.string.more_details)
            ) { di: DialogInterface, _: Int ->
                action.invoke()
                // The caller's action runs before the dialog is dismissed.
                di.dismiss()
            }
            .setPositiveButton(
                R.string.dialog_ok
            ) { di: DialogInterface, _: Int -> di.dismiss() }
            .setCancelable(false)
    }

    fun setupFromBetslip(
        uiModel: BetslipItemUiModel.GoldBetInfo,
        action: () -> Unit
    ) {
        // If the title does not contain the gold_bet_title phrase, it is shown as plain text.
        findViewById<TextView>(R.id.tvDescription).setTextUnderlined(
            text = uiModel.goldBetUiModel.title,
            searchedText = BetsComponent.resourcesRepository.getString(R.string.gold_bet_title),
            dialog = showDialog(action)
        )
        // backgroundColorRes is a colour resource id, resolved against this view's context.
        findViewById<ConstraintLayout>(R.id.rootContainer).setBackgroundColor(
            ContextCompat.getColor(context, uiModel.backgroundColorRes)
        )
    }

    fun setupFromQuickBet(
        goldBetUiModel: GoldBetUiModel?,
        action: () -> Unit
    ) {
        // With a null model the view is removed from layout, but the text is still set, to null.
        visibility = if (goldBetUiModel != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        findViewById<TextView>(R.id.tvDescription).setTextColor(
            ContextCompat.getColor(context, R.color.hintGoldBetColorQuickBet)
        )
        findViewById<TextView>(R.id.tvDescription).setTextUnderlined(
            text = goldBetUiModel?.title,
            searchedText = BetsComponent.resourcesRepository.getString(R.string.gold_bet_title),
            dialog = showDialog(action)
        )
    }

}
