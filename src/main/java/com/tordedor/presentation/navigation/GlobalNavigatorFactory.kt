/*
 * Builds one GlobalNavigator that matches the running app type, then reuses it. On first access,
 * the navigator getter reads configRepository.applicationType and constructs the matching
 * subclass: casino, live casino, bet games, or bets for every other type. It caches the result in
 * cachedNavigator, and each later access returns that same instance. The factory holds ten
 * dependencies. configRepository only chooses the subclass, and the other nine go unchanged to the
 * navigator's constructor. Because the class is marked @Singleton, everything injected with it
 * shares this factory and so one navigator.
 */
package com.tordedor.presentation.navigation

import com.tordedor.app.AppTypes
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.account.AuthenticationPublisher
import com.tordedor.domain.discovery.GetTvGamesDiscoveryPathUseCase
import com.tordedor.domain.discovery.GetTvGamesDiscoveryServiceUseCase
import com.tordedor.domain.notifications.NotificationByUserActionManager
import com.tordedor.domain.profile.AccountManager
import com.tordedor.utils.AnalyticsEventsManager

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Only configRepository stays with the factory; every other constructor argument is handed to
 * whichever navigator gets built.
 */
@Singleton
class GlobalNavigatorFactory @Inject constructor(
    private val accountManager: AccountManager,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val analyticsEventsManager: AnalyticsEventsManager,
    private val configRepository: ConfigRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val notificationByUserActionManager: NotificationByUserActionManager,
    private val tvGamesDiscoveryPathUseCase: GetTvGamesDiscoveryPathUseCase,
    private val tvGamesDiscoveryServiceUseCase: GetTvGamesDiscoveryServiceUseCase,
    private val authenticationPublisher: AuthenticationPublisher,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * Null until navigator is first read. After that it keeps the built navigator for the life of
     * this factory, so applicationType is read once and later changes to it are not seen.
     */
    private var cachedNavigator: GlobalNavigator? = null

    /**
     * Java callers read it as getNavigator().
     */
    val navigator: GlobalNavigator get() {
        // Once cachedNavigator is set, this branch returns it without looking at the app type
        // again.
        if (cachedNavigator != null) {
            return cachedNavigator!!
        } else {
            // The when picks by applicationType. For example, LIVE_CASINO yields
            // LiveCasinoGlobalNavigator, and any value not named in a branch yields
            // BetsGlobalNavigator.
            cachedNavigator = when (configRepository.applicationType) {
                // Every branch passes the same nine arguments in the same order, so a new app type
                // needs a branch with that same argument list.
                AppTypes.CASINO -> CasinoGlobalNavigator(
                    accountManager,
                    sharedPreferencesRepository,
                    analyticsEventsManager,
                    remoteConfigRepository,
                    notificationByUserActionManager,
                    tvGamesDiscoveryPathUseCase,
                    tvGamesDiscoveryServiceUseCase,
                    authenticationPublisher,
                    schedulersProvider
                )

                AppTypes.LIVE_CASINO -> LiveCasinoGlobalNavigator(
                    accountManager,
                    sharedPreferencesRepository,
                    analyticsEventsManager,
                    remoteConfigRepository,
                    notificationByUserActionManager,
                    tvGamesDiscoveryPathUseCase,
                    tvGamesDiscoveryServiceUseCase,
                    authenticationPublisher,
                    schedulersProvider
                )

                // BETS maps to BetsGlobalNavigator, which is
                // reached only through the else branch.
                AppTypes.BETGAMES -> BetGamesGlobalNavigator(
                    accountManager,
                    sharedPreferencesRepository,
                    analyticsEventsManager,
                    remoteConfigRepository,
                    notificationByUserActionManager,
                    tvGamesDiscoveryPathUseCase,
                    tvGamesDiscoveryServiceUseCase,
                    authenticationPublisher,
                    schedulersProvider
                )

                else -> BetsGlobalNavigator(
                    accountManager,
                    sharedPreferencesRepository,
                    analyticsEventsManager,
                    remoteConfigRepository,
                    notificationByUserActionManager,
                    tvGamesDiscoveryPathUseCase,
                    tvGamesDiscoveryServiceUseCase,
                    authenticationPublisher,
                    schedulersProvider
                )
            }
            // The !! holds here because cachedNavigator was just assigned the navigator
            // constructed by the when above.
            return cachedNavigator!!
        }
    }
}
