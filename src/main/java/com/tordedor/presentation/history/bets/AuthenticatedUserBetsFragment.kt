/*
 * Shows the signed-in user's bet history and connects it to its presenter. The presenter is
 * attached when the view is created and detached when it is destroyed.
 */
package com.tordedor.presentation.history.bets

import android.os.Bundle
import android.view.View

import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment

import javax.inject.Inject

class AuthenticatedUserBetsFragment : NewBaseFragment(R.layout.fragment_authenticated_user_bets), AuthenticatedUserBetsView {

    companion object {
        fun newInstance() = AuthenticatedUserBetsFragment()
    }

    @Inject lateinit var presenter: AuthenticatedUserBetsPresenter

    override fun onDestroyView() {
        presenter.detachView(false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before attachView, because the lateinit presenter throws if it is read before
        // injection.
        applicationComponent.inject(this)
        presenter.attachView(this)

        (view as? BetHistoriesPageView)?.run {
            // Bet events from the page view go straight to the presenter.
            init(this@AuthenticatedUserBetsFragment, presenter::handleBetsEvent)
        }
    }
}
