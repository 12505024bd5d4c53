/*
 * Pairs a required title with required description text.
 */
package tech.pm.ams.vip.domain.ports

data class AccordionItem(
    val title: String,
    val description: String
)
