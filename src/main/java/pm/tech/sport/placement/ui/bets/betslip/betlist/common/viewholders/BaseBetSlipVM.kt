/*
 * Shared RecyclerView.ViewHolder supertype, so betslip adapters can hold any betslip row.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBetSlipVM(itemView: View) : RecyclerView.ViewHolder(itemView)
