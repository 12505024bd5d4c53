/*
 * Runs the profile screen. It fills a NewProfileView's header, user name and menu, sends taps to
 * the navigator, analytics or dialogs, and carries out account actions such as logout, enabling
 * fingerprint login and the CUPIS check. From attachView on, every value from
 * accountManager.accountInfoObservable reapplies balance visibility and is pushed into
 * accountInfoProcessor, which pairs it with the currency and maps it into the header.
 * loadAccountInfo writes fetched data back to accountManager.accountInfo, and the header picks it
 * up from that stream. profileType picks which menu getProfileMenu loads; handleProfileMenu
 * recomputes it after each load, and logout resets it.
 */
package com.tordedor.presentation.profile.authenticated

import android.content.Intent
import com.tordedor.R
import com.tordedor.common.extensions.isAuthenticationError
import com.tordedor.common.extensions.isNotNullNorEmpty
import com.tordedor.common.extensions.isUserNotFound
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.buildconfig.BuildConfigRepository
import com.tordedor.data.common.TokenRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.authenticated.UserService
import com.tordedor.data.profile.nonauthenticated.LoginCredentialsStorage
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.apirouting.BaseUrl
import com.tordedor.domain.banner.BannerType
import com.tordedor.domain.banner.LoadBannerAvailabilityUseCase
import com.tordedor.domain.developermenu.GetTesterPasswordUseCase
import com.tordedor.domain.modules.InitSportModuleUseCase
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.GetCurrencyUseCase
import com.tordedor.domain.profile.GetLanguageSettingsMenuUseCase
import com.tordedor.domain.profile.LanguageResult
import com.tordedor.domain.profile.LoginRouter
import com.tordedor.domain.profile.authenticated.accountinfo.GetCupisStatusUseCase
import com.tordedor.domain.profile.authenticated.kyc.LoadDocsStatusUseCase
import com.tordedor.domain.profile.authenticated.profile.GetProfileAccountInfoUseCase
import com.tordedor.domain.profile.authenticated.profile.GetProfileMenuUseCase
import com.tordedor.domain.profile.authenticated.profile.GetProfileMenuWithoutLoginUseCase
import com.tordedor.domain.profile.authenticated.profile.ProfileHeaderInfoDataModel
import com.tordedor.domain.profile.authenticated.profile.ProfileHeaderInfoMapper
import com.tordedor.presentation.profile.adapter.ProfileItemUIModel
import com.tordedor.presentation.base.presenter.AuthVerificationPresenter
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.presentation.profile.OpenAccountVerificationHelper
import com.tordedor.utils.AnalyticsBannerAction
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.ExtraApplicationsOpenHelper
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LogWrapper
import com.tordedor.utils.Optional
import com.tordedor.utils.ProfileAnalyticsEventsManager
import com.tordedor.utils.network.ConnectionUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import tech.pm.apm.core.auth.common.data.AuthCredentials
import tech.pm.apm.core.common.data.model.AccountInfo

/**
 * Built by injection. The view is bound in attachView and the per-action subscriptions are
 * released in detachView.
 */
