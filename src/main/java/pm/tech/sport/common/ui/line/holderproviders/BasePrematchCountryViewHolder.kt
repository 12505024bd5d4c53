/*
 * Common RecyclerView holder base for prematch category rows.
 */
package pm.tech.sport.common.ui.line.holderproviders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BasePrematchCountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
