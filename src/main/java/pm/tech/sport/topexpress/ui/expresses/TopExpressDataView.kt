/*
 * Shows the top express list for one sport as a padded vertical RecyclerView and feeds onboarding
 * tips with the positions of its rows. The internal bind(sportId, …) sets up the sport's
 * component, which then calls onViewModelReady. That method creates the adapter, with callbacks
 * for bet slip, info and onboarding, and observes the view model. Each emitted list goes through
 * bind(data), which submits it, tells the view model the data is ready and runs the loaded
 * callback. On the first tab, a one-shot layout listener passes row rects to the onboarding
 * controller.
 */
package pm.tech.sport.topexpress.ui.expresses

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.ui.DataView
import com.tordedor.pmcommon.ui.onboarding.OnboardingTip
import com.tordedor.pmcommon.ui.onboarding.buildStandardOnboardingTip
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple
import pm.tech.sport.topexpress.R
import pm.tech.sport.topexpress.TopExpressComponent
import pm.tech.sport.topexpress.ui.adapter.TopExpressAdapter
import pm.tech.sport.topexpress.ui.adapter.TopExpressAddToBetSlipVH
import pm.tech.sport.topexpress.ui.adapter.TopExpressOutcomeVH
import pm.tech.sport.topexpress.ui.adapter.TopExpressSimpleHeaderVH
import pm.tech.sport.topexpress.ui.adapter.TopExpressWithBetCountHeaderVH
import pm.tech.sport.topexpress.ui.mappers.TopExpressUiModel
import pm.tech.sport.topexpress.ui.onboarding.OnboardingViewType
import pm.tech.sport.topexpress.ui.onboarding.TopExpressOnboardingController

class TopExpressDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr),
    DataView<List<TopExpressUiModel>>,
    DelayedLifecycleOwner by simple(),
    ViewModelOwner<TopExpressExpressesViewModel> {

    /**
     * Kept as a field so loadViewRects can look up laid-out views by adapter position.
     */
    private val topExpressLayoutManager = LinearLayoutManager(context, VERTICAL, false)
    /**
     * Set only in onViewModelReady; bind(data) and loadViewRects throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var topExpressAdapter: TopExpressAdapter
    private lateinit var viewModel: TopExpressExpressesViewModel
    private var betCountInfo: OnboardingTip? = null
    private val onboardingController = TopExpressComponent.internal.topExpressOnboardingController
    /**
     * Stays a no-op until the internal bind(sportId, …) replaces it.
     */
    private var onExpressLoaded: () -> Unit = {}

    init {
        layoutManager = topExpressLayoutManager
        val marginShort = context.resources.getDimensionPixelSize(R.dimen.margin_short)
        setPadding(
            marginShort,
            marginShort,
            marginShort,
            context.resources.getDimensionPixelOffset(R.dimen.bottom_sheet_padding_with_bottom_bar)
        )
        clipToPadding = false
    }

    // Passes the rects of the laid-out items to the onboarding controller,
    // stopping at the first position that has no view yet.
    private fun loadViewRects() {
        // Outcome views build up here until an add-to-bet-slip row passes them on as one OUTCOMES
        // group; for header, outcome, outcome, add-to-bet-slip, the controller gets one HEADER
        // rect and then one OUTCOMES call with two views.
        val outcomes = mutableListOf<View>()
        with(topExpressAdapter) {
            for (position in 0 until itemCount) {
                // Returning here also drops any outcomes gathered since the last add-to-bet-slip
                // row.
                val view = topExpressLayoutManager.findViewByPosition(position) ?: return
                when (getItemViewType(position)) {
                    TopExpressSimpleHeaderVH.LAYOUT_ID ->
                        onboardingController.addRect(OnboardingViewType.HEADER, width, view)
                    TopExpressWithBetCountHeaderVH.LAYOUT_ID ->
                        onboardingController.addRect(OnboardingViewType.HEADER, width, view)
                    TopExpressOutcomeVH.LAYOUT_ID ->
                        outcomes.add(view)
                    TopExpressAddToBetSlipVH.LAYOUT_ID -> {
                        onboardingController.addRect(
                            OnboardingViewType.OUTCOMES, width, *outcomes.toTypedArray()
                        )
                        outcomes.clear()
                    }
                }
            }
        }
    }

    private fun onReadyForOnBoarding() {
        if (onboardingController.isPrepared()) {
            // Only the first tab registers the listener, so later tabs never report rects.
            if (viewModel.isFirstTab) {
                val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Collect the rects once, after the first layout while visible.
                        if (visibility == View.VISIBLE) {
                            loadViewRects()
                            // Removal happens only after a visible layout; while the view stays
                            // hidden, the listener keeps firing on every layout.
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
                viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }
    }

    private fun showTopExpressInfo(view: View) {
        val tip = buildStandardOnboardingTip(
            context = context,
            lifecycleOwner = LifecycleOwner { lifecycle },
            normalBackgroundResId = R.color.colorPrimary,
            textColorResId = R.color.colorWhite,
            textResId = R.string.top_express_info_popup,
            arrowOrientation = OnboardingTip.ArrowOrientation.TOP,
            widthMultiplier = 0.9f
        )
        betCountInfo = tip
        // If the builder returns null, no tip is shown, but the click is still logged below.
        tip?.showAlignBottom(view)
        viewModel.logInfoClick()
    }

    internal fun bind(sportId: String, onExpressLoaded: () -> Unit) {
        this.onExpressLoaded = onExpressLoaded
        // The component must be initialised with the sport tabs lifecycle before initSelf;
        // requireNotNull throws IllegalArgumentException if that lifecycle is null.
        TopExpressComponent.viewComponents.topExpressExpressesComponent
            .componentFor(SportKey(sportId))
            .initComponent(
                requireNotNull(TopExpressComponent.viewComponents.topExpressSportTabsComponent.lifecycle)
            )
        TopExpressComponent.viewComponents.topExpressExpressesComponent
            .componentFor(SportKey(sportId))
            .initSelf(this)
    }

    override fun bind(data: List<TopExpressUiModel>) {
        topExpressAdapter.submitList(data)
        // The view model is told the data is ready before the caller's loaded callback runs.
        viewModel.dataIsReady()
        onExpressLoaded()
    }

    override fun onViewModelReady(viewModel: TopExpressExpressesViewModel) {
        this.viewModel = viewModel
        topExpressAdapter = TopExpressAdapter(
            { button -> viewModel.addToBetSlip(button) },
            { showTopExpressInfo(it) },
            { onReadyForOnBoarding() }
        )
        adapter = topExpressAdapter
        // Every emission of topExpress goes through bind(data), so each update resubmits the whole
        // list.
        viewModel.topExpress.observe { bind(it) }
    }
}
