/*
 * Hosts one header content child in a FrameLayout, choosing its view class from the model passed
 * to bind or the header type passed to init, and keeping it when the class already matches.
 * Animation progress from the parent is passed on to that child. Touches are watched on their way
 * to the child: the down point is stored, and an up event close to it fires this view's own click.
 */
package pm.tech.sport.common.ui.details.header.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tordedor.ui.R
import kotlin.math.abs
import pm.tech.sport.common.ui.details.header.models.DefaultLiveHeader
import pm.tech.sport.common.ui.details.header.models.DefaultPrematchHeader
import pm.tech.sport.common.ui.details.header.models.EventDetailsHeaderViewType
import pm.tech.sport.common.ui.details.header.models.HeaderMainContentUiModel
import pm.tech.sport.common.ui.details.header.models.LogoLiveHeaderMainContentUiModel
import pm.tech.sport.common.ui.details.header.models.LogoPrematchHeaderMainContentUiModel
import pm.tech.sport.common.ui.details.header.models.OutrightHeaderMainContentUiModel
import pm.tech.sport.common.ui.details.header.models.ScoreboardLiveHeader
import pm.tech.sport.common.ui.details.header.models.ScoreboardLiveHeaderMainContentUiModel
import pm.tech.sport.common.ui.details.header.models.UFCHeader
import pm.tech.sport.common.ui.details.header.models.UfcHeaderMainContentUiModel
import pm.tech.sport.common.ui.details.header.views.headers.content.LiveHeaderMainContentView
import pm.tech.sport.common.ui.details.header.views.headers.content.LogoLiveHeaderMainContentView
import pm.tech.sport.common.ui.details.header.views.headers.content.LogoPrematchHeaderMainContentView
import pm.tech.sport.common.ui.details.header.views.headers.content.OutrightHeaderMainContentView
import pm.tech.sport.common.ui.details.header.views.headers.content.UfcHeaderMainContentView

@SuppressLint("ClickableViewAccessibility")
internal class EventDetailsHeaderMainContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ChildAnimationView {
    /**
     * Position of the latest ACTION_DOWN, the start point for measuring the tap distance.
     */
    private var tapX1 = 0F
    private var tapX2 = 0F

    /**
     * The Y values play the same roles as the X pair: start on down, end on up or cancel.
     */
    private var tapY1 = 0F
    private var tapY2 = 0F

    // Replaces the current child only when it is not already of the requested type
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified V : View> initView(
        createView: () -> V,
        view: View? = null,
        bloc: V.() -> Unit = {}
    ) {
        // The child is matched only by class, so a view of the right type is reused with its state
        // and layout params.
        var headerView: View? = view
        if (headerView !is V) {
            removeAllViews()
            headerView = createView.invoke()
            addView(headerView)
            // Full width and content height, set again on every newly created child, so margins
            // set on an earlier child are not carried over.
            headerView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            requestLayout()
        }
        // Runs for reused and new views alike, so every call rebinds the model's data.
        headerView.bloc()
    }

    fun bind(headerMainContentUiModel: HeaderMainContentUiModel) {
        // Only the first child is checked, which holds because initView removes all views before
        // adding one.
        val headerView = if (childCount != 0) getChildAt(0) else null
        when (headerMainContentUiModel) {
            is LogoLiveHeaderMainContentUiModel -> {
                initView(
                    createView = { LogoLiveHeaderMainContentView(context) },
                    view = headerView
                ) {
                    bind(headerMainContentUiModel)
                }
            }
            is LogoPrematchHeaderMainContentUiModel -> {
                initView(
                    createView = { LogoPrematchHeaderMainContentView(context) },
                    view = headerView
                ) {
                    bind(headerMainContentUiModel)
                }
            }
            is ScoreboardLiveHeaderMainContentUiModel -> {
                initView(
                    createView = { LiveHeaderMainContentView(context) },
                    view = headerView
                ) {
                    bind(headerMainContentUiModel)

                    // toInt drops the fraction, so a dimension of 8.7px gives a margin of 8.
                    val margin = this@EventDetailsHeaderMainContentView.resources.getDimension(R.dimen.margin_short).toInt()
                    // Margins are set only for this type and stay on the reused view through later
                    // scoreboard binds.
                    val params = layoutParams as? LayoutParams
                    params?.setMargins(margin, 0, margin, 0)
                }
            }
            is UfcHeaderMainContentUiModel -> {
                initView(
                    createView = { UfcHeaderMainContentView(context) },
                    view = headerView
                ) {
                    bind(headerMainContentUiModel)
                }
            }
            is OutrightHeaderMainContentUiModel -> {
                initView(
                    createView = { OutrightHeaderMainContentView(context) },
                    view = headerView
                ) {
                    bind(headerMainContentUiModel)
                }
            }
        }
    }

    /**
     * No existing view is passed, so each call replaces the child with a fresh, unbound view of
     * the chosen type.
     */
    fun init(headerViewType: EventDetailsHeaderViewType) {
        when (headerViewType) {
            is DefaultLiveHeader -> initView({ LogoLiveHeaderMainContentView(context) })
            is DefaultPrematchHeader -> initView({ LogoPrematchHeaderMainContentView(context) })
            is ScoreboardLiveHeader -> initView({ LiveHeaderMainContentView(context) })
            is UFCHeader -> initView({ UfcHeaderMainContentView(context) })
        }
    }

    private companion object {
        @Deprecated(message = "use withThresholds instead")
        const val OFFSET = 100
    }

    /**
     * A gesture counts as a tap when it ends less than OFFSET pixels from ACTION_DOWN on both
     * axes. For example, down at (10,10) and up at (80,50) gives 70 and 40, so it is a click. Up
     * at (150,10) gives 140, so it is not. A cancelled gesture never counts as a tap.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each new gesture overwrites the start point.
                tapX1 = ev.x
                tapY1 = ev.y
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // A cancel still records its end point, but the check below acts only on
                // ACTION_UP.
                tapX2 = ev.x
                tapY2 = ev.y
                if (ev.action == MotionEvent.ACTION_UP && abs(tapX1 - tapX2) < OFFSET && abs(tapY1 - tapY2) < OFFSET) performClick()
            }
        }
        // Defers to the ViewGroup default, which normally does not intercept, so the child still
        // gets the gesture along with this click.
        return super.onInterceptTouchEvent(ev)
    }

    override fun setAnimationProgress(progress: Float) {
        // A child that does not implement ChildAnimationView, or no child at all, ignores the
        // progress.
        if (childCount != 0) (getChildAt(0) as? ChildAnimationView)?.setAnimationProgress(progress)
    }
}
