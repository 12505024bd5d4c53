/*
 * Shows a prematch header: two team logos and names with a versus label between them. The view
 * fills its parent's width and wraps its height. The layout is inflated in init. bind fills the
 * views from the model, then decides the label's visibility from the names it has just set.
 */
package pm.tech.sport.common.ui.details.header.views.headers.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordedor.ui.R
import kotlinx.android.synthetic.main.logo_prematch_header_main_content_view.view.*
import pm.tech.sport.common.ui.details.header.models.LogoPrematchHeaderMainContentUiModel
import pm.tech.sport.common.ui.details.header.views.headers.bindPicturedTeamUiModelForEventDetails
import pm.tech.sport.common.ui.line.events.models.PicturedTeamUiModel

class LogoPrematchHeaderMainContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.logo_prematch_header_main_content_view, this)
        // These params give the view a match-parent width and wrap-content height even when it is
        // created in code without params; a parent's addView with explicit params replaces them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(uiModel: LogoPrematchHeaderMainContentUiModel) {
        val teamsUiModel = uiModel.teamsModel
        teamsUiModel.firstTeam?.let { firstTeam ->
            if (firstTeam is PicturedTeamUiModel) {
                ivFirstTeamLogo.bindPicturedTeamUiModelForEventDetails(firstTeam)
            }
        }
        // Unlike the live header, a null name is passed straight to the TextView; setText(null)
        // shows empty text, which the versus check below counts as empty.
        tvFirstTeamName.text = teamsUiModel.firstTeam?.name
        teamsUiModel.secondTeam?.let { secondTeam ->
            if (secondTeam is PicturedTeamUiModel) {
                ivSecondTeamLogo.bindPicturedTeamUiModelForEventDetails(secondTeam)
            }
        }
        tvSecondTeamName.text = teamsUiModel.secondTeam?.name
        // INVISIBLE rather than GONE keeps the label's space, so the layout keeps its size when a
        // name is missing. For example, first name "Ajax" and second null hide the label but hold
        // its place.
        tvVersus.visibility = if (
            tvFirstTeamName.text.isNullOrEmpty() || tvSecondTeamName.text.isNullOrEmpty()
        ) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }
}
