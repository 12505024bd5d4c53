/*
 * Builds the contracts the AMS modules read. Most members are getters or methods that read the app
 * anew on each access. The two streams are lazy and replaying: each is built on first request,
 * then shared by every module that asks, and a late subscriber gets the last value first. The
 * sport contract forwards each call to SportComponent.api as it is at call time. Because
 * properties initialise top to bottom, the order of declarations matters wherever one contract
 * copies another at construction.
 */
package com.tordedor.domain.modules.ams

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordedor.common.extensions.asRxLiteObservable
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.RemoteConfigResult
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.account.AuthenticationPublisher
import com.tordedor.domain.common.GetAccountNumberUseCase
import com.tordedor.domain.modules.toReplayingRxLite
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.GetCurrencyUseCase
import com.tordedor.pmcommon.auth.AuthenticationEvent
import com.tordedor.pmcommon.integration.Brand
import com.tordedor.pmcommon.integration.CurrencyData
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.utils.LanguageAppRepository
import com.tordedor.utils.LokaliseHelper
import javax.inject.Inject
import okhttp3.OkHttpClient
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.SportOverviewUiModel
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.EventTimeOverview
import pm.tech.sport.common.ui.line.events.models.OutcomesUiModel
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.search.EventSubscriptions
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.LocalizeContract
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.domain.contracts.VipAccountContract
import tech.pm.rxlite.api.Observable

/**
 * What the AMS modules (VIP, personal content, search, content pages, support chats, favorites)
 * read of the app: its application services, the logged-in player and the sport module's line.
 * Each module's own dependency interface is built from these three contracts.
 */
