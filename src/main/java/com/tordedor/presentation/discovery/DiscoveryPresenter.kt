/*
 * Shows one discovery service in a web page and connects the page's script with the rest of the
 * app. init must come first: it stores the service and path, gives the controller the service and
 * handleDiscoveryEvent as its callback, and starts the view's event listener. loadService then
 * fetches the page markup and hands it to the view with a URL built from the stored base URL.
 * Script messages reach the controller on the main thread, and the events it raises become view
 * calls. onResume and onPause switch the socket connection off and back on while the service is on
 * screen.
 */
package com.tordedor.presentation.discovery

import android.content.Context
import com.tordedor.app.work.DiscoveryOnPauseRequestWorker
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.di.UserAgentProvider
import com.tordedor.data.discovery.DiscoveryHtmlRepository
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.common.LoginEventPublisher
import com.tordedor.domain.common.LogoutEventPublisher
import com.tordedor.domain.discovery.AbsolutePathRedirect
import com.tordedor.domain.discovery.ChampionshipScreenRedirect
import com.tordedor.domain.discovery.ChangeToolbarVisibility
import com.tordedor.domain.discovery.CloseCoinEvent
import com.tordedor.domain.discovery.CountryScreenRedirect
import com.tordedor.domain.discovery.CustomSchemeRedirect
import com.tordedor.domain.discovery.DepositScreenRedirect
import com.tordedor.domain.discovery.DiscoveryController
import com.tordedor.domain.discovery.DiscoveryEvent
import com.tordedor.domain.discovery.EventDetailScreenRedirect
import com.tordedor.domain.discovery.ExecuteJsCode
import com.tordedor.domain.discovery.HidePrimaryButton
import com.tordedor.domain.discovery.HideSecondaryButton
import com.tordedor.domain.discovery.LiveScreenRedirect
import com.tordedor.domain.discovery.OpenLoginScreen
import com.tordedor.domain.discovery.PrematchScreenRedirect
import com.tordedor.domain.discovery.QuickBetScreenRedirect
import com.tordedor.domain.discovery.ServiceToServiceRedirect
import com.tordedor.domain.discovery.ShowBackButton
import com.tordedor.domain.discovery.ShowCommonError
import com.tordedor.domain.discovery.ShowNotification
import com.tordedor.domain.discovery.ShowPrimaryButton
import com.tordedor.domain.discovery.SportScreenRedirect
import com.tordedor.domain.discovery.TopScreenRedirect
import com.tordedor.domain.discovery.UpdateTitle
import com.tordedor.domain.discovery.UpdateUserBalance
import com.tordedor.domain.discovery.UserBonusScreenRedirect
import com.tordedor.domain.discovery.WithDrawScreenRedirect
import com.tordedor.domain.socket.ChangeConnectionStateEvent
import com.tordedor.domain.socket.ChangeSocketConnectionStateUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.utils.ConnectionsManager
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * A Discovery service (casino, live casino, games ...): its page is fetched from the server and
 * shown in the fragment's web view; the page's requests come back through [handleEvent] to the
 * [DiscoveryController], whose answers and navigation commands reach the view here.
 */
