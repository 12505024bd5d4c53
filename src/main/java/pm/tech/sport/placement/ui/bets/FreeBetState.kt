/*
 * Sealed free-bet state: either Data wrapping one FreeBetInfo or the empty Clean singleton.
 */
package pm.tech.sport.placement.ui.bets

import pm.tech.sport.freebet.data.rest.FreeBetInfo

sealed class FreeBetState {

    data class Data(val freeBet: FreeBetInfo) : FreeBetState()

    object Clean : FreeBetState()

}
