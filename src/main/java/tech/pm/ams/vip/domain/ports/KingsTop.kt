/*
 * Wraps the list of King entries that makes up one top.
 */
package tech.pm.ams.vip.domain.ports

data class KingsTop(
    val topOfKings: List<King>
)
