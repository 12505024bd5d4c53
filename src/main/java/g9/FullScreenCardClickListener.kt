package g9

import android.net.Uri
import android.view.View
import tech.pm.ams.personalization.ui.OnCustomSchemeUri
import tech.pm.ams.personalization.ui.adapter.holder.FullScreenImageCardViewHolder
import tech.pm.ams.personalization.ui.entity.FullScreenImageCardUiModel

/**
 * Click on a full-screen image card ([place] 0) or on its button ([place] 1): hands the link on to
 * the holder's callback with the analytics of what was clicked.
 */
class FullScreenCardClickListener(
    private val holder: FullScreenImageCardViewHolder,
    private val uri: Uri,
    private val entity: FullScreenImageCardUiModel,
    private val place: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val analyticsModel = entity.button?.takeIf { place == 1 }?.analyticsModel ?: entity.analyticsModel
        holder.callback(OnCustomSchemeUri(uri, analyticsModel))
    }
}
