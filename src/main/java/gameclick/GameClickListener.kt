package gameclick

import android.view.View
import com.tordedor.presentation.top.adapters.GameViewHolder
import com.tordedor.presentation.top.adapters.GamesViewHolderEvent
import com.tordedor.presentation.top.entity.GameUiModel

/**
 * A tap on a game of the Top screen's games block: opens the game's service.
 */
class GameClickListener(
    private val holder: GameViewHolder,
    private val entity: GameUiModel,
    private val parentAdapterPosition: Int?
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.onGameClick(
            GamesViewHolderEvent(
                entity.discoveryServices,
                entity.discoveryPath,
                entity.analyticsModel,
                parentAdapterPosition,
                holder.bindingAdapterPosition
            )
        )
    }
}
