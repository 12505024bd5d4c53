/*
 * Turns the VIP status description from VipInfoPort into a list of screen items and publishes it
 * as one stream of UI models. Collecting state writes a loading model, then collects the port's
 * description flow for the injected status and maps each Result through toDescriptionUiModel.
 * Every value reaches the screen through mutableState, which holds the current model. The items
 * are styled by one of four lazily created StatusesUiMapper instances, chosen by the status in the
 * description. refresh only calls the injected Refreshable.
 */
package tech.pm.ams.vip.ui.description

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordedor.pmcommon.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.vip.R
import tech.pm.ams.vip.domain.InternetError
import tech.pm.ams.vip.domain.Refreshable
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.domain.ports.TypedListItem
import tech.pm.ams.vip.domain.ports.VipInfoPort
import tech.pm.ams.vip.domain.ports.VipStatusDescription
import tech.pm.ams.vip.ui.getFormattedHtmlText
import tech.pm.ams.vip.ui.providers.StatusesUiMapper

internal class VipDescriptionViewModel @Inject constructor(
    private val status: VipUserStatus,
    private val refreshable: Refreshable,
    private val resourcesRepository: ResourcesContract,
    private val output: (VipDescriptionEvent) -> Unit,
    private val internetErrorConstructor: ErrorUiModelConstructor,
    private val port: VipInfoPort
) : ViewModel() {

    /**
     * Each mapper is built at most once, on first use, so statuses that never appear never build
     * theirs.
     */
    private val platinumUiMapper by lazy {
        StatusesUiMapper.Platinum(resourcesRepository)
    }
    private val silverUiMapper by lazy {
        StatusesUiMapper.Silver(resourcesRepository)
    }
    private val goldUiMapper by lazy {
        StatusesUiMapper.Gold(resourcesRepository)
    }
    private val premiumUiMapper by lazy {
        StatusesUiMapper.Premium(resourcesRepository)
    }

    /**
     * The starting model is idle, with no error, an empty title and no items, until a collector
     * starts the load.
     */
    private val mutableState: MutableStateFlow<VipDescriptionUiModel> = MutableStateFlow(
        VipDescriptionUiModel(isLoading = false, error = null, toolbarTitleText = "", vipDescriptionItemUiModels = emptyList())
    )

    // Loads the description from the port and then keeps mirroring the current state
    val state: Flow<VipDescriptionUiModel> = merge(
        if (!mutableState.value.isLoading) {
            // The condition above is checked once, at construction, while mutableState still holds
            // its idle initial value, so this branch is the one taken. The flow is cold, so every
            // new collector of state runs this load again.
            flow {
                // This block emits nothing itself. It only writes to mutableState, and the merged
                // mutableState carries the loading model and each mapped result to the collector.
                mutableState.value = VipDescriptionUiModel(
                    isLoading = true,
                    error = null,
                    toolbarTitleText = "",
                    vipDescriptionItemUiModels = emptyList()
                )
                // Each value the port emits replaces the whole model; nothing is merged with the
                // previous value.
                port.getVipStatusDescriptionValue(status).collect {
                    mutableState.value = it.toDescriptionUiModel()
                }
            }
        } else {
            emptyFlow()
        },
        mutableState
    )

    /**
     * Maps one port result into a complete, non-loading model. For example, a NoConnection error
     * gives the no-internet error, an empty title and no items.
     */
    private fun Result<VipStatusDescription?, InternetError>.toDescriptionUiModel(): VipDescriptionUiModel {
        // A success gives null here, so no error is shown. NoConnection gets the no-internet
        // model, and any other InternetError gets the server-error model.
        val errorUiModel = when (takeIf { it.isError }?.errorValue) {
            null -> null
            InternetError.NoConnection -> internetErrorConstructor.generateNoInternetError()
            else -> internetErrorConstructor.generateServerError()
        }
        // This is null for errors and also for a success that carries no description. Both cases
        // end with an empty title and an empty item list.
        val vipStatusDescription = takeIf { it.isSuccess }?.successValue
        val title = vipStatusDescription?.pageTitle ?: ""
        // A status other than the four mapped ones gives no mapper, and then an empty list.
        val items = vipStatusDescription?.let { description ->
            val uiMapper: StatusesUiMapper? = when (description.vipUserStatus) {
                VipUserStatus.PREMIUM -> premiumUiMapper
                VipUserStatus.SILVER -> silverUiMapper
                VipUserStatus.GOLD -> goldUiMapper
                VipUserStatus.PLATINUM -> platinumUiMapper
                else -> null
            }
            uiMapper?.let {
                // Items come in a fixed order: status card, subtitle, optional header with its
                // rows, imaged items, optional rules link, then the footer.
                buildList {
                    add(
                        VipDescriptionItemUiModel.StatusCardUiModel(
                            iconRes = uiMapper.iconDrawableRes,
                            backgroundRes = uiMapper.backgroundRes,
                            title = description.cardTitle,
                            subtitle = description.cardDescription
                        )
                    )
                    add(VipDescriptionItemUiModel.SubtitleUiModel(getFormattedHtmlText(description.pageDescription)))
                    // For example, three listItems add the header and three rows, and zero
                    // listItems add nothing.
                    addAll(
                        description.listItems
                            .map {
                                VipDescriptionItemUiModel.ListItemUiModel(
                                    title = getFormattedHtmlText(it.title),
                                    description = getFormattedHtmlText(it.description),
                                    dividerBackgroundRes = uiMapper.dividerRes
                                )
                            }
                            .ifEmpty { null }
                            ?.let {
                                // The header goes above the rows; with no items there is no header.
                                listOf(VipDescriptionItemUiModel.ListHeaderUiModel(description.listTitle)) + it
                            } ?: emptyList()
                    )
                    addAll(
                        description.imagedItems.map {
                            // The when is used as a value, so it must cover every Type. A new Type
                            // will not compile until it gets a drawable here.
                            VipDescriptionItemUiModel.ImagedListItemUiModel(
                                iconRes = when (it.type) {
                                    TypedListItem.Type.GIFT -> R.drawable.ic_vip_description_gift
                                    TypedListItem.Type.SUPPORT -> R.drawable.ic_vip_description_support
                                    TypedListItem.Type.PHONE -> R.drawable.ic_vip_description_phone
                                    TypedListItem.Type.DELIVERY -> R.drawable.ic_vip_description_delivery
                                    TypedListItem.Type.BONUS -> R.drawable.ic_vip_description_bonus
                                    TypedListItem.Type.CASH_BACK -> R.drawable.ic_vip_description_cashback
                                    TypedListItem.Type.MANAGER -> R.drawable.ic_vip_description_manager
                                    TypedListItem.Type.TICKETS -> R.drawable.ic_vip_description_tickets
                                    TypedListItem.Type.OFFERS -> R.drawable.ic_vip_description_offers
                                    TypedListItem.Type.REFERRAL_PROGRAM -> R.drawable.ic_vip_description_referral_program
                                },
                                title = it.description
                            )
                        }
                    )
                    // When rules is null, this adds null, and filterNotNull below removes it.
                    add(
                        description.rules?.let {
                            // The display text ends with linkTitle. The same linkTitle is paired
                            // with a callback that sends the rules-screen event through output.
                            VipDescriptionItemUiModel.LinkUiModel(
                                text = it.description + " " + it.linkTitle,
                                onLinkClick = it.linkTitle to { output(VipDescriptionEvent.OnOpenVipRulesAndConditionsScreenClicked) },
                                linkColorRes = R.color.colorSecondary500
                            )
                        }
                    )
                    add(
                        VipDescriptionItemUiModel.FooterUiModel(
                            title = description.footerTitle,
                            description = getFormattedHtmlText(description.footerDescription),
                            backgroundRes = uiMapper.footerDrawableRes
                        )
                    )
                }.filterNotNull()
            }
        } ?: emptyList()
        return VipDescriptionUiModel(
            isLoading = false, error = errorUiModel, toolbarTitleText = title, vipDescriptionItemUiModels = items
        )
    }

    /**
     * The call runs in viewModelScope and is cancelled when the ViewModel is cleared. state never
     * reads refreshable, so new content appears only if the port's flow emits again.
     */
    fun refresh() {
        viewModelScope.launch {
            refreshable.refresh()
        }
    }
}
