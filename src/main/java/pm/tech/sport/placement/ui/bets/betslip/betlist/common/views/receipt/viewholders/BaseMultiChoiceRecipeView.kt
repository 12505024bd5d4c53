/*
 * Draws a multi-choice receipt header: it inflates its own layout on creation, and setupInfo later
 * fills it from a PlaceBetInfo.MultiChoiceBet. The inflation in init has to come first, because
 * every lookup in setupInfo finds a child of that layout by id. ParlayHeaderVM finds this view
 * inside its row and calls setupInfo on each bind.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.history.ui.bets.bind
import pm.tech.sport.history.ui.bets.history.views.FreeBetLabelView
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.PlaceBetInfo

internal class BaseMultiChoiceRecipeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.item_multichoice_recipe_header, this)
    }

    internal fun setupInfo(headerInfo: PlaceBetInfo.MultiChoiceBet) {

        findViewById<TextView>(R.id.details).text = headerInfo.placedTime

        findViewById<TextView>(R.id.coefficient).bind(headerInfo.odd )
        findViewById<TextView>(R.id.stake).text = headerInfo.amount.text

        findViewById<TextView>(R.id.profit).apply {
            // A null profitColor falls back to R.color.colorBlack. In both cases the value is a
            // color resource id, resolved through BetsComponent.resourcesRepository.
            setTextColor(BetsComponent.resourcesRepository.getColor(headerInfo.profitColor ?: R.color.colorBlack))
            bind(headerInfo.profit)
        }

        findViewById<TextView>(R.id.possibleWinText).text = headerInfo.possibleWinTitle

        findViewById<TextView>(R.id.size).apply {
            text = headerInfo.size
            // Each call sets the same fixed content description on the size field, whatever the
            // size text is.
            contentDescription = CONTENT_DESCRIPTION_RECIPE_SIZE
        }

        findViewById<TextView>(R.id.multiChoiceLabel).bind(headerInfo.headerTitle)
        findViewById<FreeBetLabelView>(R.id.freeBetLabel).init(headerInfo.freeBetLabelColor)
    }

    private companion object {
        const val CONTENT_DESCRIPTION_RECIPE_SIZE = "market"
    }
}
