/*
 * Abstract RecyclerView view holder that only wraps the given item view.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseEventDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
