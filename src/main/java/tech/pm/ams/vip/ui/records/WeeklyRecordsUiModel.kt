/*
 * Screen state for the weekly records view.
 */
package tech.pm.ams.vip.ui.records

import com.tordedor.pmcommon.ui.ErrorUIModel

internal data class WeeklyRecordsUiModel(
        val isLoading: Boolean,
        val error: ErrorUIModel?,
        val toolbarTitleText: String,
        val actionButtonText: String,
        val weeklyRecordUiModels: List<WeeklyRecordUiModel>
) {

        /**
         * Computed on each read from error, so the two never disagree.
         */
        val isError: Boolean
                get() = error != null

}
