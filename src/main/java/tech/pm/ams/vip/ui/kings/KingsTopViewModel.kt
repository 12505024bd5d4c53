/*
 * Turns kings top data from the port into screen state and forwards user actions. Collecting state
 * runs a cold flow that first writes a loading state. Then, for each result the port emits, it
 * maps errors and kings into a KingsTopUiModel and writes that into mutableState. That flow emits
 * nothing itself, so every value a collector sees comes from mutableState, which is merged
 * alongside it. refresh only asks the Refreshable to refresh, and the click methods pass events to
 * the injected output callback.
 */
package tech.pm.ams.vip.ui.kings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordedor.pmcommon.ui.ErrorUIModel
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
import tech.pm.ams.vip.domain.ports.KingsTopPort
import tech.pm.ams.vip.ui.providers.KingsUiMapper

internal class KingsTopViewModel @Inject constructor(
    private val refreshable: Refreshable,
    private val resourcesRepository: ResourcesContract,
    private val output: (KingsTopEvent) -> Unit,
    private val internetErrorConstructor: ErrorUiModelConstructor,
    private val port: KingsTopPort
) : ViewModel() {

    /**
     * Each mapper is built on first use and then reused for every row of its kind.
     */
    private val goldKingsUiMapper: KingsUiMapper by lazy {
        KingsUiMapper.Gold(
            resourcesRepository,
        )
    }
    private val silverKingsUiMapper: KingsUiMapper by lazy {
        KingsUiMapper.Silver(
            resourcesRepository,
        )
    }
    private val bronzeKingsUiMapper: KingsUiMapper by lazy {
        KingsUiMapper.Bronze(
            resourcesRepository,
        )
    }
    private val otherKingsUiMapper: KingsUiMapper by lazy {
        KingsUiMapper.Other(
            resourcesRepository
        )
    }

    /**
     * Starts idle with no error and no rows; the button text is read from resources here and again
     * on each update.
     */
    private val mutableState = MutableStateFlow(
        KingsTopUiModel(
            isLoading = false,
            error = null,
            actionButtonText = resourcesRepository.getString(R.string.vip_content_to_bets_button_title),
            kingUiModels = emptyList()
        )
    )
    /**
     * Each new collector restarts the flow branch, so it sets loading again and collects the port
     * again.
     */
    val state: Flow<KingsTopUiModel> = merge(
        if (mutableState.value.isLoading) emptyFlow() else flow {
            mutableState.value =
                KingsTopUiModel(
                    isLoading = true,
                    error = null,
                    actionButtonText = resourcesRepository.getString(R.string.vip_content_to_bets_button_title),
                    kingUiModels = emptyList()
                )
            // Every port emission replaces the whole state; a side the result does not carry maps
            // to null.
            port.getKingsTopValue().collect {
                val successValue = when {
                    it.isSuccess -> it.successValue
                    else -> null
                }
                val errorValue = when {
                    it.isError -> it.errorValue
                    else -> null
                }

                // NoConnection gives the no-internet model, any other error gives the server
                // model, and no error gives none.
                val error: ErrorUIModel? = when (errorValue) {
                    null -> null
                    InternetError.NoConnection -> internetErrorConstructor.generateNoInternetError()
                    else -> internetErrorConstructor.generateServerError()
                }

                val actionButtonText = resourcesRepository.getString(R.string.vip_content_to_bets_button_title)
                // A missing success value, as on error, yields an empty row list.
                val kingUiModels = successValue?.topOfKings?.map { king ->
                    val mapper = when (king.positionInTop) {
                        1 -> goldKingsUiMapper
                        2 -> silverKingsUiMapper
                        3 -> bronzeKingsUiMapper
                        else -> otherKingsUiMapper
                    }
                    var text = king.playerId

                    // The current user's row gets the kings_top_you string in parentheses, so
                    // playerId 42 becomes 42 followed by that marker.
                    if (king.isCurrentUser) {
                        text += " (${resourcesRepository.getString(R.string.kings_top_you)})"
                    }

                    // Every row uses the same white text colour; only the place badge and the
                    // background change with position.
                    KingUiModel(
                        textColor = resourcesRepository.getColor(R.color.textColorWhite),
                        secondColumnText = text,
                        thirdColumnText = "${king.daysInTop}",
                        kingsTopPlaceUiModel = KingsTopPlaceUiModel(
                            textColor = mapper.textColor,
                            text = king.positionInTop.toString(),
                            medalDrawable = mapper.medalDrawable,
                            gradientStartColor = mapper.gradientStartColor,
                            gradientEndColor = mapper.gradientEndColor
                        ),
                        backgroundDrawable = mapper.backgroundDrawable
                    )
                } ?: emptyList()
                mutableState.value = KingsTopUiModel(
                    isLoading = false,
                    error = error,
                    actionButtonText = actionButtonText,
                    kingUiModels = kingUiModels
                )
            }
        },
        mutableState
    )

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; this method itself
     * writes no state.
     */
    fun refresh() {
        viewModelScope.launch {
            refreshable.refresh()
        }
    }

    /**
     * Both click handlers send a fixed event to output and touch no state.
     */
    fun goBetsClick() {
        output(KingsTopEvent.OnGoBetsClicked)
    }

    fun vipKingsTopInfoClick() {
        output(KingsTopEvent.OnVipKingsTopInfoClicked)
    }
}
