/*
 * A live scoreboard header that shows a title, two competitors with optional logos and active
 * indicators, a horizontal list of scores and the two totals. The constructor inflates the layout,
 * sets its own size, background and padding, and leaves the view INVISIBLE so it keeps its space.
 * Each call to bind fills every part from one model and makes the view visible. An adapter
 * observer and bind both scroll the score list toward its last item, so new scores come into view.
 * Team images are loaded through the Glide instance taken at construction.
 */
package pm.tech.sport.common.ui.details.header.views.headers.content

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.show
import com.tordedor.ui.R
import kotlinx.android.synthetic.main.live_header_main_content_view.view.*
import pm.tech.sport.common.extensions.glideWithSafeContext
import pm.tech.sport.common.extensions.loadDrawableByUri
import pm.tech.sport.common.ui.details.header.models.ScoreboardLiveHeaderMainContentUiModel
import pm.tech.sport.common.ui.line.events.models.PicturedTeamUiModel
import pm.tech.sport.common.ui.line.events.models.ScoreboardTeamUiModel
import pm.tech.sport.common.ui.line.events.models.SimpleTeamUiModel
import pm.tech.sport.common.ui.line.events.models.TeamUiModel

class LiveHeaderMainContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val liveScoreboardAdapter = LiveScoreBoardAdapter()
    /**
     * May be null; every load below uses safe calls, so images are skipped when it is.
     */
    private val glide = glideWithSafeContext(context)

    init {
        inflate(context, R.layout.live_header_main_content_view, this)

        // The view replaces its layout params at construction: full parent width, height of its
        // content.
        this.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        this.background =
            ContextCompat.getDrawable(context, R.drawable.black_transparent_round_background)

        val padding = resources.getDimension(R.dimen.padding_short).toInt()

        // No top padding; only the sides and the bottom are padded.
        this.setPadding(padding, 0, padding, padding)

        initRecyclerView(context)

        // INVISIBLE rather than GONE keeps the header's space reserved until the first bind.
        visibility = View.INVISIBLE
    }

    private fun initRecyclerView(context: Context) {
        rvScoreboard.apply {
            layoutManager = SpeedyLinearLayoutManager(context, RecyclerView.HORIZONTAL)
            adapter = liveScoreboardAdapter
            // With no item animator, score updates appear without change animations.
            itemAnimator = null
            // Keeps up to CACHE_SIZE offscreen score views ready for reuse without rebinding.
            setItemViewCacheSize(CACHE_SIZE)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }

        // Scrolls toward the newest scores whenever items are inserted, including inserts that
        // finish after bind returns.
        liveScoreboardAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val layoutManager = rvScoreboard.layoutManager
                if (layoutManager != null) {
                    // Jump straight to the end when the whole list was inserted, otherwise scroll smoothly
                    if (itemCount == liveScoreboardAdapter.itemCount) {
                        // For example, 5 items inserted into an empty list give itemCount 5, equal
                        // to the adapter count, so the list jumps to index 4.
                        layoutManager.scrollToPosition(liveScoreboardAdapter.itemCount - 1)
                    } else {
                        // An append such as 1 item onto 5 gives itemCount 1 against 6 and takes
                        // this smooth path.
                        layoutManager.smoothScrollToPosition(
                                rvScoreboard,
                                null,
                                liveScoreboardAdapter.itemCount
                                                            )
                    }
                }
            }
        })
    }

    /**
     * Each call rewrites every field, so no value from an earlier model is left on screen except
     * team views when a team is null.
     */
    fun bind(uiModelLive: ScoreboardLiveHeaderMainContentUiModel) = with(uiModelLive) {
        tvHeaderTitle.text = headerTitle

        with(teamsModel) {
            tvFirstCompetitorTitle.text = bindTeam(ivFirstTeamLogo, ivFirstIndicator, firstTeam)
            tvFirstCompetitorTitle.setTextColor(ContextCompat.getColor(context, firstTeamColorRes))

            tvSecondCompetitorTitle.text = bindTeam(ivSecondTeamLogo, ivSecondIndicator, secondTeam)
            tvSecondCompetitorTitle.setTextColor(ContextCompat.getColor(context, secondTeamColorRes))
        }

        liveScoreboardAdapter.submitList(scores)
        // Jumps to the last item the adapter holds now; items the adapter inserts afterwards are
        // handled by the observer.
        rvScoreboard.layoutManager?.scrollToPosition(liveScoreboardAdapter.itemCount - 1)

        tvFirstMiniTotal.text = totalScoreboardUiModel.firstTotalScore
        tvSecondMiniTotal.text = totalScoreboardUiModel.secondTotalScore

        visibility = View.VISIBLE
    }

    /**
     * Returns the name to display and sets logo and indicator visibility by subtype.
     * ScoreboardTeamUiModel is handled as a PicturedTeamUiModel below, so it must be checked first
     * or it would lose its indicator. With no else branch, a new TeamUiModel subtype fails to
     * compile here until a branch is added.
     */
    private fun bindTeam(
        ivTeamPlaceholder: ImageView,
        activeIndicator: ImageView,
        teamUiModel: TeamUiModel?
    ): String =
        when (teamUiModel) {
            is SimpleTeamUiModel -> {
                ivTeamPlaceholder.hide()
                activeIndicator.hide()
                teamUiModel.name
            }
            is ScoreboardTeamUiModel -> {
                ivTeamPlaceholder.show()
                activeIndicator.show()

                // The indicator image comes from a resource id through the same Glide instance.
                glide?.load(teamUiModel.activeIndicatorRes)?.into(activeIndicator)
                bindPicturedTeamUiModel(ivTeamPlaceholder, teamUiModel)
                teamUiModel.name
            }
            is PicturedTeamUiModel -> {
                ivTeamPlaceholder.show()
                activeIndicator.hide()

                bindPicturedTeamUiModel(ivTeamPlaceholder, teamUiModel)
                teamUiModel.name
            }
            // A null team blanks the name but leaves logo and indicator visibility as the previous
            // bind set them.
            null -> ""
        }

    /**
     * Same placeholder-then-image order as the event-details binder, but without a background and
     * through this view's Glide instance.
     */
    private fun bindPicturedTeamUiModel(
        imageView: ImageView,
        teamUiModel: PicturedTeamUiModel
    ) {
        val placeholder = teamUiModel.placeholder
        loadDrawableByUri(imageView.context, placeholder.detailsUri) { placeholderDrawable ->
            val presentablePlaceholder = getPresentablePlaceholder(placeholderDrawable)
            glide?.load(teamUiModel.url)
                ?.error(presentablePlaceholder)
                ?.placeholder(presentablePlaceholder)
                ?.into(imageView)
        }
    }

    /**
     * Mutated like the shared helper, with its own filter value; the tint stays on this copy.
     */
    private fun getPresentablePlaceholder(placeholderDrawable: Drawable): Drawable =
        DrawableCompat.wrap(placeholderDrawable).mutate().apply {
            setColorFilter(0x33FFFFFF, PorterDuff.Mode.MULTIPLY)
        }

    private companion object {
        const val CACHE_SIZE = 10
    }
}
