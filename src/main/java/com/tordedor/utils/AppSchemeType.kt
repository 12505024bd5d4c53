/*
 * String constants naming the bets, casino and betgames scheme types.
 */
package com.tordedor.utils

object AppSchemeType {
    const val BETS = "bets"
    const val CASINO = "casino"
    const val BETGAMES = "betgames"
}
