/*
 * Common holder base, so RecipeAdapter can return every receipt row type from one adapter.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseReceiptVH(itemView: View) : RecyclerView.ViewHolder(itemView)
