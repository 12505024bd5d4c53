/*
 * Turns the list of quick stake models into view holders, and each holder gets the same click
 * callback.
 */
package pm.tech.sport.placement.hotbet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.ListAdapter

typealias HotBetViewHolderCallback = (HotBetUiModel) -> Unit

internal class HotBetsAdapter(@StyleRes private val itemStyle: Int, private val callback: HotBetViewHolderCallback) :
        ListAdapter<HotBetUiModel, HotBetViewHolder>(hotBetDiffCallback) {

    override fun onBindViewHolder(holder: HotBetViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Wrapping the parent context in itemStyle makes the inflated item take its attributes from
     * that style. attachToRoot is false because the RecyclerView attaches the item itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotBetViewHolder =
            HotBetViewHolder(
                    LayoutInflater.from(ContextThemeWrapper(parent.context, itemStyle))
                            .inflate(HotBetViewHolder.LAYOUT_ID, parent, false),
                    callback
            )
}
