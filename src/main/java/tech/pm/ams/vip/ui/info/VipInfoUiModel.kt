/*
 * Screen state of the information screen; isError is true exactly when error is set.
 */
package tech.pm.ams.vip.ui.info

import com.tordedor.pmcommon.ui.ErrorUIModel

internal data class VipInfoUiModel(
    val error: ErrorUIModel?,
    val toolbarTitleText: String,
    val vipInfoItemUiModels: List<VipInfoItemUiModel>
) {
    val isError: Boolean
        get() = error != null
}
