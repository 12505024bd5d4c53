/*
 * Hosts the My Bets screen and switches its content as UserBetsPresenter directs. The presenter is
 * injected and attached in onViewCreated, then calls back to show a child
 * AuthenticatedUserBetsFragment for logged-in users, or errorView when logged out or offline.
 * While resumed, the activity is locked to portrait, and each resume also notifies the presenter.
 */
package com.tordedor.presentation.history.bets

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import com.tordedor.R
import com.tordedor.common.extensions.hide
import com.tordedor.common.extensions.isCasinoBuild
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.common.extensions.show
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.views.ErrorView
import com.tordedor.views.bottomnavigation.NotificationCenterUiModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_user_bets.*

class UserBetsFragment : NewBaseFragment(R.layout.fragment_user_bets), UserBetsView {

    companion object {

        const val TOOLBAR_TITLE_CONTENT_DESCRIPTION = "Title My Bets"

        fun newInstance() = UserBetsFragment()
    }

    @Inject
    lateinit var presenter: UserBetsPresenter

    // Undoes the portrait lock set on resume, so other screens can rotate freely again.
    override fun onFragmentPaused() {
        super.onFragmentPaused()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before attachView, since presenter is lateinit and is only set by this
        // injection.
        applicationComponent.inject(this)

        presenter.attachView(this)

        tvToolbarTitle.contentDescription = TOOLBAR_TITLE_CONTENT_DESCRIPTION
        tvToolbarTitle.setText(R.string.my_bets)

        // Casino builds show a back arrow that goes back through the activity, with toolbar
        // padding cleared.
        if (isCasinoBuild()) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolbarLayout.setPadding(0, 0, 0, 0)
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        }

        notificationCenterView.setSafeOnClickListener {
            // The presenter's logging method is passed as a callback, so the open is logged by the
            // navigator rather than here.
            globalNavigatorFactory.navigator.openNotificationCenter(presenter::logNotificationCenterOpen)
        }
    }

    override fun setNotificationCenterEnable(enable: Boolean) {
        notificationCenterView.isVisible = enable
    }

    override fun showForLoggedInUser() {
        errorView.hide()
        container.show()
        val fragment = AuthenticatedUserBetsFragment.newInstance()
        // Each call replaces whatever child is in the container with a fresh
        // AuthenticatedUserBetsFragment; state loss is allowed so the swap does not throw if state
        // was already saved.
        childFragmentManager.beginTransaction()
            .replace(tech.pm.config.R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    override fun showForNotLoggedInUser() {
        // Removes every child fragment, so the authenticated list cannot linger behind the
        // not-logged-in error.
        childFragmentManager.commit(allowStateLoss = true) {
            childFragmentManager.fragments.forEach {
                remove(it)
            }
        }
        container.hide()
        errorView.show()
        errorView.setType(ErrorView.ErrorType.NOT_LOGGED_IN_FOR_BETS)
        errorView.setOnClickListener {
            globalNavigatorFactory.navigator.openLogin()
        }
    }

    // Leaves child fragments in place and only hides the container, unlike showForNotLoggedInUser.
    override fun showNoInternetError() {
        container.hide()
        errorView.show()
        errorView.setType(ErrorView.ErrorType.NO_INTERNET)
    }

    override fun updateNotificationCenterIcon(uiModel: NotificationCenterUiModel) {
        notificationCenterView.update(uiModel)
    }
}
