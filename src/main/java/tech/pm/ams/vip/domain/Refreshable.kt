package tech.pm.ams.vip.domain

/**
 * Loads again what the VIP screens show (their retry buttons).
 */
interface Refreshable {
    suspend fun refresh()
}
