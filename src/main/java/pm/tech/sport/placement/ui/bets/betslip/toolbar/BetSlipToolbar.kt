/*
 * Renders the bet slip's bottom-sheet header and uses it to drive the sheet. Clicks on the header
 * or its action icon change the state of the attached BottomSheetBehavior. animateToolbarIn and
 * animateToolbarOut restyle the header for the expanded or collapsed sheet and record that look in
 * toolbarState, which the click handlers and title updates read. Title data comes from the view
 * model's titleLiveData once onViewModelReady delivers it. behavior must be assigned before any
 * click reaches the handlers.
 */
package pm.tech.sport.placement.ui.bets.betslip.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple
import pm.tech.sport.placement.ui.bets.BetDialogsProvider
import pm.tech.sport.placement.ui.bets.betslip.toolbar.BetSlipToolbar.ToolbarState.TOOLBAR_STATE_COLLAPSED
import pm.tech.sport.placement.ui.bets.betslip.toolbar.BetSlipToolbar.ToolbarState.TOOLBAR_STATE_EXPANDED

class BetSlipToolbar @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr),
        ViewModelOwner<BetSlipToolbarViewModel>, DelayedLifecycleOwner by simple() {

    /**
     * Records which look the header last took; toolbarState is set only by animateToolbarIn and
     * animateToolbarOut.
     */
    enum class ToolbarState {
        TOOLBAR_STATE_COLLAPSED,
        TOOLBAR_STATE_EXPANDED
    }

    @ColorInt
    private var expandedBackgroundColor: Int = 0

    @ColorInt
    private var collapsedBackgroundColor: Int = 0

    /**
     * Null until onViewModelReady runs, so deleting and the collapse-time title refresh do nothing
     * before then.
     */
    @Suppress("PropertyName")
    internal var viewModel: BetSlipToolbarViewModel? = null

    /**
     * Starts collapsed; the null branch in the click handler does nothing.
     */
    private var toolbarState: ToolbarState? = TOOLBAR_STATE_COLLAPSED

    private var isEditModeShown = false

    init {
        // Inflation must come first, because every findViewById below and in initListeners needs
        // the inflated children.
        FrameLayout.inflate(getContext(), R.layout.toolbar_bet_slip, this)

        // Width fills the parent; height is the bottom_sheet_padding dimension.
        layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelOffset(R.dimen.bottom_sheet_padding))

        val ivActionMultiTask = findViewById<ImageView>(R.id.ivActionMultiTask)
        // The icon starts dark, which matches the collapsed style that animateToolbarOut applies.
        changeImageTint(ivActionMultiTask, R.color.backgroundBlack)

        // Each colour keeps its current value, 0, when its attribute is missing, and the array is
        // recycled right after reading.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BetSlipToolbar, defStyleAttr, 0)
        typedArray.apply {
            expandedBackgroundColor = getColor(R.styleable.BetSlipToolbar_expandedBackgroundColor, expandedBackgroundColor)
            collapsedBackgroundColor = getColor(R.styleable.BetSlipToolbar_collapsedBackgroundColor, collapsedBackgroundColor)
        }.recycle()

        initListeners()

        // Hands the fully built view, with layout and listeners in place, to the toolbar
        // component; the view model arrives separately in onViewModelReady.
        BetsComponent.viewComponents.betSlipToolbarComponent.initSelf(this)
    }

    /**
     * MULTIPLY combines the colour with the icon's pixels, so transparent areas of the icon stay
     * transparent.
     */
    private fun changeImageTint(imageView: ImageView, @ColorRes color: Int) {
        imageView.setColorFilter(ContextCompat.getColor(imageView.context, color), PorterDuff.Mode.MULTIPLY)
    }

    private fun initListeners() {
        val ivActionMultiTask = findViewById<ImageView>(R.id.ivActionMultiTask)
        ivActionMultiTask.setSafeOnClickListener {
            // Toggles the sheet: collapsed expands it, while expanded collapses it and logs the
            // betslip close.
            when (toolbarState) {
                TOOLBAR_STATE_COLLAPSED -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
                TOOLBAR_STATE_EXPANDED -> {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    BetsComponent.internal.userBetsAnalyticsEventManager.logCloseBetslip()
                }
                null -> Unit
            }
        }

        // A tap anywhere on the header can only open a collapsed sheet; closing needs the icon.
        setSafeOnClickListener {
            if (toolbarState == TOOLBAR_STATE_COLLAPSED) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        findViewById<ImageView>(R.id.ivActionDelete)?.setOnClickListener(::onDeleteClick)
    }

    /**
     * Must be assigned before any click handler runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<*>

    /**
     * The callback given to the clear-all dialog calls deleteAll; if no view model has arrived
     * yet, it does nothing.
     */
    private fun onDeleteClick(view: View) {
        BetDialogsProvider.buildClearAllOutcomesDialog(context) {
            viewModel?.deleteAll()
        }.show()
    }

    @SuppressLint("StringFormatMatches")
    private fun setCollapsedToolbarTitle(betSlipTitleUiModel: BetSlipTitleUiModel) {
        if (toolbarState != TOOLBAR_STATE_EXPANDED && betSlipTitleUiModel.outcomeCount > 0) {
            findViewById<TextView?>(R.id.tvToolbarTitle)?.apply {
                setTextColor(ContextCompat.getColor(this.context, R.color.textColorBlack))
                // A non-null outcomeName wins; otherwise the plural form is chosen and formatted
                // by outcomeCount, so 3 picks the quantity-3 form with 3 inserted.
                text = betSlipTitleUiModel.outcomeName ?: resources.getQuantityString(
                        R.plurals.betslip_title_outcome,
                        betSlipTitleUiModel.outcomeCount,
                        betSlipTitleUiModel.outcomeCount
                )
            }

            findViewById<TextView?>(R.id.tvToolbarSubtitle)?.apply {
                // A null subtitle or coefficient becomes an empty string in the format arguments.
                text = this@BetSlipToolbar.resources.getString(
                    R.string.subtitle_betslip,
                    betSlipTitleUiModel.subtitle ?: "",
                    betSlipTitleUiModel.coefficient?.toString() ?: ""
                )
            }
        }
    }

    private fun setEditMode(isActive: Boolean) {
        isEditModeShown = isActive
        findViewById<ImageView?>(R.id.ivActionDelete)?.visibility = if (isActive) View.VISIBLE else View.GONE
        findViewById<ImageView?>(R.id.ivActionMultiTask)?.visibility = if (isActive) View.GONE else View.VISIBLE
    }

    @Suppress
    internal fun animateToolbarIn(slideOffset: Float) {
        val alpha = calculateAlpha(slideOffset)
        // Set early, so title updates that arrive later are ignored until animateToolbarOut runs.
        toolbarState = ToolbarState.TOOLBAR_STATE_EXPANDED

        findViewById<TextView?>(R.id.tvToolbarTitle)?.apply {
            setTextColor(ContextCompat.getColor(this.context, R.color.textColorWhite))
            setText(R.string.betslip)
            this.alpha = alpha
            this.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        }
        findViewById<TextView?>(R.id.tvToolbarSubtitle)?.apply {
            visibility = View.GONE
        }

        findViewById<ImageView?>(R.id.ivActionMultiTask)?.apply {
            setImageResource(R.drawable.ic_close)
            changeImageTint(this, R.color.backgroundWhite)
            this.alpha = alpha
        }

        findViewById<ImageView>(R.id.ivActionDelete).visibility = View.VISIBLE
    }

    @Suppress
    internal fun animateToolbarOut(slideOffset: Float) {
        val alpha = calculateAlpha(slideOffset)
        // Must come before the title refresh below, because setCollapsedToolbarTitle ignores
        // models while the state is expanded.
        toolbarState = ToolbarState.TOOLBAR_STATE_COLLAPSED

        // Reapplies the latest title model, which may have changed while the sheet was expanded;
        // nothing happens if the view model or its value is missing.
        viewModel?.let {
            it.titleLiveData?.let { liveData ->
                liveData.value?.let { betSlipTitleUiModel ->
                    setCollapsedToolbarTitle(betSlipTitleUiModel)
                }
            }
        }

        findViewById<TextView?>(R.id.tvToolbarTitle)?.apply {
            this.alpha = alpha
            // NO_GRAVITY undoes the centring that animateToolbarIn applied.
            this.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY)
        }

        findViewById<TextView?>(R.id.tvToolbarSubtitle)?.apply {
            visibility = View.VISIBLE
        }

        findViewById<ImageView?>(R.id.ivActionMultiTask)?.apply {
            changeImageTint(this, R.color.backgroundBlack)
            setImageResource(R.drawable.ic_arrow_up)
            this.alpha = alpha
        }

        findViewById<ImageView>(R.id.ivActionDelete).visibility = View.GONE
    }

    /**
     * Maps the sheet offset to a V-shaped fade that is 1 at either end and 0 at the midpoint: 0.75
     * gives 0.5, 0.2 gives 0.6, and 0.5 gives 0. Only NaN fails all three comparisons, and it
     * falls through to 1.
     */
    private fun calculateAlpha(slideOffset: Float): Float {
        val alpha: Float
        if (slideOffset > 0.5F) {
            alpha = slideOffset * 2 - RESTORE_OFFSET
        } else if (slideOffset < 0.5F) {
            alpha = RESTORE_OFFSET - slideOffset * 2
        } else if (slideOffset == 0.5F) {
            alpha = HIDE_OFFSET
        } else {
            alpha = RESTORE_OFFSET
        }

        return alpha
    }

    /**
     * Keeps the view model for later calls and updates the collapsed title on each titleLiveData
     * emission.
     */
    override fun onViewModelReady(viewModel: BetSlipToolbarViewModel) {
        this.viewModel = viewModel
        viewModel.run {
            titleLiveData.observe {
                setCollapsedToolbarTitle(it)
            }
        }
    }

    private companion object {
        // Alpha
        private const val HIDE_OFFSET = 0f
        private const val HIDE_RESTORE_OFFSET = .5f
        private const val RESTORE_OFFSET = 1F
    }

}
