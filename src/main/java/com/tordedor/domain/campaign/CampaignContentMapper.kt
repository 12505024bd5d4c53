/*
 * Turns an incoming campaign model into one CampaignContentScreenEvent that tells navigation which
 * screen, if any, to open. map first stores any qtag, then resolves the campaign type string
 * against CustomSchemeType keys and branches on it. Most branches depend on a remote-config flag,
 * the user's authentication state or a parsed campaignParameter, and fall back to NoScreenToOpen.
 * Some branches also run AppsFlyer, analytics or bet side effects. The ABSOLUTE branch uses hostOf
 * and matchesHost to accept a URL only when its host matches the modern host or an entry in the
 * allowed-hosts list.
 */
package com.tordedor.domain.campaign

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.tordedor.common.extensions.fromJsonSafe
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.data.discovery.ServiceRedirect
import com.tordedor.data.discovery.StaticContentPageDeeplinkModel
import com.tordedor.data.line.SportDeepLink
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.vip.VipDegreeDTO
import com.tordedor.domain.appsflyer.SaveAppsFlyerQtagUseCase
import com.tordedor.domain.appsflyer.SetAppsflyerNnBonusUseCase
import com.tordedor.domain.appsflyer.SetAppsflyerProfileStatusUseCase
import com.tordedor.domain.discovery.GetTvGamesDiscoveryPathUseCase
import com.tordedor.domain.discovery.GetTvGamesDiscoveryServiceUseCase
import com.tordedor.domain.discovery.TvGamesType
import com.tordedor.domain.profile.AccountManager
import com.tordedor.pmcommon.customscheme.CustomSchemeBuilder.CustomSchemeType
import com.tordedor.presentation.navigation.CampaignModel
import com.tordedor.presentation.payments.deposit.mapper.RestrictedDepositDialogModelMapper
import com.tordedor.utils.AnalyticsEventsManager
import java.net.URI
import javax.inject.Inject
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.deeplink.SportDeepLinkComponent
import tech.pm.ams.vip.domain.VipUserStatus

/**
 * Holds no mutable state of its own; every map call reads the current account, config and
 * remote-config values, so the same model can map to different events over time.
 */
