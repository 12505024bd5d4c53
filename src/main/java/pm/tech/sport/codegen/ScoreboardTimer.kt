/*
 * Holds the state of a scoreboard timer; only currentTimeSeconds may be null.
 */
package pm.tech.sport.codegen

data class ScoreboardTimer(

	val changeTime: Long,

	val currentTimeSeconds: Long?,

	val isTimerOn: Boolean,

	val isTimerDirectionUp: Boolean
)
