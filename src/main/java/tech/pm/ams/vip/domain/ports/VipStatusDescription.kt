package tech.pm.ams.vip.domain.ports

import tech.pm.ams.vip.domain.VipUserStatus

/**
 * The page describing one VIP status: its card, privileges, link to the rules and footer.
 */
data class VipStatusDescription(
    val vipUserStatus: VipUserStatus,
    val pageTitle: String,
    val pageDescription: String,
    val cardTitle: String,
    val cardDescription: String,
    val listTitle: String,
    val listItems: List<ListItem>,
    val imagedItems: List<TypedListItem>,
    val rules: Rules?,
    val footerTitle: String,
    val footerDescription: String
)
