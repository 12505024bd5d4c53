/*
 * Fills a live event header with two teams' logos and names, a scoreboard and a first-period
 * score, and forwards collapse animation progress to an inner motion layout. The layout is
 * inflated once in init, so the synthetic view references used by bind and setAnimationProgress
 * resolve to children of this FrameLayout. bind can be called again with a new model at any time.
 */
package pm.tech.sport.common.ui.details.header.views.headers.content

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tordedor.ui.R
import kotlinx.android.synthetic.main.logo_live_header_main_content_view.view.*
import pm.tech.sport.common.ui.details.header.models.LogoLiveHeaderMainContentUiModel
import pm.tech.sport.common.ui.details.header.views.ChildAnimationView
import pm.tech.sport.common.ui.details.header.views.headers.bindPicturedTeamUiModelForEventDetails
import pm.tech.sport.common.ui.line.events.models.PicturedTeamUiModel

class LogoLiveHeaderMainContentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ChildAnimationView {

    init {
        inflate(context, R.layout.logo_live_header_main_content_view, this)
    }

    override fun setAnimationProgress(progress: Float) {
        // Posting queues the progress update on the UI thread's message queue, so it is applied
        // after the current pass instead of inline with the caller.
        post {
            mlLogoLiveHeader.setInterpolatedProgress(progress)
        }
    }

    fun bind(uiModel: LogoLiveHeaderMainContentUiModel) {
        val teamsUiModel = uiModel.teamsModel
        // A team that is null or not a PicturedTeamUiModel leaves the logo view untouched, so it
        // keeps whatever image an earlier bind set.
        teamsUiModel.firstTeam?.let { firstTeam ->
            if (firstTeam is PicturedTeamUiModel) {
                ivFirstTeamLogo.bindPicturedTeamUiModelForEventDetails(firstTeam)
            }
        }
        // A null team or name falls back to empty text.
        tvFirstTeamName.text = teamsUiModel.firstTeam?.name ?: ""

        teamsUiModel.secondTeam?.let { secondTeam ->
            if (secondTeam is PicturedTeamUiModel) {
                ivSecondTeamLogo.bindPicturedTeamUiModelForEventDetails(secondTeam)
            }
        }
        tvSecondTeamName.text = teamsUiModel.secondTeam?.name ?: ""

        tmsvScoreboard.bind(uiModel.scoreboard)

        tvScore1stTime.text = uiModel.score1stTime
    }
}
