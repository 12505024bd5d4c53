/*
 * Immutable screen state that the fragment renders on each emission.
 */
package tech.pm.ams.vip.ui.support

internal data class VipSupportCallUiModel(
    val isLoading: Boolean,
    val chosenPhoneNumber: String?,
    val chosenChannel: String?,
    val availableChannels: List<String>,
)
