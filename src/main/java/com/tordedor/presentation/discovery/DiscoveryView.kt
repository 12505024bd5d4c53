/*
 * Screen contract that DiscoveryPresenter drives: it shows the fetched page, passes script
 * commands into it, opens app screens and toggles toolbar buttons and dialogs.
 */
package com.tordedor.presentation.discovery

import android.net.Uri
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.domain.discovery.ButtonType
import com.tordedor.presentation.base.view.IView

interface DiscoveryView : IView {
    fun openService(discoveryServices: DiscoveryServices, absolutePath: String?)
    /**
     * data is the page markup from the repository; baseUrl is the service URL the presenter builds
     * from the base URL, service name and path.
     */
    fun showWebView(data: String, baseUrl: String)
    fun sendCommand(command: String)
    fun openCountry()
    fun openChampionship()
    fun openEventDetails()
    fun openSport()
    fun openDeposit()
    fun openWithdraw()
    fun handleCustomScheme(uri: Uri)
    fun openAbsolutePath(url: String)
    fun openQuickBet()
    fun close()
    fun showUserBonus()
    fun showNotInternetConnection()
    fun showServerError()
    fun openTop()
    fun showLive()
    fun changeToolbarVisibility(isShown: Boolean)
    fun showPrematch()
    /**
     * Called from init with the service's name.
     */
    fun initEventListener(serviceName: String)
    fun initTitle(title: String)
    fun hideBackButton()
    /**
     * callbackMessage is the response carried by the ShowBackButton event.
     */
    fun showBackButton(callbackMessage: String, buttonType: ButtonType)
    fun showPrimaryButton(title: String, callbackMessage: String)
    fun hidePrimaryButton()
    fun hideAppBar()
    fun showNotificationDialog(content: String)
    fun showErrorDialog(content: String)
    fun finishDiscoveryFragment()
    fun openLoginScreen()
}
