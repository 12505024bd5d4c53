/*
 * Builds the Super menu as a stream of display-ready item lists and keeps the loyalty program
 * status inside it current. The group list is re-read from the menu items repository whenever the
 * account currency changes or the remote config emits. Groups with no enabled rows are dropped,
 * and so is the VIP group for guests. mapFullMenu then turns the groups into items, using
 * isSubItemAvailable to gate each row and createAnalytics to build it. Tournaments and the VIP
 * tint color are added per group list through switchMap, and the result is combined with the
 * latest LoyaltyProgramStatus from loyaltyProgramProcessor. refreshLoyaltyProgramStatus feeds that
 * processor from two campaign requests; it runs when invoke() is subscribed and from
 * onSuperMenuOpen, and it keeps its running request in loyaltyProgramDisposable.
 */
package com.tordedor.domain.menu

import androidx.annotation.ColorRes
import com.tordedor.R
import com.tordedor.common.extensions.intersperse
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.data.menu.SuperButtonMenuItemsRepository
import com.tordedor.data.menu.SuperButtonMenuTournamentsRepository
import com.tordedor.data.menu.entity.SuperMenuTournamentDataModel
import com.tordedor.common.extensions.asRxObservable
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.promotions.campaign.CampaignService
import com.tordedor.data.promotions.loyalty.LoyaltyProgramStatusResponse
import com.tordedor.data.remoteconfig.RemoteConfig
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.model.supermenu.SuperMenuBlockType
import com.tordedor.data.remoteconfig.model.supermenu.SuperMenuGroup
import com.tordedor.data.remoteconfig.model.supermenu.SuperMenuGroupType
import com.tordedor.data.remoteconfig.model.supermenu.SuperMenuSubItem
import com.tordedor.data.remoteconfig.model.supermenu.SuperMenuSubItemType
import com.tordedor.data.strapi.StrapiImageUrlConstructor
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.discovery.DiscoveryPathConstructor
import com.tordedor.domain.menu.mapper.SuperMenuGameResourcesMapper
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.GetCurrencyUseCase
import com.tordedor.presentation.common.MoneyFormatter
import com.tordedor.utils.LokaliseHelper
import com.tordedor.utils.createLinkOpenEvent
import com.tordedor.utils.isValidUrl
import com.tordedor.utils.network.ConnectionUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tech.pm.ams.vip.ui.providers.ResourceOptional
import tech.pm.ams.vip.ui.providers.VipResourcesProvider

/**
 * One instance holds shared state. Every subscriber to invoke() reads the same
 * loyaltyProgramProcessor, so a status published by any refresh reaches all of them. Disposing any
 * one subscription disposes the shared loyaltyProgramDisposable.
 */
