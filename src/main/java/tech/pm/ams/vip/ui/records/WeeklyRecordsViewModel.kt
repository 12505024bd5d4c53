/*
 * Drives the weekly records screen by keeping one mutable screen state, filling it from the
 * records port and exposing it as a flow for the view. Collecting state starts a load. The load
 * marks the state as loading, then rewrites it once per port result. Failures become no-internet
 * or server error models, and successes become four record rows. Clicks go out through the
 * injected output callback, and refresh delegates to the injected refreshable.
 */
package tech.pm.ams.vip.ui.records

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import tech.pm.ams.vip.domain.ports.WeeklyRecordsPort

/**
 * Dependencies come through the constructor; output carries navigation events separately from the
 * state flow.
 */
internal class WeeklyRecordsViewModel @Inject constructor(
        private val refreshable: Refreshable,
        private val resourcesRepository: ResourcesContract,
        private val output: (WeeklyRecordsEvent) -> Unit,
        private val internetErrorConstructor: ErrorUiModelConstructor,
        private val port: WeeklyRecordsPort,
) : ViewModel() {


        /**
         * Shared holder that every state change below writes to. It starts idle, with no error and
         * no rows. The two texts are resolved from resources here and again on every rebuild.
         */
        private val stateFlow = MutableStateFlow(
                WeeklyRecordsUiModel(
                        isLoading = false,
                        error = null,
                        toolbarTitleText = resourcesRepository.getString(R.string.daily_record_title),
                        actionButtonText = resourcesRepository.getString(R.string.vip_content_to_bets_button_title),
                        weeklyRecordUiModels = emptyList()
                ))
        /**
         * Assigned in init. The view should collect this rather than stateFlow, because collecting
         * it is what starts a load.
         */
        val state : Flow<WeeklyRecordsUiModel>

        init {
                // Loads the records once when collected, then follows the state updates
                state = merge(
                        if (!stateFlow.value.isLoading) {
                                // Cold flow whose body runs anew for each collector of state. It
                                // never emits anything itself. Its only effect is writing
                                // stateFlow, whose values reach the collector through the other
                                // side of the merge.
                                flow {
                                        // Resets to a loading state with no error and no rows,
                                        // discarding whatever an earlier collection left. This
                                        // keeps a fresh load from showing stale rows.
                                        stateFlow.value = WeeklyRecordsUiModel(
                                                isLoading = true,
                                                error = null,
                                                toolbarTitleText = resourcesRepository.getString(R.string.daily_record_title),
                                                actionButtonText = resourcesRepository.getString(R.string.vip_content_to_bets_button_title),
                                                weeklyRecordUiModels = emptyList()
                                        )

                                        // Each port value replaces the whole state and clears
                                        // loading. The body stays suspended here while the port
                                        // keeps emitting and the collector is active.
                                        port.getWeeklyRecordsValue().collect { result ->
                                                stateFlow.value = result.let {
                                                        // Only error results produce an error model.
                                                        // NoConnection maps to the no-internet model, and
                                                        // any other InternetError maps to the server model.
                                                        // A success leaves error null.
                                                        val error = result.takeIf { it.isError }?.errorValue
                                                                ?.let { internetError ->
                                                                        when (internetError) {
                                                                                InternetError.NoConnection -> internetErrorConstructor.generateNoInternetError()
                                                                                else -> internetErrorConstructor.generateServerError()
                                                                        }
                                                                }
                                                        // Rows are built only from a success value, in the
                                                        // fixed order parlay, prize, coefficient, jackpot;
                                                        // an error result gives an empty list. The parlay
                                                        // value passes expressOfDay both as the plural count
                                                        // and as the text, so 3 picks the plural form for 3
                                                        // and shows "3". The coefficient is shown through
                                                        // toString.
                                                        WeeklyRecordsUiModel(
                                                                isLoading = false,
                                                                error = error,
                                                                toolbarTitleText = resourcesRepository.getString(R.string.daily_record_title),
                                                                actionButtonText = resourcesRepository.getString(R.string.vip_content_to_bets_button_title),
                                                                weeklyRecordUiModels = result.takeIf { it.isSuccess }?.successValue?.let { weeklyRecordsPart ->
                                                                        listOf(
                                                                                WeeklyRecordUiModel(
                                                                                        icon = R.drawable.ic_daily_record_parlay,
                                                                                        title = resourcesRepository.getString(R.string.daily_record_parlay_title),
                                                                                        value = resourcesRepository.getQuantityString(R.plurals.daily_record_event_plural, weeklyRecordsPart.expressOfDay, weeklyRecordsPart.expressOfDay.toString())
                                                                                ),
                                                                                WeeklyRecordUiModel(
                                                                                        icon = R.drawable.ic_daily_record_prize,
                                                                                        title = resourcesRepository.getString(R.string.daily_record_prize_title),
                                                                                        value = weeklyRecordsPart.biggestGain
                                                                                ),
                                                                                WeeklyRecordUiModel(
                                                                                        icon = R.drawable.ic_daily_record_coefficient,
                                                                                        title = resourcesRepository.getString(R.string.daily_record_coefficient_title),
                                                                                        value = weeklyRecordsPart.biggestCoefficient.toString()
                                                                                ),
                                                                                WeeklyRecordUiModel(
                                                                                        icon = R.drawable.ic_daily_record_jackpot,
                                                                                        title = resourcesRepository.getString(R.string.daily_record_jackpot_title),
                                                                                        value = weeklyRecordsPart.jackpot
                                                                                )
                                                                        )
                                                                } ?: emptyList()
                                                        )
                                                }
                                        }
                                }
                        } else {
                                emptyFlow()
                        },
                        stateFlow
                )
        }

        /**
         * Only forwards OnGoBetsClicked to the output callback and leaves the screen state
         * unchanged.
         */
        fun goBetsClick() = with(output) {
                invoke(WeeklyRecordsEvent.OnGoBetsClicked)
        }

        fun refresh() {
                // Runs in viewModelScope, so a pending refresh is cancelled when the ViewModel is
                // cleared. It does not write stateFlow itself; within this class the state changes
                // only through the load above.
                viewModelScope.launch {
                        refreshable.refresh()
                }
        }

}
