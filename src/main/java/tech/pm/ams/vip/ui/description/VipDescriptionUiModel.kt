/*
 * Screen state for the VIP description list; isError is derived from error being non-null, so the
 * two can never disagree.
 */
package tech.pm.ams.vip.ui.description

import com.tordedor.pmcommon.ui.ErrorUIModel

data class VipDescriptionUiModel(
    val isLoading: Boolean,
    val error: ErrorUIModel?,
    val toolbarTitleText: String,
    val vipDescriptionItemUiModels: List<VipDescriptionItemUiModel>
) {
    val isError: Boolean
        get() = error != null
}
