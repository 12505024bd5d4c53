package com.tordedor.presentation.launch

import com.tordedor.presentation.base.view.IView

interface LaunchScreenView : IView {

    fun showAnimation()

    /**
     * Called once the launch info is in; needToForceUpdate sends the user to the update screen.
     */
    fun routeToNextScreen(needToForceUpdate: Boolean)

    fun onUpdateInfoError(throwable: Throwable)

    fun openVpnPrompt()
}
