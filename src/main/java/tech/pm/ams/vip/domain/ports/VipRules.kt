package tech.pm.ams.vip.domain.ports

/**
 * The VIP rules page: its text, the statuses with their medals, and questions with answers.
 */
data class VipRules(
    val pageTitle: String,
    val pageDescription: String,
    val statusMedalBlockTitle: String,
    val vipStatusMedalItems: List<MedalItem>,
    val accordionItems: List<AccordionItem>
)
