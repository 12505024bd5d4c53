/*
 * A frame view that inflates the tournament layout into itself and fills it from a
 * TournamentOverviewUiModel. bind sets the favourite button, the championship title and the flag
 * image. Favourite toggles go out through the replaceable onFavoriteClick callback, which does
 * nothing until a caller assigns it.
 */
package pm.tech.sport.common.ui.line.tournament

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.tordedor.ui.R
import kotlin.jvm.JvmOverloads
import pm.tech.sport.common.extensions.loadImageByUrl
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.models.TournamentOverviewUiModel
import pm.tech.sport.common.ui.line.events.views.FavoriteEventButton

internal class TournamentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var onFavoriteClick: (EventViewHolderAction.FavoriteClick) -> Unit = {}

    init {
        inflate(context, R.layout.tournament_view, this)
        setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Child views are looked up with findViewById on every bind rather than cached.
     */
    fun bind(entity: TournamentOverviewUiModel) {
        findViewById<FavoriteEventButton>(R.id.favoriteButton).apply {
            isVisible = entity.isFavoriteVisible
            // The lambda reads onFavoriteClick only when fired, so reassigning that property later
            // still reaches buttons that were already bound.
            onCheck = {
                onFavoriteClick.invoke(EventViewHolderAction.FavoriteClick(entity.favoriteModel))
            }
            isChecked = entity.isFavorite
        }
        findViewById<TextView>(R.id.tvChampionshipTitle).apply {
            setText(entity.title)
        }
        findViewById<ImageView>(R.id.ivFlag).apply {
            // The world flag drawable is passed as the error image for when the logo URL cannot be
            // loaded.
            loadImageByUrl(entity.logoUrl, error = R.drawable.ic_world_flag)
        }
    }
}
