/*
 * A RecyclerView that lists receipt entries vertically through its own RecipeAdapter, so callers
 * only hand the list to bind.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.ReceiptUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.RecipeAdapter

internal class ReceiptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val internalAdapter = RecipeAdapter()

    init {
        // Item animations are switched off, so list updates are shown without animation.
        itemAnimator = null
        layoutManager = LinearLayoutManager(context)
        adapter = internalAdapter
    }

    fun bind(outcomes: List<ReceiptUiModel>) {
        // Forwards the list to the adapter's submitList, and the view keeps no copy of it.
        internalAdapter.submitList(outcomes)
    }
}
