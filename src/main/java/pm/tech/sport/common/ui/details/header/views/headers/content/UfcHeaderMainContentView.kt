/*
 * Shows a fight header with two competitor images, their names and a versus label. Images load
 * through Glide, using each competitor's own placeholder drawable, which loadDrawableByUri
 * resolves first. bind shifts each image horizontally by a dimension resource, mirrored in
 * right-to-left locales. It then sets the names from what bindTeam returns and hides the label
 * when either name is empty.
 */
package pm.tech.sport.common.ui.details.header.views.headers.content

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordedor.ui.R
import kotlinx.android.synthetic.main.ufc_header_main_content_view.view.*
import pm.tech.sport.common.extensions.glideWithSafeContext
import pm.tech.sport.common.extensions.loadDrawableByUri
import pm.tech.sport.common.ui.details.header.models.UfcHeaderMainContentUiModel
import pm.tech.sport.common.ui.line.events.models.PicturedTeamUiModel
import pm.tech.sport.common.ui.line.events.models.TeamUiModel
import java.util.Locale
import kotlin.math.roundToInt

class UfcHeaderMainContentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Held as nullable; when it is null, the load chain in bindTeam does nothing and the image
     * view keeps its current content.
     */
    private val glide = context.glideWithSafeContext()

    init {
        inflate(context, R.layout.ufc_header_main_content_view, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returns the team's name for the caller to show. An image is loaded only for a
     * PicturedTeamUiModel; any other or null team leaves the image view as it was, and a null team
     * yields null.
     */
    private fun bindTeam(imageView: ImageView, teamUiModel: TeamUiModel?): String? {
        if (teamUiModel is PicturedTeamUiModel) {
            // The Glide request is built inside the callback, so it starts only once the
            // placeholder drawable is available; the same drawable serves as both the loading
            // image and the error image.
            context.loadDrawableByUri(teamUiModel.placeholder.detailsUri) { placeHolder ->
                glide?.load(teamUiModel.url)
                    ?.error(placeHolder)
                    ?.placeholder(placeHolder)
                    ?.into(imageView)
            }
        }
        return teamUiModel?.name
    }

    fun bind(uiModel: UfcHeaderMainContentUiModel) {
        val teamsUiModel = uiModel.teamsModel
        // Direction comes from the default locale, not from the view's own resolved layout
        // direction.
        val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        val scrollX = resources.getDimension(R.dimen.sport_ufc_scroll_x_left).roundToInt()
        // For example, a left dimension resolving to 24 px gives a scrollX of 24 in left-to-right
        // locales and -24 in right-to-left ones, mirroring the shift.
        ivFirstCompetitor.scrollX = if (isRtl) scrollX * -1 else scrollX
        val scrollRightX = resources.getDimension(R.dimen.sport_ufc_scroll_x_right).roundToInt()
        ivSecondCompetitor.scrollX = if (isRtl) scrollRightX * -1 else scrollRightX
        tvFirstTeamName.text = bindTeam(ivFirstCompetitor, teamsUiModel.firstTeam)
        tvSecondTeamName.text = bindTeam(ivSecondCompetitor, teamsUiModel.secondTeam)
        // INVISIBLE keeps the label's space, so the header keeps its size when a name is null or
        // empty.
        tvVersus.visibility = if (
            tvFirstTeamName.text.isNullOrEmpty() || tvSecondTeamName.text.isNullOrEmpty()
        ) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }
}