class AmsDependencies @Inject constructor(
    private val lokaliseHelper: LokaliseHelper,
    private val resourcesRepository: ResourcesRepository,
    private val getAccountNumberUseCase: GetAccountNumberUseCase,
    private val accountManager: AccountManager,
    private val authenticationPublisher: AuthenticationPublisher,
    private val schedulersProvider: SchedulersProvider,
    private val brandRepository: BrandRepository,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val application: Application,
    private val okHttpClient: OkHttpClient,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val languageAppRepository: LanguageAppRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val configRepository: ConfigRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    val globalNavigatorFactory: GlobalNavigatorFactory
) {

    /** The remote config's values, the stored ones first, then each successful load's. */
    private val remoteConfigObservable: Observable<Map<String, String?>> by lazy {
        // Built on the first getRemoteConfigObservable call. Each SUCCESS is mapped to a fresh
        // read of the whole config. The explicit type widens the map to nullable values for the
        // contract.
        remoteConfigRepository.getBehaviorSubject()
            .filter { it == RemoteConfigResult.SUCCESS }
            .toObservable()
            .map<Map<String, String?>> { remoteConfigRepository.config.getAll() }
            .toReplayingRxLite(TAG)
    }

    /** The player's VIP status, replayed to every module that reads it. */
    private val vipStatusObservable: Observable<VipUserStatus> by lazy {
        // The session's status is turned into a VIP status (a missing session gives null to
        // fromRisk). distinctUntilChanged means that a switch to another player with the same VIP
        // status emits nothing.
        accountManager.accountSessionObservable
            .map { VipUserStatus.fromRisk(it.value?.status) }
            .distinctUntilChanged()
            .toReplayingRxLite(TAG)
    }

    /**
     * Getters here read the repositories on each call, so a changed language or base URL shows at
     * once.
     */
    val applicationContract: ApplicationContract = object : ApplicationContract {
        override fun getApplication(): Application = application

        // Reads localizeContract at call time. It is declared below, so copying it into a property
        // here at construction would give null.
        override fun getLocalizeContract(): LocalizeContract = localizeContract

        override fun getApplicationLanguage(): String = languageAppRepository.getAppLanguage()

        override fun getOkHttpClient(): OkHttpClient = okHttpClient

        override fun getBaseUrl(): String = sharedPreferencesRepository.baseUrl.toString()

        override fun getStrapiChannel(): String = configRepository.strapiChannel

        // The app has one CMS channel name.
        override fun getStrapiChannelShort(): String = configRepository.strapiChannel

        // Every call returns the same lazy instance, so all modules share one subscription to the
        // remote config.
        override fun getRemoteConfigObservable(): Observable<Map<String, String?>> = remoteConfigObservable

        override fun getFirebaseAnalytics(): FirebaseAnalytics = firebaseAnalytics
    }

    private val localizeContract = object : LocalizeContract {
        override fun getString(stringRes: Int): String = lokaliseHelper.getString(stringRes)

        override fun getStringByDynamicKey(dynamicKey: String): String = lokaliseHelper.getStringByDynamicKey(dynamicKey)

        // Format arguments are spread into the lokalise helper.
        override fun getString(resourceId: Int, vararg formatArgs: Any): String =
            lokaliseHelper.getString(resourceId, *formatArgs)

        // Quantity strings bypass lokaliseHelper and come straight from the app's resources.
        override fun getQuantityString(resourceId: Int, quantity: Int, vararg formatArgs: Any): String =
            application.resources.getQuantityString(resourceId, quantity, *formatArgs)
    }

    /** The logged-in player (nothing of a guest's but the brand and the build's currency). */
    val accountContract: AccountContract = object : AccountContract {
        override val isUserAuthenticated: Boolean get() = accountManager.isUserAuthenticated

        // An empty account number becomes null, so a guest has no user id.
        override val userId: String? get() = getAccountNumberUseCase().takeIf { it.isNotEmpty() }

        // Name and email are null whenever accountInfo is null.
        override val userName: String? get() = accountManager.accountInfo?.firstName

        override val userEmail: String? get() = accountManager.accountInfo?.email

        override val brand: Brand get() = brandRepository.getBrand()

        // Null when there is no session.
        override val riskLevel: Int? get() = accountManager.accountSession?.status

        // Favourites are kept per player: a guest is asked to log in first.
        override fun canAddToFavorites(): Boolean = accountManager.isUserAuthenticated

        // Each read wraps the publisher's stream again, so every access returns a new rxlite
        // observable.
        override val authenticationObservable: Observable<AuthenticationEvent>
            get() = authenticationPublisher.observe().asRxLiteObservable()

        // Read through the use case on each access.
        override val currency: CurrencyData get() = getCurrencyUseCase()
    }

    /** The player's VIP status follows from the risk level of the session. */
    val vipAccountContract: VipAccountContract = object : VipAccountContract {
        // accountContract must stay declared above this object: it is copied here at construction,
        // and if it were read before its initializer it would be null.
        override val accountContract: AccountContract = this@AmsDependencies.accountContract

        // The value and the stream both come from fromRisk of the session status, so they agree.
        // The stream, however, emits only on a change.
        override val vipUserStatus: VipUserStatus
            get() = VipUserStatus.fromRisk(accountManager.accountSession?.status)

        override fun vipUserStatusObservable(): Observable<VipUserStatus> = vipStatusObservable
    }

    /** The sport module's line, as the AMS lists show it. */
    val sportContract: SportContract = object : SportContract {
        // Each method reads SportComponent.api at call time and forwards the arguments unchanged.
        override fun mapEvent(lineEvent: LineEvent, favoriteAnalyticData: FavoriteAnalyticData): EventOverviewUiModel =
            SportComponent.api.mapWithCommonMapper(lineEvent, favoriteAnalyticData)

        override fun mapEventName(lineEvent: LineEvent): String = SportComponent.api.mapWithEventNameMapper(lineEvent)

        override fun mapEventTime(lineEvent: LineEvent): EventTimeOverview =
            SportComponent.api.mapWithOverviewTimeEventMapper(lineEvent)

        override fun mapOutcomes(lineEvent: LineEvent): OutcomesUiModel = SportComponent.api.mapOutcome(lineEvent)

        override fun mapSport(sportId: String): SportOverviewUiModel = SportComponent.api.mapWithSportMapper(sportId)

        override fun getCategoryIconUrl(countryCode: String?): String = SportComponent.api.getCategoryIconUrl(countryCode)

        override fun createOutcomeClickCallback(betPlace: OutcomeNavigationPlace): (action: EventViewHolderAction) -> Unit =
            SportComponent.api.createEventCallback(betPlace)

        // The suspend call passes straight through, on the caller's coroutine.
        override suspend fun createSearchEventSubscription(): EventSubscriptions = SportComponent.api.eventSubscriptions()

        override fun observeEvents(richEventKeys: List<RichEventKey>): Observable<List<LineEvent>> =
            SportComponent.api.observeEvents(richEventKeys)

        // Categories, tournaments and events go to one observeEvents overload, which returns a
        // single stream for all three lists.
        override fun observeFavoritesEvents(
            categories: List<CategoryKey>,
            tournaments: List<TournamentKey>,
            events: List<EventKey>
        ): Observable<List<LineEvent>> = SportComponent.api.observeEvents(categories, tournaments, events)
    }

    /**
     * Labels the error logs of both replaying streams.
     */
    private companion object {
        const val TAG = "AmsDependencies"
    }
}
