/*
 * Contract for producing the event label text of a bet.
 */
package pm.tech.sport.history.ui.bets.history.factories

interface EventNameProvider {

    fun provideText(): String
}
