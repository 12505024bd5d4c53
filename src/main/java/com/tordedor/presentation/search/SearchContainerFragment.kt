/*
 * Hosts one of two search screens in a child container, picking the pari search flow when
 * PariSearchAvailabilityProvider.isSearchAvailable() returns true and the older search flow
 * otherwise. onViewCreated initialises the matching component with a callback that turns its
 * events into navigator calls, then swaps in that flow's fragment. onDestroyView destroys the same
 * component. Search start and end analytics go through the same branch on resume, pause, show and
 * hide, and carry the screen id stored in the arguments.
 */
package com.tordedor.presentation.search

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.tordedor.R
import com.tordedor.common.extensions.hideKeyboard
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.views.bottomnavigation.NavigationButton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import pm.tech.sport.common.OutcomeNavigationPlace
import tech.pm.ams.parisearch.domain.provider.ExternalAnalyticsProvider
import tech.pm.ams.parisearch.domain.provider.PariSearchAvailabilityProvider
import tech.pm.ams.parisearch.presentation.di.PariSearchComponent
import tech.pm.ams.parisearch.presentation.di.PariSearchEvent
import tech.pm.ams.parisearch.presentation.main.PariSearchMainFragment
import tech.pm.ams.search.SearchComponent
import tech.pm.ams.search.SearchEvent
import tech.pm.ams.search.data.analytics.entity.SearchEndEvent
import tech.pm.ams.search.data.analytics.entity.SearchStartEvent
import tech.pm.ams.search.ui.SearchFragment

@FlowPreview
@ExperimentalCoroutinesApi
class SearchContainerFragment :
    NewBaseFragment(R.layout.ams_container_fragment) {

    /**
     * Created on first use, which is in whichever lifecycle callback first takes the pari search
     * branch, and kept for the fragment's lifetime.
     */
    val externalAnalyticsProvider by lazy { ExternalAnalyticsProvider() }

    /**
     * Queried at view creation, at view destruction and in every analytics callback, so pairing
     * each component's init with its destroy depends on this returning the same answer for the
     * whole life of the view.
     */
    val pariSearchAvailabilityProvider by lazy { PariSearchAvailabilityProvider() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        if (pariSearchAvailabilityProvider.isSearchAvailable()) {
            PariSearchComponent.init { event ->
                when (event) {
                    is PariSearchEvent.OnCustomUri -> {
                        // The keyboard is hidden before leaving search; the URI then opens under
                        // the SUPPER_MENU tab without clearing that tab.
                        hideKeyboard()
                        globalNavigatorFactory.navigator.handleCustomScheme(event.uri, isClearTab = false, tab = NavigationButton.SUPPER_MENU)
                    }
                    is PariSearchEvent.OnSearchEditTextClicked -> {
                        // Tapping the search field closes any open quick bet.
                        globalNavigatorFactory.navigator.closeQuickBet()
                    }
                }
            }
           // The component's init call runs before its fragment is added, so the callback is
           // already registered when the fragment appears.
           replaceContentFragment(PariSearchMainFragment.newInstance())

        } else {
            SearchComponent.init { event ->
                when (event) {
                    is SearchEvent.OnEventViewHolderEvent -> {
                        hideKeyboard()
                        // The event opens in the current tab, with SEARCH recorded as the place it
                        // was opened from.
                        globalNavigatorFactory.navigator.openEventDetailInCurrentTab(
                            key = event.eventKey,
                            sourceOpening = OutcomeNavigationPlace.SEARCH
                        )
                    }

                    is SearchEvent.OnSearchEditTextClicked -> {
                        globalNavigatorFactory.navigator.closeQuickBet()
                    }
                }
            }
            replaceContentFragment(SearchFragment.newInstance())
        }
    }

    /**
     * Swaps whatever is in search_root inside this fragment's own child manager and records the
     * swap on the child back stack without a name; commit applies it asynchronously.
     */
    fun replaceContentFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.search_root, fragment)
            .addToBackStack(null)
            .commit()
    }
    companion object {

        /**
         * The enum's string is stored under SCREEN_ID, for example LIVE stores "live", which the
         * start events later send. With no id the key holds null, so getString returns null and
         * the start event carries null.
         */
        fun newInstance(id: SearchOpenScreenId? = null) = SearchContainerFragment().also {
            it.arguments = bundleOf(
                "SCREEN_ID" to id?.stringValue
            )
        }
    }

    /**
     * The component is torn down before super.onDestroyView, choosing it by the same check that
     * chose it in onViewCreated.
     */
    override fun onDestroyView() {
        if (pariSearchAvailabilityProvider.isSearchAvailable()) {
            PariSearchComponent.destroy()
        } else {
            SearchComponent.destroy()
        }
        super.onDestroyView()
    }

    /**
     * Rotation follows the full sensor again once the base class reports this fragment paused.
     */
    override fun onFragmentPaused() {
        super.onFragmentPaused()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    /**
     * Locks the activity to portrait while the base class reports this fragment resumed.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * A hidden fragment already sent its end event from onHiddenChanged(true), so the end event is
     * skipped here to avoid sending it twice.
     */
    override fun onPause() {
        if (!this.isHidden) {
            if (pariSearchAvailabilityProvider.isSearchAvailable()) {
                externalAnalyticsProvider.sendSearchEndEvent()
            } else {
                SearchComponent.handleExternalAnalytics(SearchEndEvent)
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // A fragment resumed while hidden sends no start here; it sends the start event when
        // onHiddenChanged(false) shows it.
        if (!this.isHidden) {
            if (pariSearchAvailabilityProvider.isSearchAvailable()) {
                externalAnalyticsProvider.sendSearchStartEvent(arguments?.getString("SCREEN_ID"))
            } else {
                SearchComponent.handleExternalAnalytics(SearchStartEvent(arguments?.getString("SCREEN_ID")))
            }
        }
    }

    /**
     * Together with onPause and onResume, this keeps start and end events around the time the
     * fragment is both resumed and shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            if (pariSearchAvailabilityProvider.isSearchAvailable()) {
                externalAnalyticsProvider.sendSearchEndEvent()
            } else {
                SearchComponent.handleExternalAnalytics(SearchEndEvent)
            }
        } else {
            if (pariSearchAvailabilityProvider.isSearchAvailable()) {
                externalAnalyticsProvider.sendSearchStartEvent(arguments?.getString("SCREEN_ID"))
            } else {
                SearchComponent.handleExternalAnalytics(SearchStartEvent(arguments?.getString("SCREEN_ID")))

            }
        }
        super.onHiddenChanged(hidden)
    }

}