class NewProfilePresenter @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val accountManager: AccountManager,
    private val globalNavigatorFactory: GlobalNavigatorFactory,
    private val getCupisStatusUseCase: GetCupisStatusUseCase,
    private val profileAnalyticsEventsManager: ProfileAnalyticsEventsManager,
    private val analyticsEventsManager: AnalyticsEventsManager,
    private val getProfileAccountInfoUseCase: GetProfileAccountInfoUseCase,
    private val configRepository: BuildConfigRepository,
    private val languageAppRepository: LanguageAppRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val profileHeaderInfoMapper: ProfileHeaderInfoMapper,
    private val getProfileMenuUseCase: GetProfileMenuUseCase,
    private val getProfileMenuWithoutLoginUseCase: GetProfileMenuWithoutLoginUseCase,
    private val getLanguageSettingsMenuUseCase: GetLanguageSettingsMenuUseCase,
    private val loginRouter: LoginRouter,
    private val loginCredentialsStorage: LoginCredentialsStorage,
    private val getTesterPasswordUseCase: GetTesterPasswordUseCase,
    private val userService: UserService,
    private val loadBannerAvailabilityUseCase: LoadBannerAvailabilityUseCase,
    private val loadDocsStatusUseCase: LoadDocsStatusUseCase,
    private val initSportModuleUseCase: InitSportModuleUseCase,
    private val brandRepository: BrandRepository,
    private val extraApplicationsOpenHelper: ExtraApplicationsOpenHelper,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val tokenRepository: TokenRepository,
    private val openAccountVerificationHelper: OpenAccountVerificationHelper,
) : AuthVerificationPresenter<NewProfileView>() {

    companion object {
        /**
         * Base of the invite link; inviteFriend adds the account number and the current app
         * language as the acc and lng query parameters.
         */
        const val INVITE_FRIEND_PATH = "https://partners.example/services/p2p/affiliate.html"
    }

    // Reloading the menu disposes any earlier menu request, so only the latest request reaches
    // handleProfileMenu.
    private var profileMenuDisposable: Disposable? = null
    private var balanceDisposable: Disposable? = null
    // Replaced on each loadAccountInfo call after the previous fetch is disposed, so overlapping
    // fetches don't both write accountInfo.
    private var accountInfoDisposable: Disposable? = null
    private var logoutDisposable: Disposable? = null
    private var fingerprintCheckDisposable: Disposable? = null
    // Keeps the latest account value, which may be unset when there is no account. The header
    // chain reads only from this processor.
    private val accountInfoProcessor = BehaviorProcessor.create<Optional<AccountInfo>>()

    // Set by onScreenOpened and never cleared, so handleOnboardingTipShown records the tip only
    // after the screen has been opened at least once.
    private var screenOpened: Boolean = false

    // Starts as WITHOUT_LOGIN, so the first getProfileMenu call loads the menu for users who are
    // not logged in, even for a user who is authenticated. Only handleProfileMenu and logout
    // change it.
    var profileType: NewProfileFragment.Type = NewProfileFragment.Type.WITHOUT_LOGIN

    override fun getTag(): String =
            NewProfilePresenter::class.java.simpleName

    override fun attachView(view: NewProfileView?) {
        super.attachView(view)

        // The name comes from the session as it is at attach time. With no session, showUserName
        // is not called here.
        accountManager.accountSession?.run {
            updateUserName(name, surname, number)
        }

        // doOnNext runs before the value reaches the processor, so balance visibility is reapplied
        // before the header is rebuilt. Errors go to handleError, which may log the user out.
        disposables.add(
            accountManager.accountInfoObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(::proceedAccountInfo)
                .subscribe(
                    accountInfoProcessor::onNext,
                    ::handleError
                )
        )

        // distinctUntilChanged drops a value equal to the previous one, so a repeated emission
        // does not rebuild the header. The mapped model moves to the main thread before the view
        // is touched.
        disposables.add(
            accountInfoProcessor
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .map(::findCurrentAccount)
                .map(profileHeaderInfoMapper::map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { this.view?.updateHeader(it) },
                    ::handleError
                )
        )
    }

    // Only the nullable per-action subscriptions are disposed here. A server logout or password
    // check still in progress stops reporting after detach.
    override fun detachView(retainInstance: Boolean) {
        profileMenuDisposable?.dispose()
        balanceDisposable?.dispose()
        accountInfoDisposable?.dispose()
        logoutDisposable?.dispose()
        fingerprintCheckDisposable?.dispose()
        super.detachView(retainInstance)
    }

    // Pairs the account info with the user's currency for the header
    private fun findCurrentAccount(accountInfo: Optional<AccountInfo>) =
        ProfileHeaderInfoDataModel(accountInfo.value, getCurrencyUseCase().isoCode)

    // An unset Optional, meaning no account, leaves balance visibility unchanged. A set one
    // reapplies the stored preference.
    private fun proceedAccountInfo(accountInfo: Optional<AccountInfo>) {
        if (accountInfo.isSet) {
            updateBalance(sharedPreferencesRepository.balanceVisible)
        }
    }

    // Authentication and user-not-found errors end the local session and notify the view. Every
    // other error is only logged, and the screen stays as it is.
    private fun handleError(throwable: Throwable) {
        when {
            throwable.isAuthenticationError() || throwable.isUserNotFound() -> {
                accountManager.logout()
                view?.onAuthenticationError()
            }
            else -> LogWrapper.e(tag, throwable.localizedMessage)
        }

    }

    // The flag is set first. The menu always reloads, while loadAccountInfo returns at once for
    // users who are not authenticated.
    fun onScreenOpened() {
        screenOpened = true
        getProfileMenu()
        loadAccountInfo()
    }

    // HideLanguageSettings means the tap does nothing.
    fun onLanguageClick() {
        val languageResult = getLanguageSettingsMenuUseCase()
        when (languageResult) {
            is LanguageResult.ShowLanguageSettings -> view?.showLanguageSettingDialog(
                languageResult.languages
            )
            is LanguageResult.HideLanguageSettings -> return
        }
    }

    fun onCheckLimitsClick() {
        globalNavigatorFactory.navigator.openCupisLimitsScreen()
    }

    // Navigation needs a connection. Offline, the view shows a dialog and does not open anything.
    fun onChangePasswordClick() {
        if (ConnectionUtils.isInternetAvailable()) {
            globalNavigatorFactory.navigator.openChangePasswordScreen()
        } else {
            view?.showNoInternetDialog()
        }
    }

    fun onAccountVerificationCLick() {
        // The click is logged before the connection check, so it is counted even when offline.
        profileAnalyticsEventsManager.logVerificationStartClick()
        if (ConnectionUtils.isInternetAvailable()) {
            openAccountVerificationHelper.redirect()
        } else {
            view?.showNoInternetDialog()
        }
    }

    fun onLastLoginClick() {
        globalNavigatorFactory.navigator.openLastLoginScreen()
    }

    fun onDeposit() {
        if (!ConnectionUtils.isInternetAvailable()) {
            view?.showNoInternetDialog()
        } else {
            // The logging lambda is passed to openDeposit, which decides when it runs.
            globalNavigatorFactory.navigator.openDeposit {
                profileAnalyticsEventsManager.logDepositFromProfileStarted()
            }
        }
    }

    fun onWithdraw() {
        if (!ConnectionUtils.isInternetAvailable()) {
            view?.showNoInternetDialog()
        } else {
            globalNavigatorFactory.navigator.openWithdrawal()
        }
    }

    fun getBaseUrl(): BaseUrl {
        return sharedPreferencesRepository.getBaseUrl()
    }

    fun getEmailFeedbackIntent(): Intent {
        // The subject is fixed text plus the brand name in lower case, and the recipient is fixed.
        val appName = brandRepository.getBrand().textLowerCase
        val feedbackEmailSubject = "Android Application Feedback " + appName + " 21.10.1"
        return extraApplicationsOpenHelper.getEmailIntent(
            "feedback@mail.example",
            feedbackEmailSubject
        )
    }

    fun handleOnboardingTipShown() {
        if (screenOpened) {
            sharedPreferencesRepository.setBalanceOnBoardingTipShowed(true)
        }
    }

    fun handleBalanceOpenEvent() {
        // Taps from users who are not authenticated are ignored.
        if (accountManager.isUserAuthenticated) {
            globalNavigatorFactory.navigator.openBalance()
        }
    }

    fun updateBalance(isShow: Boolean) {
        // Also called by proceedAccountInfo with the stored preference each time account info
        // arrives.
        accountManager.changeBalanceVisibility(isShow)
    }

    // Turning the option off takes effect at once with no password. Turning it on asks for a
    // password first, and checkPasswordForFingerprint continues from there.
    fun onFingerprintCheckChanged() {
        if (sharedPreferencesRepository.isFingerprintLoginEnabled()) {
            sharedPreferencesRepository.setFingerprintLoginEnabled(false)
            analyticsEventsManager.logBiometricLoginForbid()
        } else {
            view?.showCheckPasswordDialog()
        }
    }

    // The password is checked by a login to the signed-in account with it. On a match, the
    // credentials are stored and fingerprint login is enabled. The view gets the match result
    // either way; a failed login counts as no match.
    fun checkPasswordForFingerprint(password: String) {
        view?.showProgress()
        // The account number comes from the current session and is an empty string when there is
        // no session. The login result itself is discarded; only success or failure counts.
        fingerprintCheckDisposable = loginRouter.routeLoginRequest(
            AuthCredentials(accountManager.accountSession?.number.orEmpty(), password, null)
        )
            .map { true }
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    analyticsEventsManager.logBiometricLoginAllow()
                    // The password is stored before the flag is turned on, so the enabled flag is
                    // never set without saved credentials.
                    loginCredentialsStorage.savePassword(password)
                    sharedPreferencesRepository.setFingerprintLoginEnabled(true)
                    view?.onPasswordCheckSuccess()
                } else {
                    view?.onPasswordCheckFailed(R.string.password_check_failed_error)
                }
            }, Throwable::printStackTrace)
    }

    fun loadAccountInfo() {
        // Skipped for users who are not authenticated.
        if (!accountManager.isUserAuthenticated) return

        accountInfoDisposable?.dispose()
        // zip emits only after both calls succeed. The docs-status Completable becomes an empty
        // string just so it can take part, and handleUpdatedProfile uses only the account info. An
        // error from either call goes to handleError.
        accountInfoDisposable = Single.zip(
            getProfileAccountInfoUseCase(),
            loadDocsStatusUseCase().toSingleDefault(""),
            BiFunction { accountInfo, docsStatus -> Pair(accountInfo, docsStatus) }
        ).subscribe(::handleUpdatedProfile, ::handleError)
    }

    fun handlePromoEvent() {
        // The analytics event is logged even when the error dialog is shown instead.
        profileAnalyticsEventsManager.logPromotionsStartedFromProfile()
        // Promotions open only when account info has already been loaded into accountManager.
        if (accountManager.accountInfo == null) {
            view?.showErrorDialog(R.string.dialog_standart_server_error)
        } else {
            globalNavigatorFactory.navigator.openPromotions()
        }
    }

    fun isInviteFriendButtonAvailable() = remoteConfigRepository.getConfig().isInviteFriendButtonAvailable

    fun saveSelectedLanguage(languageCode: String, next: () -> Unit) {
        // Once the language change finishes, the sport module is re-initialised before the
        // caller's next step runs.
        languageAppRepository.changeAppLanguage(languageCode) {
            initSportModuleUseCase()
            next()
        }
    }

    fun inviteFriend() {
        // For example, account 123 and app language en give the invite path followed by
        // ?acc=123&lng=en.
        val baseUrl = with(accountManager.accountSession) {
            INVITE_FRIEND_PATH +
                    "?acc=" + this?.number +
                    "&lng=" + languageAppRepository.getAppLanguage()
        }
        view?.openAbsolutePath(baseUrl)
    }

    fun setBetaTester(enable: Boolean) {
        sharedPreferencesRepository.setIsUserBetaTester(enable)
    }

    fun isUserBetaTester(): Boolean {
        return sharedPreferencesRepository.isUserBetaTester()
    }

    fun getUserId(): String? {
        return accountManager.accountInfo?.number
    }

    fun logUserIdCopied() {
        profileAnalyticsEventsManager.logAccountCopyPlayerId()
    }

    fun logout() {
        // The local session ends and the screen switches to logged-out mode before the server call
        // is made. The server logout runs in the background, its success is ignored and its
        // failure is only logged.
        logoutDisposable?.dispose()
        accountManager.logout()
        profileAnalyticsEventsManager.logLogoutSuccess()
        profileType = NewProfileFragment.Type.WITHOUT_LOGIN
        view?.showLogoutMode()
        view?.hideOnboardingTip()
        logoutDisposable = userService.logout()
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { LogWrapper.e(tag, it.localizedMessage) })
    }

    fun getProfileMenu() {
        // The loyalty banner availability request is added to the shared disposables, and its
        // result is not used here.
        disposables.add(loadBannerAvailabilityUseCase(BannerType.LOYALTY_PROGRAM).subscribe());

        profileMenuDisposable?.dispose()
        // The menu source depends on profileType as it was set by the last handleProfileMenu or
        // logout, not on the current authentication state.
        profileMenuDisposable = if (profileType == NewProfileFragment.Type.LOGINED) {
            getProfileMenuUseCase()
        } else {
            getProfileMenuWithoutLoginUseCase()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleProfileMenu, ::handleError)
    }

    fun openLoyaltyProgram() {
        profileAnalyticsEventsManager.logLoyaltyBannerAction(AnalyticsBannerAction.BANNER_TAP)
        globalNavigatorFactory.navigator.openSimpleLoyaltyProgram()
    }

    fun logLoyaltyBannerShowed() {
        profileAnalyticsEventsManager.logLoyaltyBannerAction(AnalyticsBannerAction.BANNER_SHOWED)
    }

    fun logSignInFromProfile() {
        profileAnalyticsEventsManager.logSignInFromProfile()
    }

    fun logSignUpFromProfile() {
        profileAnalyticsEventsManager.logSignUpFromProfile()
    }

    fun logBecomeBetaTester() {
        profileAnalyticsEventsManager.logBecomeBetaTester()
    }

    fun logStopBetaTesting() {
        profileAnalyticsEventsManager.logStopBetaTesting()
    }

    fun logResponsibleGamingPrinciples() {
        profileAnalyticsEventsManager.logResponsibleGamingPrinciples()
    }

    fun logResponsibleGamingSelfExclusion() {
        profileAnalyticsEventsManager.logResponsibleGamingSelfExclusion()
    }

    fun appVersionClick() {
        // The developer menu opens when a non-empty tester password is stored or the user is
        // flagged as a tester.
        if (getTesterPasswordUseCase().isNotNullNorEmpty() || sharedPreferencesRepository.isUserTester()) {
            view?.showDeveloperMenu()
        }
    }

    private fun handleProfileMenu(profileMenuData: List<ProfileItemUIModel>) {
        // With no view attached, the menu is dropped and profileType is left unchanged.
        view?.let { view ->
            with(profileMenuData) {
                view.showProfileMenu(this)
                // Recomputed after showing the menu, so a change in login state takes effect on
                // the next load. For example, right after login the menu shown is still the one
                // for users who are not logged in, profileType becomes LOGINED, and the next
                // getProfileMenu loads the logged-in menu.
                profileType = if (!accountManager.isUserAuthenticated) {
                    NewProfileFragment.Type.WITHOUT_LOGIN
                } else {
                    NewProfileFragment.Type.LOGINED
                }
            }
        }
    }

    // The fresh account info reaches the header through accountInfoObservable.
    private fun handleUpdatedProfile(updatedProfile: Pair<AccountInfo, String>) {
        accountManager.accountInfo = updatedProfile.first
    }

    // Shows the user name as "number · name surname", skipping missing parts
    private fun updateUserName(name: String?, surname: String?, number: String?) {
        val userNameBuilder = StringBuilder()
        number?.let {
            userNameBuilder.append(number)
        }
        // The separator appears only when there is a number and at least one of name or surname is
        // non-empty. For example, number 123, name Ann and surname Lee give "123 · Ann Lee";
        // number 123 with neither name nor surname gives "123".
        if (userNameBuilder.isNotEmpty() && !name.isNullOrEmpty().and(surname.isNullOrEmpty())) {
            userNameBuilder.append(" · ")
        }
        name?.let {
            userNameBuilder.append(name)
        }
        surname?.let {
            // The space is added only after a non-empty name, so number 123 with only surname Lee
            // gives "123 · Lee".
            if (!name.isNullOrEmpty()) {
                userNameBuilder.append(" ")
            }
            userNameBuilder.append(surname)
        }
        view?.showUserName(userNameBuilder.toString())
    }

    fun checkCupisVerification() {
        // Progress is shown on subscribe and hidden after success or error. On success the status
        // is stored before the document upload screen opens.
        disposables.add(getCupisStatusUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showProgress()
            }
            .doAfterTerminate { view?.hideProgress() }
            .subscribe({
                accountManager.setCupisStatus(it)
                globalNavigatorFactory.navigator.openCupisDocUpload()
            }, ::handleError)
        )
    }
}
