/*
 * Holds three lists of numbers, one each for the left, right and middle positions.
 */
package pm.tech.sport.config.settings.models

data class OutcomePosition(
    val left: List<Long>,
    val right: List<Long>,
    val middle: List<Long>
)
