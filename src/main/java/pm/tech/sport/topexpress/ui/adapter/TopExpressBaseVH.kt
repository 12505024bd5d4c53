/*
 * Common holder type that every top-express row holder extends, so one adapter can hold all of
 * them.
 */
package pm.tech.sport.topexpress.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class TopExpressBaseVH(itemView: View) : RecyclerView.ViewHolder(itemView)
