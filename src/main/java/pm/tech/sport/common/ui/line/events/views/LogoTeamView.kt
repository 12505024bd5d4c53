/*
 * Shows one team as a name next to or above a logo, and inflates one of two layouts at
 * construction, chosen by the XML orientation attribute. bind() takes a team model and does
 * nothing if it equals the last bound one. Otherwise it branches on the model type: scoreboard
 * teams get a logo and an optional indicator icon, logo teams get a logo that makeCircleCrop may
 * crop, simple teams show only the name, and null hides the view. Each logo load first resolves a
 * placeholder from the model's placeholder URI and tints it. Glide then uses that drawable both
 * while loading and on error.
 */
package pm.tech.sport.common.ui.line.events.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.request.RequestOptions
import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.show
import com.tordedor.ui.R

import pm.tech.sport.common.extensions.glideWithSafeContext
import pm.tech.sport.common.extensions.loadDrawableByUri
import pm.tech.sport.common.ui.line.events.models.LogoTeamUiModel
import pm.tech.sport.common.ui.line.events.models.ScoreboardTeamUiModel
import pm.tech.sport.common.ui.line.events.models.SimpleTeamUiModel
import pm.tech.sport.common.ui.line.events.models.TeamUiModel

/**
 *  The view is used as a single team component (home or away)
 *  It contains team image and team name and has 2 modes:
 *  xml: app:orientation
 *  1. 0 (horizontal) -> image is displayed in the left and name in the right
 *  2. 1 (vertical) -> image is displayed in top and name in the bottom
 * */
class LogoTeamView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * An activeIndicatorRes equal to this hides the indicator instead of loading it; 0 is
         * never a valid Android resource id.
         */
        private const val DISABLED_ICON = 0
    }

    /**
     * The last bound model, compared with equals in bind so that rebinding an equal model is a
     * no-op.
     */
    private var teamUiModel: TeamUiModel? = null

    init {
        // When attrs is null, as when the view is built in code, the constructor throws, so this
        // view can only be inflated from XML.
        attrs?.let {
            val styledAttrs = context.obtainStyledAttributes(it, R.styleable.LogoTeamView)
            // If attrs are given but the attribute is missing, this defaults to 0, the horizontal
            // layout.
            val orientation = styledAttrs.getInt(R.styleable.LogoTeamView_orientation, 0)
            when (orientation) {
                0 -> {
                    View.inflate(context, R.layout.logo_team_horizontal_view, this)
                }
                1 -> {
                    View.inflate(context, R.layout.logo_team_vertical_view, this)
                }
            }
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The same value becomes LinearLayout's own orientation, where 0 is HORIZONTAL and 1
            // is VERTICAL.
            setOrientation(orientation)
            // The TypedArray must not be read after this call.
            styledAttrs.recycle()
        } ?: throw IllegalArgumentException("set 'app:orientation' attr to LogoTeamView in xml")
        setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundWhite))
    }

    /**
     * Resolved on first use from whichever layout init inflated. The result may be null if that
     * layout lacks the id, which is why bind uses safe calls.
     */
    private val ivTeamIndicator by lazy {
        findViewById<ImageView>(R.id.ivTeamIndicator)
    }
    private val tvTeamName by lazy {
        findViewById<TextView>(R.id.tvTeamName)
    }
    private val ivTeamLogo by lazy {
        findViewById<ImageView>(R.id.ivTeamLogo)
    }

    /**
     * mutate() gives the wrapped drawable its own state, so the MULTIPLY tint does not spread to
     * other users of the same resource.
     */
    private fun getPresentablePlaceholder(drawable: Drawable): Drawable =
            DrawableCompat.wrap(drawable).mutate().apply {
                setColorFilter(ContextCompat.getColor(context, R.color.sports_logo_placeholder_color), PorterDuff.Mode.MULTIPLY)
            }

    fun bind(teamUiModel: TeamUiModel?) {
        // The field starts null, so a first bind(null) returns here and leaves the view in its
        // inflated visibility.
        if (this.teamUiModel == teamUiModel)
            return

        this.teamUiModel = teamUiModel
        when (teamUiModel) {
            is ScoreboardTeamUiModel -> {
                // Showing again is needed because an earlier bind(null) may have hidden the whole
                // view.
                show()
                /// NAME
                tvTeamName?.text = teamUiModel.name

                /// TEAM IMAGE
                ivTeamLogo?.run {
                    show()
                    // The Glide request starts only inside this callback, once the placeholder
                    // drawable exists. If glideWithSafeContext returns null, nothing is loaded.
                    context.loadDrawableByUri(teamUiModel.placeholder.overviewUri,
                                    block = { placeholder ->
                                        val presentablePlaceholder = getPresentablePlaceholder(placeholder)

                                        context.glideWithSafeContext()?.load(teamUiModel.url)
                                                ?.apply(RequestOptions()
                                                        .error(presentablePlaceholder)
                                                        .placeholder(presentablePlaceholder))
                                                ?.into(this)
                                    })
                }

                /// TEAM INDICATOR
                ivTeamIndicator?.run {
                    if (teamUiModel.activeIndicatorRes == DISABLED_ICON) hide()
                    else {
                        show()
                        // The indicator is loaded by resource id through Glide rather than set
                        // directly.
                        context.glideWithSafeContext()?.load(teamUiModel.activeIndicatorRes)?.into(this)
                    }
                }
            }
            is LogoTeamUiModel -> {
                show()

                // Hidden explicitly because an earlier scoreboard bind may have shown it.
                ivTeamIndicator?.hide()

                /// NAME
                tvTeamName?.text = teamUiModel.name

                /// TEAM IMAGE
                ivTeamLogo?.run {
                    show()
                    // The only difference from the scoreboard branch is that makeCircleCrop runs
                    // before into().
                    context.loadDrawableByUri(teamUiModel.placeholder.overviewUri,
                            block = { placeholder ->
                                val presentablePlaceholder = getPresentablePlaceholder(placeholder)
                                context.glideWithSafeContext()?.load(teamUiModel.url)
                                        ?.apply(RequestOptions()
                                                .error(presentablePlaceholder)
                                                .placeholder(presentablePlaceholder))
                                        ?.makeCircleCrop(teamUiModel, this)
                                        ?.into(this)
                            })
                }
            }
            is SimpleTeamUiModel -> {
                show()

                ivTeamIndicator?.hide()

                /// NAME
                tvTeamName?.text = teamUiModel.name

                /// TEAM IMAGE
                ivTeamLogo?.run {
                    // Simple teams show only the name, so the logo view is hidden even if an
                    // earlier bind showed it.
                    hide()
                }
            }
            null -> {
                // Only the root is hidden. The name and images keep their old content until the
                // next non-null bind.
                hide()
            }
        }
    }
}