@Suppress("TooManyFunctions", "LargeClassInspection")
class SubscribeOnMenuUseCase @Inject constructor(
    private val superButtonMenuItemsRepository: SuperButtonMenuItemsRepository,
    private val accountManager: AccountManager,
    private val schedulersProvider: SchedulersProvider,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val configRepository: ConfigRepository,
    brandRepository: BrandRepository,
    private val campaignService: CampaignService,
    private val resourcesRepository: ResourcesRepository,
    private val moneyFormatter: MoneyFormatter,
    private val superMenuGameResourcesMapper: SuperMenuGameResourcesMapper,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val discoveryPathConstructor: DiscoveryPathConstructor,
    private val lokaliseHelper: LokaliseHelper,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val superButtonMenuTournamentsRepository: SuperButtonMenuTournamentsRepository,
    private val strapiImageUrlConstructor: StrapiImageUrlConstructor
) {
    /**
     * Hot source of loyalty status for invoke(), fed by refreshLoyaltyProgramStatus and by the
     * session reset in invoke(). A PublishProcessor replays nothing, so a subscriber only sees
     * statuses published after it subscribes. That is why invoke() seeds its own default status
     * with startWith.
     */
    val loyaltyProgramProcessor: PublishProcessor<LoyaltyProgramStatus> = PublishProcessor.create()

    /**
     * Handle of the latest loyalty status request. refreshLoyaltyProgramStatus disposes and
     * replaces it, so only the newest request can publish. invoke() disposes it when the menu
     * stream is disposed.
     */
    var loyaltyProgramDisposable: Disposable? = null
    /**
     * Created on first access, which happens when the switchMap in invoke() first builds its inner
     * stream.
     */
    private val vipResourcesProvider: VipResourcesProvider by lazy {
        VipResourcesProvider()
    }

    /**
     * The menu side re-reads the group list whenever the session passes its filter or the remote
     * config emits; the emitted values themselves are discarded. The session stream passes only
     * when the account currency differs from the previous one. Two sessions in the same currency
     * count as one, while a switch to no session changes the currency to null and passes. Groups
     * are kept only if some block has an enabled row, and the VIP group only for an authenticated
     * user. The startWith argument is evaluated when invoke() is called, so that first read runs
     * on the caller's thread.
     */
    operator fun invoke(): Observable<List<SupperMenuItemModel>> =
        Observable.combineLatest(
            Observable.merge(
                accountManager.accountSessionObservable
                    .delay(300L, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged { t1, t2 -> t1.value?.currency == t2.value?.currency }
                    .doOnNext {
                        // Without a session the loyalty program status is reset.
                        if (it.value == null) {
                            // Publishing the unavailable status here makes the combine below drop
                            // every loyalty item, because getButtonsWithCorrectLoyaltyProgram
                            // keeps one only when its status is available. It runs for each
                            // passing session emission without a value, including the first one.
                            loyaltyProgramProcessor.onNext(
                                LoyaltyProgramStatus(
                                    SimpleLoyaltyProgramStatus(
                                        isAvailable = false,
                                        statusString = "",
                                        statusColorRes = com.tordedor.domain.R.color.textColorGrey
                                    ),
                                    VipLoyaltyProgramStatus(
                                        isAvailable = false,
                                        balance = ""
                                    )
                                )
                            )
                        }
                    },
                remoteConfigRepository.getBehaviorSubject().toObservable()
            )
                .map { superButtonMenuItemsRepository.getMenuItems() }
                .startWith(superButtonMenuItemsRepository.getMenuItems())
                .subscribeOn(schedulersProvider.io)
                .map { it.filter { group -> group.blocks.any { block -> block.rows.any { row -> row.isEnabled } } } }
                .map { groups ->
                    groups.filter { group ->
                        group.id != SuperMenuGroupType.VIP_MENU || accountManager.isUserAuthenticated
                    }
                }
                .switchMap { menuItems ->
                    Observable.combineLatest(
                        superButtonMenuTournamentsRepository.getSuperMenuTournaments(),
                        vipResourcesProvider.superMenuColor.asRxObservable()
                            .startWith(ResourceOptional(null)),
                        BiFunction { tournaments: List<SuperMenuTournamentDataModel>, resources: ResourceOptional ->
                            mapFullMenu(
                                menuItems,
                                tournaments.map {
                                    // Each new group list cancels the previous tournaments and
                                    // tint subscriptions through switchMap. combineLatest needs a
                                    // value from both sources, and the tint source starts with an
                                    // empty ResourceOptional. Until the tournaments repository
                                    // emits, the startWith list built without tournaments or tint
                                    // is shown, so the championships block is skipped and icons
                                    // use the default tint. Tournament items get the championship
                                    // type here; their tint is set in mapFullMenu.
                                    TournamentMenuItem(
                                        superMenuItemType = SuperMenuItemType.CHAMPIONSHIP_BLOCK,
                                        title = it.title,
                                        iconUrl = it.iconUrl,
                                        tournamentId = it.key.id,
                                        orderIndex = it.orderIndex,
                                        analyticsId = it.analyticsId,
                                        analyticsParameters = it.analyticsParameters
                                    )
                                },
                                resources
                            )
                        }
                    )
                        .startWith(mapFullMenu(menuItems, null, null))
                },
            loyaltyProgramProcessor.toObservable()
                .startWith(
                    LoyaltyProgramStatus(
                        SimpleLoyaltyProgramStatus(
                            isAvailable = false,
                            statusString = "",
                            statusColorRes = com.tordedor.domain.R.color.textColorGrey
                        ),
                        VipLoyaltyProgramStatus(
                            isAvailable = false,
                            balance = ""
                        )
                    )
                ),
            BiFunction { mappedMenu: List<SupperMenuItemModel>, status: LoyaltyProgramStatus ->
                val buttons = getButtonsWithCorrectLoyaltyProgram(mappedMenu, status)

                // The position index counts only the items that carry analytics.
                buttons.filterIsInstance<SupperMenuItemModelWithAnalytics>().forEachIndexed { index, menuItem ->
                    menuItem.analyticsParameters = menuItem
                        .analyticsParameters
                        ?.toMutableMap()
                        ?.apply {
                            // Items whose analyticsParameters is null stay null and get no index.
                            // Example: if Search, Casino and Promo are the analytics items left
                            // after loyalty filtering, in that order, they get "0", "1" and "2".
                            // An item removed by loyalty filtering shifts the later indexes down.
                            // Running again on the same items overwrites the key, so indexes never
                            // pile up. The item itself is mutated in place with a new map.
                            put(POSITION_INDEX_PARAMETER, index.toString())
                        }
                        ?.toMap()
                }

                // Loyalty subtitles are filled in only for an authenticated user. Authentication
                // is read each time a combined value is computed, not when the stream was built.
                if (accountManager.isUserAuthenticated) {
                    buttons.map {
                        when (it) {
                            is LoyaltyProgramMenuItem -> {
                                // The simple program shows its status text and color. The VIP
                                // program shows the formatted balance, and copy keeps whatever
                                // subtitle color it already had.
                                when (it.superMenuItemType) {
                                    SuperMenuItemType.SIMPLE_LOYALTY_PROGRAM -> it.copy(
                                        subtitle = status.simpleLoyaltyProgramStatus.statusString,
                                        subtitleColorId = status.simpleLoyaltyProgramStatus.statusColorRes
                                    )
                                    SuperMenuItemType.VIP_LOYALTY_PROGRAM -> it.copy(
                                        subtitle = status.vipLoyaltyProgramStatus.balance
                                    )
                                    else -> it
                                }
                            }
                            else -> { it }
                        }
                    }
                } else {
                    // A guest's loyalty rows were already dropped in mapFullMenu, because
                    // isSubItemAvailable requires authentication for them.
                    buttons
                }
            }
        )
            .doOnSubscribe { refreshLoyaltyProgramStatus() }
            .doOnDispose { loyaltyProgramDisposable?.dispose() }
            .debounce(100L, TimeUnit.MILLISECONDS)

    /**
     * Lets the screen ask for fresh loyalty status each time the menu opens. The result arrives
     * through loyaltyProgramProcessor into any active invoke() stream.
     */
    fun onSuperMenuOpen() = refreshLoyaltyProgramStatus()

    /**
     * @param fullMenu list of groups on the Super menu, full menu items, including VIP type,
     * @param tournaments optional list of championships on the Super menu
     * @param superMenuResources optional resources with the icon tint color of the Super menu
     */
    @Suppress("LongMethod")
    fun mapFullMenu(
        fullMenu: List<SuperMenuGroup>,
        tournaments: List<TournamentMenuItem>?,
        superMenuResources: ResourceOptional?
    ): List<SupperMenuItemModel> {
        // Headings appear only with two or more groups; a single group is listed without a title.
        val showGroupTitles = fullMenu.size > 1
        return buildList {
            fullMenu.forEach { group ->
                if (showGroupTitles) {
                    // The heading is added before the type checks below, so a group with an
                    // unknown or unsupported type still adds its title but no items. A non-empty
                    // payload title is looked up through lokaliseHelper. Without one, the group
                    // type's string resource is used, and if there is none, an empty string.
                    add(
                        GroupTitleItem(
                            title = group.payload?.title
                                ?.takeIf { it.isNotEmpty() }
                                ?.let(lokaliseHelper::getString)
                                ?: group.id?.titleRes?.let(resourcesRepository::getString).orEmpty()
                        )
                    )
                }
                if (group.id == null) return@forEach // Ignore the group if the group type is unknown.
                // We are looking for only vip and general groups.
                if (group.id !in listOf(SuperMenuGroupType.VIP_MENU, SuperMenuGroupType.GENERAL_MENU)) return@forEach
                // One inner list per block, in block order; these lists are the units that
                // dividers separate.
                val items: List<List<SupperMenuItemModel>> = buildList {
                    // The provided tint applies only to groups whose type supports icon color
                    // change. Other groups, and every group when superMenuResources or its id is
                    // null, use colorSuperMenuIconsDefault.
                    val tintColor = superMenuResources?.id?.takeIf {
                        group.id?.isIconColorChangeSupported == true
                    } ?: R.color.colorSuperMenuIconsDefault
                    group.blocks.forEach { block ->
                        when (block.id) {
                            // All these block types are built the same way, one item per usable
                            // row. The block type only decides whether the block is shown, not how
                            // its rows look.
                            SuperMenuBlockType.SUPPORT_MANAGER,
                            SuperMenuBlockType.SERVICE,
                            SuperMenuBlockType.DEBUG_BLOCK,
                            SuperMenuBlockType.OLYMPICS,
                            SuperMenuBlockType.SEARCH,
                            SuperMenuBlockType.FAVORITES,
                            SuperMenuBlockType.SPORT,
                            SuperMenuBlockType.DEPOSIT,
                            SuperMenuBlockType.CASINO,
                            SuperMenuBlockType.BETTING,
                            SuperMenuBlockType.BONUSES,
                            SuperMenuBlockType.GAMES,
                            SuperMenuBlockType.LINKS,
                            SuperMenuBlockType.SCORUM,
                            SuperMenuBlockType.TOP_EXPRESS,
                            SuperMenuBlockType.GEMS_PROMO,
                            SuperMenuBlockType.TV_GAMES,
                            SuperMenuBlockType.AVATAR,
                            SuperMenuBlockType.RESULTS -> add(
                                block.rows.mapNotNull {
                                    // A row is kept only when it is enabled, allowed by
                                    // isSubItemAvailable and buildable by createAnalytics. A block
                                    // whose rows all drop out yields an empty list, which is
                                    // removed below.
                                    val subItem = it.takeIf { it.isEnabled && isSubItemAvailable(it) }
                                        ?: return@mapNotNull null
                                    createAnalytics(
                                        item = subItem,
                                        tintColor = tintColor
                                    )
                                }
                            )
                            // Rows configured in this block are not used; it shows the tournaments
                            // passed in, tinted like the group. With null tournaments the block
                            // adds nothing. An empty tournaments list adds an empty block, which
                            // is filtered out below.
                            SuperMenuBlockType.CHAMPIONSHIPS -> add(
                                tournaments?.map {
                                    it.copy(
                                        iconTintColorRes = tintColor
                                    )
                                } ?: return@forEach
                            )
                            else -> Unit // ignore unknown block type
                        }
                    }
                }
                // Example: blocks producing [A, B], [] and [C] leave [A, B] and [C]. Interspersed
                // with a divider list and flattened, they become A, B, DividerModel, C, so no
                // divider stands in for an empty block. Groups are appended one after another with
                // no divider between them.
                val nonEmptyItemGroups = items.filter { it.isNotEmpty() }
                addAll(
                    nonEmptyItemGroups
                        .intersperse(listOf(DividerModel))
                        .flatten()
                )
            }
        }
    }

    /**
     * Checks if corresponding menu item available for displaying.
     */
    private fun isSubItemAvailable(item: SuperMenuSubItem) =
        when (item.id) {
            // These types are always allowed. Whether they actually appear still depends on the
            // row being enabled and on createAnalytics building them.
            SuperMenuSubItemType.KINGS_TOP,
            SuperMenuSubItemType.OLYMPICS,
            SuperMenuSubItemType.DAILY_RECORD,
            SuperMenuSubItemType.SUPPORT_MANAGER,
            SuperMenuSubItemType.CONCIERGE_SERVICE,
            SuperMenuSubItemType.SEARCH,
            SuperMenuSubItemType.FAVORITES,
            SuperMenuSubItemType.SPORT,
            SuperMenuSubItemType.DEPOSIT,
            SuperMenuSubItemType.GAME,
            SuperMenuSubItemType.LIVE,
            SuperMenuSubItemType.TOP,
            SuperMenuSubItemType.SHOVKOVSKY_LINK,
            SuperMenuSubItemType.FANTASY,
            SuperMenuSubItemType.INSTANT_GAMES,
            SuperMenuSubItemType.HORSE_RACING,
            SuperMenuSubItemType.GEMS_PROMO,
            SuperMenuSubItemType.TV_GAMES,
            SuperMenuSubItemType.AVATAR,
            SuperMenuSubItemType.CHAMPIONSHIPS -> true
            // Remote config flags are read on every call. A config change shows or hides these
            // items on the next rebuild, which the remote config subject triggers in invoke().
            SuperMenuSubItemType.TV_BET,
            SuperMenuSubItemType.BET_GAMES -> getRemoteConfig().isTvBetAvailable
            SuperMenuSubItemType.LIVE_CASINO -> getRemoteConfig().isLiveCasinoAvailable
            // Both loyalty rows need the program enabled in config and a signed-in user. Which of
            // the two stays is decided later from the fetched status.
            SuperMenuSubItemType.LOYALTY_PROGRAM,
            SuperMenuSubItemType.VIP_LOYALTY_PROGRAM -> isLoyaltyProgramEnabled()
            SuperMenuSubItemType.CASINO -> getRemoteConfig().isTainCasinoAvailable
            SuperMenuSubItemType.PROMO -> getRemoteConfig().isPromoAvailable
            SuperMenuSubItemType.SLOTS -> getRemoteConfig().isSlotsAvailable
            SuperMenuSubItemType.FOOTBOSS -> getRemoteConfig().isFootBossAvailable
            SuperMenuSubItemType.SCORUM -> getRemoteConfig().isScorumAvailable
            SuperMenuSubItemType.VIRTUAL_SPORTS -> getRemoteConfig().isVirtualSportAvailable
            // Allowed only when configRepository reports a debug configuration.
            SuperMenuSubItemType.ABA_HOST_TEST -> configRepository.isDebug
            SuperMenuSubItemType.TOTO_LOTTERY -> getRemoteConfig().isTotoLotteryAvailable
            SuperMenuSubItemType.TOP_EXPRESS -> getRemoteConfig().isTopExpressAvailable
            SuperMenuSubItemType.EUROBALL -> getRemoteConfig().isPromoEuroEnabled
            else -> false
        }

    /**
     * Turns one allowed row into a display model. It returns null when the row's type is not
     * handled or its payload lacks something that type needs, and mapFullMenu drops those nulls.
     * The analytics event and parameters come from the row's analytics model and are null when it
     * has none.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod") // big when statement
    private fun createAnalytics(
        item: SuperMenuSubItem,
        @ColorRes tintColor: Int
    ): SupperMenuItemModelWithAnalytics? {
        val analyticsId = item.analyticsModel?.event
        val analyticsParameters = item.analyticsModel?.parameters
        return when (item.id) {
            SuperMenuSubItemType.SEARCH -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.SEARCH,
                textId = R.string.search_screen_hint,
                iconId = R.drawable.ic_super_menu_search,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.FAVORITES -> FavoriteSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.FAVORITE,
                textId = R.string.main_favorite_event,
                iconId = R.drawable.ic_super_menu_favorite,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.SPORT -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.SPORT,
                textId = R.string.sport,
                iconId = R.drawable.ic_super_menu_sport,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.VIRTUAL_SPORTS -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.VIRTUAL_SPORT,
                textId = R.string.virtual_sport_title,
                iconId = R.drawable.ic_super_menu_virtual_sport,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.BET_GAMES -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.BET_GAMES,
                textId = R.string.main_bet_games,
                iconId = R.drawable.ic_super_menu_bet_games,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.TV_BET -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.TV_BET,
                textId = R.string.main_tv_bet,
                iconId = R.drawable.ic_super_menu_tvbet,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.CASINO -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.CASINO,
                textId = R.string.main_casino,
                iconId = R.drawable.ic_super_menu_casino,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            // A game row needs a payload with a lobby id and a resources id, resources known to
            // superMenuGameResourcesMapper, a discovery service with a matching serviceName, and a
            // path from discoveryPathConstructor. Any missing piece drops the row.
            SuperMenuSubItemType.GAME -> {
                val payload = item.payload ?: return null
                val gameId = payload.lobbyId ?: return null
                val gameResourceId = payload.resourcesId ?: return null
                val gameResources = superMenuGameResourcesMapper.map(gameResourceId) ?: return null
                // A null or empty payload title falls back to the title of the mapped game
                // resources.
                val title = payload.title.takeIf { it?.isNotEmpty() == true } ?: gameResources.title

                // The enum values are scanned in order, and the first one whose serviceName equals
                // the payload's name is used.
                val discoveryService = DiscoveryServices.values()
                    .find { it.serviceName == payload.discoveryServiceName }
                    ?: return null

                val route = discoveryPathConstructor.constructGamePath(
                    discoveryServices = discoveryService,
                    gameId = gameId
                ) ?: return null
                GameMenuItem(
                    title = title,
                    iconId = gameResources.iconRes,
                    superMenuItemType = SuperMenuItemType.GAME,
                    discoveryServices = discoveryService,
                    discoveryPath = route,
                    iconTintColorRes = tintColor,
                    analyticsId = analyticsId,
                    analyticsParameters = analyticsParameters
                )
            }
            SuperMenuSubItemType.LIVE_CASINO -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.LIVE_CASINO,
                textId = R.string.main_live_casino,
                iconId = R.drawable.ic_super_menu_live_casino,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            // Both loyalty types share title and icon and differ only in item type.
            // getButtonsWithCorrectLoyaltyProgram and invoke() use that type to pick one item and
            // fill in its subtitle.
            SuperMenuSubItemType.LOYALTY_PROGRAM -> LoyaltyProgramMenuItem(
                titleId = R.string.loyalty_program,
                iconId = R.drawable.ic_loyalty_program,
                superMenuItemType = SuperMenuItemType.SIMPLE_LOYALTY_PROGRAM,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.VIP_LOYALTY_PROGRAM -> LoyaltyProgramMenuItem(
                titleId = R.string.loyalty_program,
                iconId = R.drawable.ic_loyalty_program,
                superMenuItemType = SuperMenuItemType.VIP_LOYALTY_PROGRAM,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.DEPOSIT -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.DEPOSIT,
                textId = com.tordedor.domain.R.string.deposit,
                iconId = R.drawable.ic_deposit,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.PROMO -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.PROMO,
                textId = R.string.promo,
                iconId = R.drawable.ic_promo,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            // SLOTS rows are tagged with the EVA_CASINO item type, which is what consumers of the
            // model see.
            SuperMenuSubItemType.SLOTS -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.EVA_CASINO,
                textId = R.string.slots,
                iconId = R.drawable.ic_slots,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.FOOTBOSS -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.FOOTBOSS,
                textId = R.string.footboss,
                iconId = R.drawable.ic_footboss,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.TOTO_LOTTERY -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.TOTO_LOTTERY,
                textId = R.string.toto_lottery,
                iconId = R.drawable.ic_toto,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.SCORUM -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.SCORUM,
                textId = R.string.scorum,
                iconId = R.drawable.ic_super_menu_scorum,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.SUPPORT_MANAGER -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.SUPPORT_MANAGER,
                textId = R.string.support_manager_title,
                iconId = R.drawable.ic_super_menu_support_manager,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.CONCIERGE_SERVICE -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.CONCIERGE_SERVICE,
                textId = R.string.concierge_service_title,
                iconId = R.drawable.ic_super_menu_concierge,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.KINGS_TOP -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.KINGS_TOP,
                textId = R.string.kings_top_title,
                iconId = R.drawable.ic_super_menu_kings_top,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.DAILY_RECORD -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.DAILY_RECORD,
                textId = R.string.daily_record_title,
                iconId = R.drawable.ic_super_menu_daily_record,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.ABA_HOST_TEST -> // add debug settings only
                SimpleSupperMenuItemModel(
                    superMenuItemType = SuperMenuItemType.ABA_HOST_TEST,
                    textId = R.string.aba_host_test,
                    iconId = com.tordedor.domain.R.drawable.ic_info,
                    iconTintColorRes = tintColor,
                    analyticsId = analyticsId,
                    analyticsParameters = analyticsParameters
                )
            // Adds a label text next to the title, the same label INSTANT_GAMES uses.
            SuperMenuSubItemType.TOP_EXPRESS -> SuperMenuItemWithLabel(
                superMenuItemType = SuperMenuItemType.TOP_EXPRESS,
                titleId = R.string.Top_Parlays,
                iconId = R.drawable.ic_top_express_icon,
                leftTextId = R.string.slots_new,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters,
            )
            SuperMenuSubItemType.HORSE_RACING -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.HORSE_RACING,
                textId = R.string.horse_racing,
                iconId = R.drawable.ic_horsehead,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.INSTANT_GAMES -> SuperMenuItemWithLabel(
                superMenuItemType = SuperMenuItemType.INSTANT_GAMES,
                titleId = R.string.instant_games,
                iconId = R.drawable.ic_super_menu_jet_x,
                leftTextId = R.string.slots_new,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters,
            )
            // LIVE rows produce the same type, text and icon as SPORT rows, so downstream they
            // differ only in analytics data.
            SuperMenuSubItemType.LIVE -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.SPORT,
                textId = R.string.sport,
                iconId = R.drawable.ic_super_menu_sport,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            SuperMenuSubItemType.TOP -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.TOP,
                textId = R.string.top_sport_menu_item_title,
                iconId = R.drawable.ic_menu_top,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters,
            )
            // The link must be non-empty and pass isValidUrl, or the row is dropped; a missing or
            // empty title falls back to the built-in string. The click event is built against the
            // base URL stored in preferences.
            SuperMenuSubItemType.SHOVKOVSKY_LINK -> {
                val payload = item.payload ?: return null
                val linkTitle: String = payload.title
                    ?.takeIf { it.isNotEmpty() }
                    ?: resourcesRepository.getString(R.string.shovkovsky_menu_item_title)
                val link: String = payload.link
                    ?.takeIf { it.isNotEmpty() && it.isValidUrl() }
                    ?: return null
                DynamicSimpleMenuItem(
                    superMenuItemType = SuperMenuItemType.SHOVKOVSKY_LINK,
                    title = linkTitle,
                    iconId = R.drawable.ic_statistics_grey,
                    onClickEvent = link.createLinkOpenEvent(
                        linkTitle = linkTitle,
                        baseUrl = sharedPreferencesRepository.getBaseUrl()
                    ),
                    isVertical = false,
                    iconTintColorRes = tintColor,
                    analyticsId = analyticsId,
                    analyticsParameters = analyticsParameters
                )
            }
            SuperMenuSubItemType.FANTASY -> SimpleSupperMenuItemModel(
                superMenuItemType = SuperMenuItemType.FANTASY,
                textId = R.string.super_menu_fantasy,
                iconId = R.drawable.ic_menu_fantasy,
                iconTintColorRes = tintColor,
                analyticsId = analyticsId,
                analyticsParameters = analyticsParameters
            )
            // Same rules as the link row above, with its own fallback title and icon.
            SuperMenuSubItemType.OLYMPICS -> {
                val payload = item.payload ?: return null
                val linkTitle: String = payload.title
                    ?.takeIf { it.isNotEmpty() }
                    ?: resourcesRepository.getString(R.string.olympics_menu_item_title)
                val link: String = payload.link
                    ?.takeIf { it.isNotEmpty() && it.isValidUrl() }
                    ?: return null
                DynamicSimpleMenuItem(
                    superMenuItemType = SuperMenuItemType.OLYMPICS,
                    title = linkTitle,
                    iconId = R.drawable.ic_menu_olympics,
                    onClickEvent = link.createLinkOpenEvent(
                        linkTitle = linkTitle,
                        baseUrl = sharedPreferencesRepository.getBaseUrl()
                    ),
                    isVertical = false,
                    iconTintColorRes = tintColor,
                    analyticsId = analyticsId,
                    analyticsParameters = analyticsParameters
                )
            }
            // Unlike the link rows above, every piece is required. The title key must be non-empty
            // and is resolved through lokaliseHelper, the link must be valid, and the relative
            // icon path is turned into a full URL by strapiImageUrlConstructor. No tint color is
            // passed here.
            SuperMenuSubItemType.GEMS_PROMO -> {
                val linkTitle = item.payload?.title?.takeIf { it.isNotEmpty() }
                    ?.let(lokaliseHelper::getString)
                    ?: return null
                val link = item.payload?.link?.takeIf { it.isNotEmpty() && it.isValidUrl() } ?: return null
                val relativeIconUrl = item.payload?.relativeIconUrl?.takeIf { it.isNotEmpty() } ?: return null
                DynamicSimpleMenuItem(
                    superMenuItemType = SuperMenuItemType.GEMS_PROMO,
                    title = linkTitle,
                    iconUrl = strapiImageUrlConstructor.construct(
                        relativeUrl = relativeIconUrl
                    ),
                    onClickEvent = link.createLinkOpenEvent(
                        linkTitle = linkTitle,
                        baseUrl = sharedPreferencesRepository.getBaseUrl()
                    ),
                    isVertical = false,
                    analyticsId = analyticsId,
                    analyticsParameters = analyticsParameters
                )
            }
            // The title always comes from a fixed string resource, whatever the payload holds. The
            // icon is tinted white regardless of the group tint.
            SuperMenuSubItemType.AVATAR -> {
                val linkTitle = lokaliseHelper.getString(R.string.avatar_tordedor)
                val link = item.payload?.link?.takeIf { it.isNotEmpty() && it.isValidUrl() } ?: return null
                DynamicSimpleMenuItem(
                    superMenuItemType = SuperMenuItemType.AVATAR,
                    title = linkTitle,
                    iconId = R.drawable.ic_avatar_tordedor,
                    onClickEvent = link.createLinkOpenEvent(
                        linkTitle = linkTitle,
                        baseUrl = sharedPreferencesRepository.getBaseUrl()
                    ),
                    iconTintColorRes = R.color.colorSuperMenuIconsWhite,
                    analyticsId = analyticsId,
                    analyticsParameters = analyticsParameters
                )
            }
            // Both a non-empty title key and a valid link are required, and the item is tagged
            // TV_GEMS.
            SuperMenuSubItemType.TV_GAMES -> {
                val linkTitle: String = item.payload?.title?.takeIf { it.isNotEmpty() }
                    ?.let(lokaliseHelper::getString)
                    ?: return null
                val link: String = item.payload?.link?.takeIf { it.isNotEmpty() && it.isValidUrl() } ?: return null

                DynamicSimpleMenuItem(
                    superMenuItemType = SuperMenuItemType.TV_GEMS,
                    title = linkTitle,
                    iconId = R.drawable.ic_tv_games,
                    onClickEvent = link.createLinkOpenEvent(
                        linkTitle = linkTitle,
                        baseUrl = sharedPreferencesRepository.getBaseUrl()
                    ),
                    iconTintColorRes = tintColor,
                    analyticsId = analyticsId,
                    analyticsParameters = analyticsParameters
                )
            }
            SuperMenuSubItemType.EUROBALL -> {
                SimpleSupperMenuItemModel(
                    superMenuItemType = SuperMenuItemType.EURO_BALL,
                    textId = R.string.super_menu_euroball_title,
                    iconId = R.drawable.ic_euro_ball,
                    iconTintColorRes = tintColor,
                    analyticsId = analyticsId,
                    analyticsParameters = analyticsParameters
                )
            }
            else -> null
        }
    }

    /**
     * Does nothing unless the device is online, the user is signed in and the config enables the
     * loyalty program; in that case the last published status stays. Otherwise it cancels any
     * request still running and starts a new one. That request fetches both program statuses on
     * the io scheduler and publishes them as a pair.
     */
    fun refreshLoyaltyProgramStatus() {
        if (
            ConnectionUtils.isInternetAvailable()
            && accountManager.isUserAuthenticated
            && remoteConfigRepository.getConfig().isLoyaltyProgramAvailable
        ) {
            loyaltyProgramDisposable?.dispose()
            // zip waits for both sides. Each side turns its own error into an unavailable status,
            // so a failure of one request still publishes the pair, with only that side
            // unavailable.
            loyaltyProgramDisposable = Single.zip(
                campaignService.getLoyaltyProgramStatus()
                    .subscribeOn(schedulersProvider.io)
                    .map { simpleLoyaltyEntity ->
                        with(simpleLoyaltyEntity) {
                            // A null isAvailable counts as false. ACTIVE shows the status string
                            // formatted with the state's enum name, and PENDING shows the
                            // candidate text. Any other or null state leaves the text empty, and
                            // the color is grey in every case.
                            SimpleLoyaltyProgramStatus(
                                isAvailable = isAvailable == true,
                                statusString = when (state) {
                                    LoyaltyProgramStatusResponse.LoyaltyProgramState.ACTIVE ->
                                        resourcesRepository.getString(R.string.loyalty_program_status, state.name)
                                    LoyaltyProgramStatusResponse.LoyaltyProgramState.PENDING ->
                                        resourcesRepository.getString(R.string.loyalty_program_status_candidate)
                                    else -> ""
                                },
                                statusColorRes = com.tordedor.domain.R.color.textColorGrey
                            )
                        }
                    }
                    .onErrorReturn {
                        SimpleLoyaltyProgramStatus(
                            isAvailable = false,
                            statusString = "",
                            statusColorRes = com.tordedor.domain.R.color.textColorGrey
                        )
                    },
                campaignService.getVipLoyaltyProgramStatus()
                    .subscribeOn(schedulersProvider.io)
                    .map {
                        // Example: if moneyFormatter renders the balance as 150.00 and the current
                        // currency's name is EUR, the balance becomes "150.00 EUR". The currency
                        // is read when the response is mapped.
                        VipLoyaltyProgramStatus(
                            isAvailable = it.isAvailable == true,
                            balance = "${moneyFormatter.format(it.balance)} ${getCurrencyUseCase().name}"
                        )
                    }
                    .onErrorReturn {
                        VipLoyaltyProgramStatus(
                            isAvailable = false,
                            balance = ""
                        )
                    },
                BiFunction { simpleStatus: SimpleLoyaltyProgramStatus, vipStatus: VipLoyaltyProgramStatus ->
                    LoyaltyProgramStatus(simpleStatus, vipStatus)
                }
            ).subscribe(loyaltyProgramProcessor::onNext)
        }
    }

    /**
     * Keeps at most one loyalty item type, with VIP first. If a VIP item is present and the VIP
     * status is available, simple items are removed. Otherwise, if a simple item is present and
     * its status is available, VIP items are removed; if neither holds, every loyalty item is
     * removed. Example: both items present, VIP unavailable and simple available leaves only the
     * simple item. With the default status, where both are unavailable, no loyalty item shows
     * until a refresh reports one available.
     */
    private fun getButtonsWithCorrectLoyaltyProgram(
        list: List<SupperMenuItemModel>,
        loyaltyStatus: LoyaltyProgramStatus
    ): List<SupperMenuItemModel> = when {
        list.firstOrNull {
            it is LoyaltyProgramMenuItem && it.superMenuItemType == SuperMenuItemType.VIP_LOYALTY_PROGRAM
        } != null && loyaltyStatus.vipLoyaltyProgramStatus.isAvailable -> {
            list.filterNot {
                it is LoyaltyProgramMenuItem && it.superMenuItemType == SuperMenuItemType.SIMPLE_LOYALTY_PROGRAM
            }
        }
        list.firstOrNull {
            it is LoyaltyProgramMenuItem && it.superMenuItemType == SuperMenuItemType.SIMPLE_LOYALTY_PROGRAM
        } != null && loyaltyStatus.simpleLoyaltyProgramStatus.isAvailable -> {
            list.filterNot {
                it is LoyaltyProgramMenuItem && it.superMenuItemType == SuperMenuItemType.VIP_LOYALTY_PROGRAM
            }
        }
        else -> {
            list.filterNot {
                it is LoyaltyProgramMenuItem
            }
        }
    }

    /**
     * Gate used by isSubItemAvailable for both loyalty rows. refreshLoyaltyProgramStatus checks
     * the same two conditions plus connectivity.
     */
    private fun isLoyaltyProgramEnabled(): Boolean {
        return getRemoteConfig().isLoyaltyProgramAvailable && accountManager.isUserAuthenticated
    }

    /**
     * Reads the current config on every call instead of caching it.
     */
    private fun getRemoteConfig(): RemoteConfig = remoteConfigRepository.getConfig()

    /**
     * The pair published through loyaltyProgramProcessor. invoke() always holds one, starting with
     * both parts unavailable.
     */
    data class LoyaltyProgramStatus(
        val simpleLoyaltyProgramStatus: SimpleLoyaltyProgramStatus,
        val vipLoyaltyProgramStatus: VipLoyaltyProgramStatus
    )

    /**
     * statusColorRes is a color resource id, and every producer in this class sets it to grey.
     */
    data class SimpleLoyaltyProgramStatus(
        val isAvailable: Boolean,
        val statusString: String,
        @ColorRes val statusColorRes: Int
    )

    /**
     * balance is display text and is empty whenever the status is unavailable.
     */
    data class VipLoyaltyProgramStatus(
        val isAvailable: Boolean,
        val balance: String
    )

    companion object {

        private val TAG = SubscribeOnMenuUseCase::class.simpleName

        // Key under which invoke() writes each analytics item's position.
        private const val POSITION_INDEX_PARAMETER = "position_index"
    }
}
