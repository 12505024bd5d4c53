/*
 * Screen state for the kings top: a loading flag, an optional error, the button label and one row
 * model per king.
 */
package tech.pm.ams.vip.ui.kings

import com.tordedor.pmcommon.ui.ErrorUIModel

internal data class KingsTopUiModel(
    val isLoading: Boolean,
    val error: ErrorUIModel?,
    val actionButtonText: String,
    val kingUiModels: List<KingUiModel>
) {
    val isError: Boolean get() = error != null
}
