/*
 * Chooses the key used to sort a market's outcomes.
 */
package pm.tech.sport.common.ui.details.markets.mappers

import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome

class OutcomeSorter() {

    internal fun getSortMethod(outcomes: List<Outcome>): (Outcome) -> Long {
        // Uses secondValue once any outcome has one, otherwise firstValue. A missing key becomes
        // Long.MAX_VALUE, so that outcome sorts last in ascending order; for example, second
        // values 3, null, 1 give keys 3, MAX, 1.
        return if (!outcomes.any { outcome -> outcome.secondValue != null }) {
            { outcome -> outcome.firstValue ?: Long.MAX_VALUE }
        } else {
            { outcome -> outcome.secondValue ?: Long.MAX_VALUE }
        }
    }
}
