/*
 * Pairs a required title with description text, shaped like AccordionItem.
 */
package tech.pm.ams.vip.domain.ports

data class ListItem(
    val title: String,
    val description: String
)
