/*
 * Pairs a stage name with a flag telling whether it is a break.
 */
package pm.tech.sport.directfeed.kit.sports.details.entities

data class Stage(
    val name: String,
    val isBreak: Boolean,
)
