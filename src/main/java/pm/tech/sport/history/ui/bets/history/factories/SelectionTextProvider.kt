/*
 * Contract for a bet's selection text; implementations may return null.
 */
package pm.tech.sport.history.ui.bets.history.factories

interface SelectionTextProvider {

    fun provideText(): String?
}
