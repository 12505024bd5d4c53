/*
 * Hosts fullscreen screens above the rest of the UI. It passes open commands and back presses to a
 * router that manages its child fragments, and the router shows or hides this fragment's view.
 */
package com.tordedor.presentation.navigation.fullscreen

import android.os.Bundle
import android.view.View
import com.tordedor.R
import com.tordedor.common.extensions.hide
import com.tordedor.common.extensions.show
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.navigation.NavigationCommand
import com.tordedor.presentation.navigation.OpenFullscreenFragment

class FullscreenNavigationFragment : NewBaseFragment(R.layout.fragment_fullscreen_navigation), Container {

    companion object {

        val TAG: String = FullscreenNavigationFragment::class.java.simpleName

        fun newInstance(): FullscreenNavigationFragment {
            return FullscreenNavigationFragment()
        }
    }

    override val containerId: Int = R.id.fullscreen_container

    /**
     * Lazy, so the router is built on first use, with this fragment as its container.
     */
    private val navigationRouter by lazy { FullscreenNavigationRouter(this, childFragmentManager) }

    override fun handleBackPress(): Boolean {
        return navigationRouter.onBackPress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts hidden, and the router shows it when a fragment is opened.
        view.hide()
    }

    override fun hide() {
        view?.hide()
    }

    override fun show() {
        view?.show()
    }

    /**
     * Only open-fullscreen commands act here, and any other command is ignored.
     */
    fun handleCommand(command: NavigationCommand) {
        when (command) {
            is OpenFullscreenFragment -> navigationRouter.openFragment(command)
            else -> Unit
        }
    }
}
