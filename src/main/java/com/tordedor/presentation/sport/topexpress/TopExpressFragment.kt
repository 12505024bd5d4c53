/*
 * Hosts the top parlays screen inside a fragment. onViewCreated connects the TopExpressView to
 * navigation, the sport tabs component and an onboarding overlay owned by the activity, and it
 * sets up the toolbar. Back presses go first to the view, which can close the onboarding.
 */
package com.tordedor.presentation.sport.topexpress

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.views.bottomnavigation.NavigationButton
import listeners.BackClickListener
import pm.tech.sport.topexpress.TopExpressComponent
import pm.tech.sport.topexpress.ui.TopExpressView
import pm.tech.sport.topexpress.ui.onboarding.TopExpressOnboardingView

class TopExpressFragment : NewBaseFragment(R.layout.fragment_top_express) {

    companion object {
        const val TOOLBAR_TITLE_CONTENT_DESCRIPTION = "Title Top Parlays"

        fun newInstance() = TopExpressFragment()
    }

    /**
     * The result of dismissOnboarding is returned unchanged, so that view decides whether this
     * fragment consumes the back press.
     */
    override fun handleBackPress(): Boolean =
        requireView().findViewById<TopExpressView>(R.id.topExpressView).dismissOnboarding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leaving to the main page switches the bottom navigation to the TOP tab.
        requireView().findViewById<TopExpressView>(R.id.topExpressView).goToMainPage = {
            globalNavigatorFactory.navigator.openBottomNavigationTab(NavigationButton.TOP, false)
        }
        TopExpressComponent.viewComponents.topExpressSportTabsComponent.initComponent(this)

        // The onboarding view is looked up in the activity's layout, not the fragment's. It is
        // null when the fragment is detached or the activity has no such view.
        val onBoardingView = activity?.findViewById<TopExpressOnboardingView>(R.id.topExpressOnboardingView)
        requireView().findViewById<TopExpressView>(R.id.topExpressView).init(this, onBoardingView)

        // The toolbar receives a fixed, untranslated content description instead of the localized
        // title string.
        requireView().findViewById<Toolbar>(R.id.toolbar).contentDescription =
            TOOLBAR_TITLE_CONTENT_DESCRIPTION
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackClickListener(this))
        requireView().findViewById<TextView>(R.id.tvToolbarTitle).setText(R.string.Top_Parlays)
    }
}
