/*
 * Four application kinds, each addressable by its constant name.
 */
package com.tordedor.app

enum class AppTypes {
    BETS,
    CASINO,
    BETGAMES,
    LIVE_CASINO
}
