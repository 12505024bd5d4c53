/*
 * Holds the whole screen state as one immutable snapshot, and isError is true whenever an error
 * model is present.
 */
package tech.pm.ams.vip.ui.concierge

import com.tordedor.pmcommon.ui.ErrorUIModel

internal data class ConciergeServiceUiModel(
    val isLoading: Boolean,
    val error: ErrorUIModel?,
    val toolbarTitleText: String,
    val conciergeServiceItemUiModels: List<ConciergeServiceItemUiModel>,
) {
    val isError: Boolean get() = error != null
}
