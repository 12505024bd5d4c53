/*
 * Screen state for VIP rules; isError derives from error being non-null, never stored separately.
 */
package tech.pm.ams.vip.ui.rules

import com.tordedor.pmcommon.ui.ErrorUIModel

internal data class VipRulesUiModel(
    val isLoading: Boolean,
    val error: ErrorUIModel?,
    val toolbarTitleText: String,
    val vipRulesItemUiModels: List<VipRuleUiModel>
) {
    val isError: Boolean
        get() = error != null
}
