/*
 * Builds the VIP rules screen model from the port's result stream and forwards status-description
 * clicks to the output callback. Collecting state runs a flow that first sets a loading model,
 * then writes one mapped model per port emission into mutableState. That flow emits nothing
 * itself, so collectors receive models only through the merged mutableState. A failed result
 * becomes a no-internet or server error model, and a successful one becomes an ordered list of
 * rule rows.
 */
package tech.pm.ams.vip.ui.rules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.utils.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.vip.domain.InternetError
import tech.pm.ams.vip.domain.Refreshable
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.domain.ports.VipRules
import tech.pm.ams.vip.domain.ports.VipRulesPort
import tech.pm.ams.vip.ui.getFormattedHtmlText
import tech.pm.ams.vip.ui.providers.StatusesUiMapper
import javax.inject.Inject

internal class VipRulesViewModel @Inject constructor(
    private val refreshable: Refreshable,
    private val resourcesRepository: ResourcesContract,
    private val output: (VipRulesEvent) -> Unit,
    private val internetErrorConstructor: ErrorUiModelConstructor,
    private val port: VipRulesPort
) : ViewModel() {

    /**
     * Each mapper is built on first use, so only statuses that actually appear create one, and it
     * is reused for later emissions.
     */
    private val platinumUiMapper by lazy { StatusesUiMapper.Platinum(resourcesRepository) }
    private val silverUiMapper by lazy { StatusesUiMapper.Silver(resourcesRepository) }
    private val goldUiMapper by lazy { StatusesUiMapper.Gold(resourcesRepository) }
    private val premiumUiMapper by lazy { StatusesUiMapper.Premium(resourcesRepository) }

    /**
     * Holds the model last built. It starts not loading, with an empty title and no rows.
     */
    private val mutableState: MutableStateFlow<VipRulesUiModel> =
        MutableStateFlow(
            VipRulesUiModel(
                isLoading = false,
                error = null,
                toolbarTitleText = "",
                vipRulesItemUiModels = emptyList()
            )
        )
    val state: Flow<VipRulesUiModel> =
        merge<VipRulesUiModel>(
            if (!mutableState.value.isLoading) {
                // The flow is cold, so each new collector of state restarts the port collection
                // and sets the loading model again.
                flow<VipRulesUiModel> {
                    mutableState.value = loadingUiModel()
                    port.getVipRulesValue().collect {
                        mutableState.value = vipRulesPortResult(it)
                    }
                }
            } else {
                emptyFlow<VipRulesUiModel>()
            },
            mutableState
        )

    /**
     * Runs in viewModelScope, so an unfinished refresh is cancelled when the ViewModel is cleared.
     */
    fun refresh() {
        viewModelScope.launch {
            refreshable.refresh()
        }
    }

    /**
     * Only notifies the output callback and leaves the screen state unchanged.
     */
    fun vipStatusDescriptionClick(status: VipUserStatus) {
        output(VipRulesEvent.OnGoVipStatusDescriptionClicked(status))
    }

    private fun loadingUiModel() = VipRulesUiModel(
        isLoading = true,
        error = null,
        toolbarTitleText = "",
        vipRulesItemUiModels = emptyList()
    )

    /**
     * An error result with a null errorValue gives a null error. NoConnection gives the
     * no-internet model, and any other InternetError gives the server error model.
     */
    private fun vipRulesPortResult(result: Result<VipRules?, InternetError>): VipRulesUiModel {
        val error: ErrorUIModel? =
            if (result.isError) {
                result.errorValue?.let { errorValue ->
                    if (errorValue == InternetError.NoConnection) {
                        internetErrorConstructor.generateNoInternetError()
                    } else {
                        internetErrorConstructor.generateServerError()
                    }
                }
            } else {
                null
            }

        // A success whose value is null yields an empty title and no rows, with loading off.
        val rules = if (result.isSuccess) result.successValue else null

        return VipRulesUiModel(
            isLoading = false,
            error = error,
            toolbarTitleText = rules?.pageTitle ?: "",
            vipRulesItemUiModels = rules?.let { vipRules ->
                listOf<VipRuleUiModel>(
                    VipRuleUiModel.DescriptionUiModel(text = getFormattedHtmlText(vipRules.pageDescription)),
                    VipRuleUiModel.TitleUiModel(
                        title = vipRules.statusMedalBlockTitle
                    ),
                    *vipRules.vipStatusMedalItems.map { item ->
                        // Medal items whose status has no mapper are skipped
                        val mapper: StatusesUiMapper? = when (item.status) {
                            VipUserStatus.PREMIUM -> premiumUiMapper
                            VipUserStatus.SILVER -> silverUiMapper
                            VipUserStatus.GOLD -> goldUiMapper
                            VipUserStatus.PLATINUM -> platinumUiMapper
                            else -> null
                        }
                        mapper?.let {
                            VipRuleUiModel.LevelUiModel(
                                level = item.status,
                                title = item.title,
                                subtitle = item.description,
                                icon = it.iconDrawable
                            )
                        }
                    }.filterNotNull().toTypedArray(),
                    *vipRules.accordionItems.map {
                        // The accordion description goes through the same HTML formatting as the
                        // page description.
                        VipRuleUiModel.ExpandableItemUiModel(
                            title = it.title,
                            description = getFormattedHtmlText(it.description)
                        )
                    }.toTypedArray()
                )
            } ?: emptyList()
        )
    }
}
