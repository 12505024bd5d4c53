/*
 * Shows one sport's line in a RecyclerView fed by SportLinePresenter, with a time-filter bar. The
 * sport key and an optional starting filter come from the arguments set by newInstance. In
 * onViewCreated, the presenter gets the key and the view, then starts both subscriptions. After
 * that, the time-filter component and view are set up for the same key. Rows come in two kinds:
 * event rows open event detail in the current tab, and category rows open a category page. The
 * presenter then moves the screen between loading, content, error and cleared states.
 */
package com.tordedor.presentation.sport.live.eventslist

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordedor.R
import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.ui.MixedContentAdapter
import com.tordedor.presentation.base.ui.NewBaseFragment
import kotlinx.android.synthetic.main.fragment_sport_line.*
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.holderproviders.CategoriesViewHolderProvider
import pm.tech.sport.common.ui.line.holderproviders.LineEventViewHolderProvider
import javax.inject.Inject

/**
 * One sport's page of the line: its time filters, and its events under the chosen one (the
 * prematch filter without a time range lists the sport's categories, which open their page).
 */
@FlowPreview
@ExperimentalCoroutinesApi
class SportLineFragment : NewBaseFragment(R.layout.fragment_sport_line), SportLineView {

    @Inject
    lateinit var presenter: SportLinePresenter

    /**
     * A missing SPORT_KEY_EXTRA makes !! throw on first use.
     */
    private val sportKey: SportKey by lazy { SportKey(requireArguments().getString(SPORT_KEY_EXTRA)!!) }

    /**
     * Built when the fragment is constructed. The lambdas read globalNavigatorFactory only when a
     * row is tapped, not here. Event rows use OutcomeNavigationPlace.LIVE both for the holder and
     * for navigation.
     */
    private val eventsAdapter = MixedContentAdapter(
        listOf(
            LineEventViewHolderProvider(OutcomeNavigationPlace.LIVE) {
                globalNavigatorFactory.navigator.openEventDetailInCurrentTab(it, OutcomeNavigationPlace.LIVE)
            },
            CategoriesViewHolderProvider { category, tournament ->
                globalNavigatorFactory.navigator.openCategoryDetail(category, tournament)
            }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvSportEvents.layoutManager = LinearLayoutManager(requireContext())
        rvSportEvents.adapter = eventsAdapter
        // The presenter gets the key and the view before either subscription starts.
        presenter.sportKey = sportKey
        presenter.attachView(this)
        presenter.subscribeToTimeFilterChange(sportKey)
        presenter.subscribeToLine(sportKey)
        SportComponent.viewComponents.timeFiltersComponent.componentFor(sportKey).initComponent(this)
        // The starting filter may be null, as newInstance allows.
        timeFiltersView.init(sportKey, requireArguments().getString(TIME_FILTER_EXTRA))
    }

    override fun onDestroyView() {
        presenter.detachView(false)
        super.onDestroyView()
    }

    /**
     * Also switches the screen to the content state, so a list always ends up visible.
     */
    override fun showEvents(items: List<Any>) {
        eventsAdapter.submitList(items)
        showContent()
    }

    override fun showLoading() {
        pbLoading.isVisible = true
        // The list is not hidden, so earlier rows stay on screen under the spinner.
        llError.isVisible = false
    }

    override fun showContent() {
        pbLoading.isVisible = false
        llError.isVisible = false
        rvSportEvents.isVisible = true
    }

    override fun showError(errorUIModel: ErrorUIModel?, isErrorEmpty: Boolean) {
        pbLoading.isVisible = false
        rvSportEvents.isVisible = false
        llError.isVisible = true
        errorUIModel?.let {
            // A null icon becomes resource 0, which leaves the ImageView with no image. A null
            // errorUIModel keeps the icon and title from an earlier error.
            ivErrorIcon.setImageResource(it.icon ?: 0)
            tvErrorTitle.text = it.title
        }
    }

    override fun clearContent() {
        // Only empties the adapter. Visibility of the list, spinner and error stays as it was.
        eventsAdapter.submitList(emptyList())
    }

    /**
     * Live and time-range filters show a bar above the list, which the list makes room for.
     */
    override fun changePadding(shouldDisplayPadding: Boolean) {
        // For example, true gives a top padding of margin_standard in pixels, and false gives 0.
        rvSportEvents.updatePadding(
            top = if (shouldDisplayPadding) resources.getDimensionPixelSize(R.dimen.margin_standard) else 0
        )
    }

    companion object {
        private const val SPORT_KEY_EXTRA = "SPORT_KEY_EXTRA"
        private const val TIME_FILTER_EXTRA = "TIME_FILTER_EXTRA"

        fun newInstance(sportKey: SportKey, timeFilter: String?): Fragment =
            SportLineFragment().apply {
                arguments = Bundle().apply {
                    // Only the key's id string is stored; sportKey rebuilds the SportKey from it.
                    putString(SPORT_KEY_EXTRA, sportKey.id)
                    putString(TIME_FILTER_EXTRA, timeFilter)
                }
            }
    }
}
