package com.tordedor.presentation.launch

import android.content.Context
import android.net.Uri
import com.tordedor.app.work.OneTimeTaskWorker
import com.tordedor.common.extensions.getAppVersion
import com.tordedor.common.extensions.shouldPromptForUpdate
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.common.TokenRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.nonauthenticated.AuthService
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.RemoteConfigResult
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.modules.UpdateNetworkModuleUseCase
import com.tordedor.domain.modules.ams.LegacyInitAmsModuleUseCase
import com.tordedor.domain.profile.AccountManager
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.launch.vpn.IsVpnActiveUseCase
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.PrefUtils
import com.tordedor.utils.PushNotificationType
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Splash logic: asks for the launch info (remote config and mirrors), then, once it is in, points
 * the network and AMS modules at the host it names, sends a pending push token of a signed-in user
 * and lets the view route on. A VPN stops the start at the VPN prompt.
 */
class LaunchScreenPresenter @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val schedulersProvider: SchedulersProvider,
    private val authService: AuthService,
    private val accountManager: AccountManager,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val context: Context,
    private val configRepository: ConfigRepository,
    private val legacyInitAmsModuleUseCase: LegacyInitAmsModuleUseCase,
    private val updateNetworkModuleUseCase: UpdateNetworkModuleUseCase,
    private val analyticsEventsManager: AnalyticsEventsManager,
    private val tokenRepository: TokenRepository
) : BaseRxPresenter<LaunchScreenView>() {

    override fun getTag(): String = LaunchScreenActivity.TAG

    override fun attachView(view: LaunchScreenView?) {
        super.attachView(view)
        if (IsVpnActiveUseCase(context).invoke()) {
            view?.openVpnPrompt()
            return
        }
        view?.showAnimation()
        loadLaunchInfo()
    }

    /**
     * The launch info is loaded by the one-time worker; its result arrives through the remote
     * config repository. Of what the repository replays on subscribe only a stored config counts
     * (the start goes on with it), not an earlier error.
     */
    private fun loadLaunchInfo() {
        val replaying = AtomicBoolean(true)
        disposables += remoteConfigRepository.behaviorSubject
            .filter { !replaying.get() || it == RemoteConfigResult.SUCCESS }
            .firstOrError()
            .observeOn(schedulersProvider.mainThread)
            .subscribe({ result ->
                if (result == RemoteConfigResult.SUCCESS) {
                    onLaunchInfoLoaded()
                } else {
                    view?.onUpdateInfoError(IllegalStateException("Launch info is not available"))
                }
            }, { view?.onUpdateInfoError(it) })
        replaying.set(false)
        OneTimeTaskWorker.start(context, OneTimeTaskWorker.REMOTE_CONFIGS)
    }

    private fun onLaunchInfoLoaded() {
        updateNetworkModuleUseCase()
        legacyInitAmsModuleUseCase()
        sendPushToken()
        view?.routeToNextScreen(
            shouldPromptForUpdate(context.getAppVersion(), remoteConfigRepository.config.minSupportedApkVersion)
        )
    }

    /**
     * A signed-in user's push token goes to the backend once (a new token once more); a failure
     * leaves it for the next start.
     */
    private fun sendPushToken() {
        if (!accountManager.isUserAuthenticated || PrefUtils.wasFCMTokenSent(context)) return
        disposables += tokenRepository.observeCurrentToken()
            .flatMapCompletable { token ->
                authService.setFCMToken(token)
                    .doOnComplete { PrefUtils.setFCMTokenWasSent(context, true) }
            }
            .subscribeOn(schedulersProvider.io)
            .subscribe({}, ::onError)
    }

    fun logAppLaunch() {
        analyticsEventsManager.logAppLaunch()
    }

    fun logPushNotificationOpenedSuccess(title: String?, deeplink: Uri?, type: PushNotificationType) {
        analyticsEventsManager.logPushNotificationOpenedSuccess(title, deeplink, type)
    }
}
