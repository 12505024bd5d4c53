/*
 * Drives the concierge service screen. A single state flow holds the current screen model.
 * Collecting state starts a load of shop items from the port when none is running, then follows
 * every state change. Each port result becomes a screen model, and item clicks send a
 * contact-support event through output.
 */
package tech.pm.ams.vip.ui.concierge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tordedor.pmcommon.utils.Result

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.common.extentions.constructImageContentUrl
import tech.pm.ams.common.ui.ErrorUiModelConstructor
import tech.pm.ams.vip.R
import tech.pm.ams.vip.domain.InternetError
import tech.pm.ams.vip.domain.Refreshable
import tech.pm.ams.vip.domain.ports.VipCallRequestSource
import tech.pm.ams.vip.domain.ports.VipShopItem
import tech.pm.ams.vip.domain.ports.VipShopPort

internal class ConciergeServiceViewModel @Inject constructor(
    private val refreshable: Refreshable,
    private val resourcesRepository: ResourcesContract,
    private val applicationContract: ApplicationContract,
    private val output: (ConciergeServiceEvent) -> Unit,
    private val internetErrorConstructor: ErrorUiModelConstructor,
    private val port: VipShopPort,
) : ViewModel() {
    /**
     * This is the one holder of screen state: the load branch writes into it and collectors read
     * it through merge, so the load itself emits nothing directly.
     */
    private val stateFlow = MutableStateFlow(
        ConciergeServiceUiModel(
            isLoading = false,
            error = null,
            toolbarTitleText = resourcesRepository.getString(R.string.concierge_service_title),
            conciergeServiceItemUiModels = emptyList(),
        )
    )

    // Starts loading the shop items unless a load is already in progress
    private val uiState: Flow<ConciergeServiceUiModel> =
        merge(
            flow { emitAll(
            if (!stateFlow.value.isLoading) {
                // The isLoading check sits inside the outer flow builder, so it runs each time a
                // collector starts, not once at construction. A collector that arrives mid-load
                // gets only stateFlow.
                flow {
                    // Publishing the loading model first sets isLoading, which keeps later
                    // collectors from starting a parallel load, and it also clears the old items
                    // and error.
                    stateFlow.value = loadingUiModel()
                    port
                        .getVipShopItemsValue()
                        // A load cut off with its collector ends loading, so the next collector
                        // loads again.
                        .onCompletion { if (stateFlow.value.isLoading) stateFlow.value = stateFlow.value.copy(isLoading = false) }
                        .collect { result ->
                            stateFlow.value = vipShopPortResult(result)
                        }
                }
            } else {
                // merge keeps emitting from stateFlow alone, so a second collector still sees the
                // running load's results.
                emptyFlow()
            }) },
            stateFlow,
        )
    val state get() = uiState

    private fun loadingUiModel(): ConciergeServiceUiModel {
        return ConciergeServiceUiModel(
            isLoading = true,
            error = null,
            toolbarTitleText = resourcesRepository.getString(R.string.concierge_service_title),
            conciergeServiceItemUiModels = emptyList(),
        )
    }

    private fun showVipContactSupportDialogClick(source: VipCallRequestSource, name: String) {
        output.invoke(
            ConciergeServiceEvent.OnShowVipContactSupportDialogClicked(
                source = source,
                name = name,
            )
        )
    }

    /**
     * Builds a whole new screen model, so isLoading always ends false. A failure gives an error
     * and an empty list. A success gives no error and its mapped items, or an empty list if the
     * success value is null.
     */
    private fun vipShopPortResult(result: Result<List<VipShopItem>?, InternetError>): ConciergeServiceUiModel {
        // Only NoConnection yields the no-internet error, and every other InternetError gives the
        // server error.
        val error = result.takeIf(Result<List<VipShopItem>?, InternetError>::isError)?.errorValue?.let { internetError ->
            if (internetError == InternetError.NoConnection) {
                internetErrorConstructor.generateNoInternetError()
            } else {
                internetErrorConstructor.generateServerError()
            }
        }
        return ConciergeServiceUiModel(
            isLoading = false,
            error = error,
            toolbarTitleText = resourcesRepository.getString(R.string.concierge_service_title),
            conciergeServiceItemUiModels = result
                .takeIf(Result<List<VipShopItem>?, InternetError>::isSuccess)
                ?.successValue
                ?.map { vipShopItem ->
                    ConciergeServiceItemUiModel(
                        imageUrl = applicationContract.constructImageContentUrl(vipShopItem.imageUrl),
                        name = vipShopItem.name,
                        price = "%.2f ".format(locale = Locale.US, vipShopItem.price.value) + vipShopItem.price.currencyIsoCode,
                    ) {
                        showVipContactSupportDialogClick(VipCallRequestSource.SHOP, vipShopItem.name)
                    }
                }
                ?: emptyList()
        )
    }

    /**
     * Runs in viewModelScope, so the call is cancelled when the view model is cleared, and it
     * writes no screen state itself.
     */
    fun refresh() {
        viewModelScope.launch {
            refreshable.refresh()
        }
    }
}
