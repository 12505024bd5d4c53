package pm.tech.sport.freebet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import pm.tech.sport.freebet.ui.model.FreeBetItemUIModel

/**
 * The free bets of the info and select dialogs. A tap on a row hands its free bet id to
 * onItemSelected (the info dialog passes none, so its rows do nothing).
 */
internal class FreeBetDialogAdapter(
    private val onItemSelected: ((String) -> Unit)? = null
) : ListAdapter<FreeBetItemUIModel, FreeBetVH>(FreeBetDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeBetVH =
        FreeBetVH(LayoutInflater.from(parent.context).inflate(FreeBetVH.LAYOUT_ID, parent, false))

    override fun onBindViewHolder(holder: FreeBetVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        onItemSelected?.let { select -> holder.itemView.setSafeOnClickListener { select(item.id) } }
    }

    private object FreeBetDiffCallback : DiffUtil.ItemCallback<FreeBetItemUIModel>() {
        override fun areItemsTheSame(oldItem: FreeBetItemUIModel, newItem: FreeBetItemUIModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: FreeBetItemUIModel, newItem: FreeBetItemUIModel) =
            oldItem == newItem
    }
}