class CampaignContentMapper @Inject constructor(
    private val accountManager: AccountManager,
    brandRepository: BrandRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val setAppsflyerNnBonusUseCase: SetAppsflyerNnBonusUseCase,
    private val configRepository: ConfigRepository,
    private val setAppsflyerProfileStatusUseCase: SetAppsflyerProfileStatusUseCase,
    private val getTvGamesDiscoveryPathUseCase: GetTvGamesDiscoveryPathUseCase,
    private val getTvGamesDiscoveryServiceUseCase: GetTvGamesDiscoveryServiceUseCase,
    restrictedDepositDialogModelMapper: RestrictedDepositDialogModelMapper,
    private val analyticsEventsManager: AnalyticsEventsManager,
    private val saveAppsFlyerQtagUseCase: SaveAppsFlyerQtagUseCase,
    private val gson: Gson
) {

    /**
     * Suppresses lint's CheckResult warning for the subscribe result that the OUTCOME branch
     * discards. A missing or unparseable parameter leads to NoScreenToOpen in the branches that
     * read one, except SPORT, which still returns an event with null fields.
     */
    @SuppressLint("CheckResult")
    fun map(
        campaignModel: CampaignModel?,
    ): CampaignContentScreenEvent {
        // A null model returns before any side effect, so no qtag is saved.
        if (campaignModel == null) return NoScreenToOpen
        // The qtag is saved before the type is resolved, so it is stored even when the type is
        // unknown and nothing opens.
        campaignModel.qtag?.let { saveAppsFlyerQtagUseCase.invoke(it) }
        // The type string matches a scheme type's key or alternativeKey ignoring case, so "ABC"
        // and "abc" resolve alike; the first match in enum order wins, and no match returns
        // NoScreenToOpen.
        val campaignType = CustomSchemeType.values().firstOrNull {
            it.key.equals(campaignModel.campaignTypeString, true) || it.alternativeKey.equals(
                campaignModel.campaignTypeString,
                true
            )
        } ?: return NoScreenToOpen
        // Every branch returns directly. The flag-gated branches read
        // remoteConfigRepository.config at call time and answer NoScreenToOpen when the flag is
        // off.
        when (campaignType) {
            CustomSchemeType.BETSLIP_EVENTS -> {
                return BetslipOpenEvent
            }
            CustomSchemeType.MAIN -> {
                return OpenMainTabEvent
            }
            CustomSchemeType.PROMOTIONS -> {
                // Promotions are gated by configRepository, not by the remote-config flags used by
                // the other branches.
                return if (configRepository.isPromotionsEnabled()) {
                    OpenPromotionsScreenEvent
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.PREMATCH -> {
                return OpenPrematchScreenEvent
            }
            CustomSchemeType.REGISTRATION -> {
                // The nn bonus use case is called with null before the auth check, so this call
                // also happens for signed-in users, who then get NoScreenToOpen.
                setAppsflyerNnBonusUseCase.invoke(null)
                return if (!accountManager.isUserAuthenticated) {
                    OpenBonusSignUpScreenEvent()
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.QTAG -> {
                // QTAG only stores the parameter as it is, null included, and opens nothing.
                saveAppsFlyerQtagUseCase.invoke(campaignModel.campaignParameter)
                return NoScreenToOpen
            }
            CustomSchemeType.REWARD -> {
                return if (remoteConfigRepository.config.isLoyaltyProgramAvailable) {
                    OpenLoyaltyProgramScreenEvent
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.BET_GAMES -> {
                return if (remoteConfigRepository.config.isBetGamesAvailable) {
                    // The analytics event is logged only when bet games are available, and before
                    // the event is built.
                    analyticsEventsManager.logBetGamesStarted()
                    // Both the service and the path come from the TV games use cases, keyed by
                    // TvGamesType.BET_GAMES.
                    OpenDiscoveryScreenEvent(
                        discoveryServices = getTvGamesDiscoveryServiceUseCase.invoke(TvGamesType.BET_GAMES),
                        discoveryPath = getTvGamesDiscoveryPathUseCase.invoke(TvGamesType.BET_GAMES)
                    )
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.TV_BET -> {
                // Resolves the same way as BET_GAMES but with TvGamesType.TV_BET, and without the
                // analytics call.
                return if (remoteConfigRepository.config.isTvBetAvailable) {
                    OpenDiscoveryScreenEvent(
                        discoveryServices = getTvGamesDiscoveryServiceUseCase.invoke(TvGamesType.TV_BET),
                        discoveryPath = getTvGamesDiscoveryPathUseCase.invoke(TvGamesType.TV_BET)
                    )
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.VIRTUAL_SPORT -> {
                return if (remoteConfigRepository.config.isVirtualSportAvailable) {
                    // Opens a fixed discovery service with no path; the flag-gated service
                    // branches that follow use the same shape.
                    OpenDiscoveryScreenEvent(discoveryServices = DiscoveryServices.VIRTUAL_SPORTS)
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.SCORUM -> {
                return if (remoteConfigRepository.config.isScorumAvailable) {
                    OpenDiscoveryScreenEvent(discoveryServices = DiscoveryServices.SCORUM)
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.CASINO -> {
                return if (remoteConfigRepository.config.isTainCasinoAvailable) {
                    OpenDiscoveryScreenEvent(discoveryServices = DiscoveryServices.TAIN_CASINO)
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.LIVE_CASINO -> {
                return if (remoteConfigRepository.config.isLiveCasinoAvailable) {
                    OpenDiscoveryScreenEvent(discoveryServices = DiscoveryServices.LIVE_CASINO)
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.SLOTS -> {
                return if (remoteConfigRepository.config.isSlotsAvailable) {
                    OpenEvaCasinoScreenEvent
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.TOTO_LOTTERY -> {
                return if (remoteConfigRepository.config.isTotoLotteryAvailable) {
                    OpenDiscoveryScreenEvent(discoveryServices = DiscoveryServices.TOTO_LOTTERY)
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.FOOTBOSS -> {
                return if (remoteConfigRepository.config.isFootBossAvailable) {
                    OpenDiscoveryScreenEvent(discoveryServices = DiscoveryServices.FOOTBOSS)
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.PROMO -> {
                return if (remoteConfigRepository.config.isPromoAvailable) {
                    OpenDiscoveryScreenEvent(discoveryServices = DiscoveryServices.PROMO)
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.LOGIN -> {
                // Login opens only for guests; signed-in users get NoScreenToOpen.
                if (accountManager.isUserAuthenticated) {
                    return NoScreenToOpen
                }
                return OpenLogin
            }
            CustomSchemeType.SUPPORT -> {
                return OpenSupportEvent
            }
            CustomSchemeType.PROFILE -> {
                return OpenProfileEvent
            }
            CustomSchemeType.TOP_PARLAYS -> {
                return if (remoteConfigRepository.config.isTopExpressAvailable) {
                    TopParlaysEvent
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.DEPOSIT -> {
                return OpenDepositScreenEvent
            }
            CustomSchemeType.WITHDRAWAL -> {
                return OpenWithdrawalEvent
            }
            CustomSchemeType.HORSE_RACING -> {
                return HorseRacing
            }
            CustomSchemeType.PASSWORD_RESTORE -> {
                // Password restore, like login, is offered only to guests.
                return if (!accountManager.isUserAuthenticated) {
                    OpenPasswordRestoreEvent
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.LIVE -> {
                return OpenLiveTabEvent
            }
            CustomSchemeType.PROFILE_STATUS -> {
                // A null parameter skips the profile status call and returns NoScreenToOpen.
                // Otherwise the parameter is passed to that use case, and the bonus sign-up screen
                // opens with no nn bonus string.
                return campaignModel.campaignParameter
                    ?.let {
                        setAppsflyerProfileStatusUseCase.invoke(it)
                        OpenBonusSignUpScreenEvent()
                    }
                    ?: NoScreenToOpen
            }
            CustomSchemeType.BONUS_REGISTRATION -> {
                // Guests only. The parameter becomes the screen's nnBonusString and is also handed
                // to the nn bonus use case, but only when campaignPermanent is true. A null
                // parameter opens nothing.
                return if (accountManager.isUserAuthenticated) {
                    NoScreenToOpen
                } else {
                    campaignModel
                        .campaignParameter
                        ?.let {
                            if (campaignModel.campaignPermanent) {
                                setAppsflyerNnBonusUseCase.invoke(it)
                            }
                            OpenBonusSignUpScreenEvent(nnBonusString = it)
                        }
                        ?: NoScreenToOpen
                }
            }
            CustomSchemeType.PERSONAL_DATA -> {
                return OpenPersonalDataEvent
            }
            CustomSchemeType.FANTASY -> {
                return OpenFantasyEvent
            }
            CustomSchemeType.ACCOUNT_VERIFICATION_UPLOAD -> {
                return OpenAccountVerificationEvent
            }
            CustomSchemeType.SPORT -> {
                // Backslashes are stripped before parsing, so an escaped parameter like
                // {\"sportKey\":\"x\"} becomes {"sportKey":"x"}. If parsing yields null,
                // OpenSportEvent is still returned with both fields null rather than
                // NoScreenToOpen.
                val sportDeepLink = gson.fromJsonSafe(
                    json = campaignModel.campaignParameter?.replace("\\", ""),
                    classOfT = SportDeepLink::class.java
                )
                return OpenSportEvent(
                    sportKey = sportDeepLink?.sportKey,
                    timeFilter = sportDeepLink?.timeFilter
                )
            }
            CustomSchemeType.OUTCOME -> {
                // OUTCOME acts by side effect: handleOutcome gets the parameter as topic id, and
                // when it emits, the place-bet view is expanded. map itself returns NoScreenToOpen
                // at once without waiting. A null parameter returns before anything is subscribed.
                val topicId = campaignModel.campaignParameter ?: return NoScreenToOpen
                SportDeepLinkComponent.api
                    .handleOutcome(topicId)
                    .subscribe {
                        BetsComponent.placeBetViewsController.expandBet()
                    }
                return NoScreenToOpen
            }
            CustomSchemeType.TOURNAMENT -> {
                // Only the text after the last '|' is kept, e.g. "1|22|333" gives "333"; a
                // parameter without '|' is used whole.
                val compId = campaignModel.campaignParameter?.substringAfterLast('|') ?: return NoScreenToOpen
                return OpenTournamentEvent(tournamentKeyString = compId)
            }
            CustomSchemeType.GAME_EVENT -> {
                // Applies the same pipe rule as TOURNAMENT, here yielding the event key.
                val eventId = campaignModel.campaignParameter?.substringAfterLast('|') ?: return NoScreenToOpen
                return OpenEventDetailsEvent(eventKeyString = eventId)
            }
            CustomSchemeType.USER_BETS -> {
                return OpenUserBets
            }
            CustomSchemeType.CONTENT -> {
                // The elvis covers both a failed parse and a null path, so either case gives
                // NoScreenToOpen.
                return gson.fromJsonSafe(
                    json = campaignModel.campaignParameter,
                    classOfT = StaticContentPageDeeplinkModel::class.java
                )?.let {
                    it.path?.let { path ->
                        StaticContentPageEvent(pageUrl = path)
                    }
                } ?: NoScreenToOpen
            }
            CustomSchemeType.CALCULATED_BET -> {
                // The COIN discovery service opens only for signed-in users.
                return if(accountManager.isUserAuthenticated){
                    OpenDiscoveryScreenEvent(discoveryServices = DiscoveryServices.COIN)
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.VIP_TERMS_AND_CONDITIONS -> {
                return OpenVipTermsAndConditions
            }
            CustomSchemeType.VIP_DEGREE_DESCRIPTION -> {
                // A missing or unparseable parameter passes null to VipUserStatus.fromRisk.
                // Whatever status comes back is used unless it is UNKNOWN, which gives
                // NoScreenToOpen.
                val vipDegree = campaignModel.campaignParameter?.let {
                    gson.fromJsonSafe<VipDegreeDTO>(
                        json = it,
                        classOfT = VipDegreeDTO::class.java
                    )
                }
                return VipUserStatus.fromRisk(vipDegree?.value)
                    .takeUnless { it == VipUserStatus.UNKNOWN }
                    ?.let { vipStatus ->
                        OpenVipDegreeDescription(status = vipStatus)
                    } ?: NoScreenToOpen
            }
            CustomSchemeType.SERVICE_TO_SERVICE -> {
                return gson
                    .fromJsonSafe<ServiceRedirect>(
                        json = campaignModel.campaignParameter,
                        classOfT = ServiceRedirect::class.java
                    )
                    ?.let {
                        // An empty path becomes null, so the discovery screen opens without a path
                        // rather than with an empty one.
                        val path = it.path?.takeIf { path -> path.isNotEmpty() }
                        // The service is found by exact, case-sensitive serviceName. An unknown
                        // name, like a failed parse, yields NoScreenToOpen.
                        DiscoveryServices.values().find { service ->
                            service.serviceName == it.serviceName
                        }?.let { service ->
                            OpenDiscoveryScreenEvent(
                                discoveryServices = service,
                                discoveryPath = path
                            )
                        }
                    } ?: NoScreenToOpen
            }
            CustomSchemeType.ABSOLUTE -> {
                val s = campaignModel.campaignParameter
                // urlHost is null when the trimmed parameter is missing, malformed or has no
                // authority; for example, "example.com/page" parses as a path with no host. A null
                // urlHost always rejects the URL.
                val urlHost = s?.let { hostOf(it.trim()) }
                val modernHost = remoteConfigRepository.config.modernHost.trim()
                // A bare modern host like "m.example.com" has no URI host, so it is compared as
                // plain text; a full URL contributes only its host.
                val isCurrentHost = urlHost != null && matchesHost(urlHost, hostOf(modernHost) ?: modernHost)
                val isAvailableHost = s != null && urlHost != null && (isCurrentHost || remoteConfigRepository
                    .config
                    .allowedHosts
                    .drop(1)
                    .dropLast(1)
                    .split(",")
                    .any { hostWithQuotes ->
                        val host = hostWithQuotes.trim().drop(1).dropLast(1)
                        val common = hostOf(host) ?: host
                        val availableHost = common.let {
                            if (it.startsWith("www.")) it.substring(4)
                            else it
                        }
                        matchesHost(urlHost, availableHost)
                    })
                return if (!isAvailableHost) {
                    NoScreenToOpen
                } else {
                    s?.let {
                        // The event carries the untrimmed parameter, not the parsed host.
                        OpenAbsoluteUrlEvent(url = s)
                    } ?: NoScreenToOpen
                }
            }
            CustomSchemeType.CATEGORY -> {
                // CATEGORY is recognised but opens nothing.
                return NoScreenToOpen
            }
            CustomSchemeType.WITHDRAWAL_STORY -> {
                return OpenWithdrawalHistoryEvent
            }
            CustomSchemeType.INSTANT_GAMES -> {
                return if (remoteConfigRepository.config.isInstantGamesAvailable) {
                    InstantGamesEvent
                } else {
                    NoScreenToOpen
                }
            }
            CustomSchemeType.TV_GAMES -> {
                return if (remoteConfigRepository.config.isTvGamesAvailable) {
                    TvGamesEvent
                } else {
                    NoScreenToOpen
                }
            }
        }
    }

    private fun hostOf(url: String): String? =
        runCatching { URI(url).host }.getOrNull()

    /**
     * Accepts an exact host or any subdomain of it, ignoring case. With example.com allowed,
     * m.example.com and EXAMPLE.com match, but notexample.com does not, because the suffix must
     * follow a dot.
     */
    private fun matchesHost(urlHost: String, allowedHost: String): Boolean {
        val host = allowedHost.removePrefix("www.")
        // An empty allowed host, such as one from a blank modernHost or an empty list entry, never
        // matches.
        if (host.isEmpty()) return false
        return urlHost.equals(host, true) || urlHost.endsWith(".$host", true)
    }
}
