/*
 * Contract for producing the formatted possible-win text of a bet.
 */
package pm.tech.sport.history.ui.bets.history.factories

interface PossibleWinDetail {

    fun getDetail(): String
}
