package tech.pm.ams.vip.domain.ports

/**
 * The line under a status description that leads to the VIP rules: its text, and the link's text
 * and address.
 */
data class Rules(
    val description: String,
    val linkTitle: String,
    val linkHref: String
)