class DiscoveryPresenter @Inject constructor(
    private val connectionsManager: ConnectionsManager,
    private val context: Context,
    private val discoveryHtmlRepository: DiscoveryHtmlRepository,
    private val changeSocketConnectionStateUseCase: ChangeSocketConnectionStateUseCase,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val logoutEventPublisher: LogoutEventPublisher,
    private val loginEventPublisher: LoginEventPublisher,
    private val discoveryController: DiscoveryController,
    private val configRepository: ConfigRepository,
    private val userAgentProvider: UserAgentProvider
) : BaseRxPresenter<DiscoveryView>() {

    /**
     * Set only by init; calling loadService before init throws because the property is
     * uninitialized.
     */
    private lateinit var services: DiscoveryServices
    /**
     * Optional tail appended to the service URL; null adds nothing.
     */
    private var path: String? = null
    /**
     * Becomes true only after a page was fetched, so failed and offline attempts leave the next
     * call free to fetch.
     */
    private var isLoaded = false

    override fun getTag(): String = "DiscoveryPresenter"

    fun getUserAgent(): String = userAgentProvider.provide()

    fun init(discoveryServices: DiscoveryServices, discoveryPath: String?) {
        services = discoveryServices
        path = discoveryPath
        discoveryController.services = discoveryServices
        // The controller reports its events through this reference, which is how they reach
        // handleDiscoveryEvent.
        discoveryController.nativeCommandRunnable = ::handleDiscoveryEvent
        view?.initEventListener(discoveryServices.serviceName)
    }

    /**
     * Fetches and shows the service's page; a page already shown is fetched again only when
     * [force] is set.
     */
    fun loadService(force: Boolean = false) {
        // A second call after a successful load returns here unless force is true, as
        // onTryAgainClicked passes.
        if (isLoaded && !force) return
        // Offline, nothing is fetched and isLoaded stays false.
        if (!connectionsManager.isThereInternetConnection()) {
            view?.showNotInternetConnection()
            return
        }
        // For stored base URL B, service name casino and path /slots this gives
        // B/service-discovery/service/casino/slots.
        val baseUrl = "${sharedPreferencesRepository.baseUrl}/service-discovery/service/${services.serviceName}" +
            path.orEmpty()
        // The page is requested by service name only; the path affects just the base URL handed to
        // the view.
        discoveryHtmlRepository.getHtml(services.serviceName)
            .observeOn(AndroidSchedulers.mainThread())
            .safeSubscribe({
                isLoaded = true
                view?.showWebView(it, baseUrl)
            }, {
                // The failure goes to the base presenter's onError before the view shows its
                // server error.
                onError(it)
                view?.showServerError()
            })
    }

    /**
     * Forces a fetch even when a page is already shown.
     */
    fun onTryAgainClicked() = loadService(true)

    /**
     * A message from the page's script, which runs off the main thread.
     */
    fun handleEvent(event: String) {
        // scheduleDirect posts the message to the main thread, where the view calls that the
        // controller triggers have to run.
        AndroidSchedulers.mainThread().scheduleDirect { discoveryController.handleEvent(event) }
    }

    fun sendCommand(command: String) {
        view?.sendCommand(command)
    }

    /**
     * While a service is shown, the sport live feed is not needed; it comes back when the service
     * is left.
     */
    fun onResume() {
        changeSocketConnectionStateUseCase(ChangeConnectionStateEvent.DisconnectEvent).safeSubscribe()
    }

    fun onPause() {
        // Leaving the service reconnects the socket before the background worker is started.
        changeSocketConnectionStateUseCase(ChangeConnectionStateEvent.ConnectEvent).safeSubscribe()
        // onPause can come before init, so the worker starts only once services is set; it
        // receives the service that was shown.
        if (::services.isInitialized) DiscoveryOnPauseRequestWorker.start(context, services)
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // A retained presenter keeps its controller wired; only a final detach calls
        // detachController.
        if (!retainInstance) discoveryController.detachController()
    }

    private fun handleDiscoveryEvent(event: DiscoveryEvent) {
        // Without an attached view the event is dropped.
        val view = view ?: return
        // Each event type maps to one view call; HideSecondaryButton hides the back button set up
        // by ShowBackButton.
        when (event) {
            is ExecuteJsCode -> view.sendCommand(event.command)
            is DepositScreenRedirect -> view.openDeposit()
            is WithDrawScreenRedirect -> view.openWithdraw()
            is LiveScreenRedirect -> view.showLive()
            is TopScreenRedirect -> view.openTop()
            is PrematchScreenRedirect -> view.showPrematch()
            is SportScreenRedirect -> view.openSport()
            is CountryScreenRedirect -> view.openCountry()
            is ChampionshipScreenRedirect -> view.openChampionship()
            is EventDetailScreenRedirect -> view.openEventDetails()
            is QuickBetScreenRedirect -> view.openQuickBet()
            is UserBonusScreenRedirect -> view.showUserBonus()
            is OpenLoginScreen -> view.openLoginScreen()
            is CustomSchemeRedirect -> view.handleCustomScheme(event.uri)
            is AbsolutePathRedirect -> view.openAbsolutePath(event.path)
            is ServiceToServiceRedirect -> view.openService(event.service, event.path)
            is ChangeToolbarVisibility -> view.changeToolbarVisibility(event.isShown)
            is ShowCommonError -> view.showErrorDialog(event.content)
            is ShowNotification -> view.showNotificationDialog(event.content)
            is UpdateTitle -> view.initTitle(event.title)
            is ShowBackButton -> view.showBackButton(event.response, event.buttonType)
            is HideSecondaryButton -> view.hideBackButton()
            is ShowPrimaryButton -> view.showPrimaryButton(event.title, event.response)
            is HidePrimaryButton -> view.hidePrimaryButton()
            is CloseCoinEvent -> view.finishDiscoveryFragment()
            // The page keeps the balance itself; the controller tells it when the session changes.
            is UpdateUserBalance -> Unit
        }
    }
}
