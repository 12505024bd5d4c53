/*
 * Events the concierge screen sends out through the output callback bound into its component.
 */
package tech.pm.ams.vip.ui.concierge

import tech.pm.ams.vip.domain.ports.VipCallRequestSource

sealed class ConciergeServiceEvent {
    data class OnShowVipContactSupportDialogClicked(
        val source: VipCallRequestSource,
        val name: String
    ) : ConciergeServiceEvent()
}
