/*
 * Shared RecyclerView holder base for the line event cells, adding no behavior.
 */
package pm.tech.sport.common.ui.line.events.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
