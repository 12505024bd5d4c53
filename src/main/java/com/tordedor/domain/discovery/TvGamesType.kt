/*
 * Two TV game kinds; adding one forces both use cases' exhaustive when expressions to handle it.
 */
package com.tordedor.domain.discovery

enum class TvGamesType {
    TV_BET,
    BET_GAMES
}
