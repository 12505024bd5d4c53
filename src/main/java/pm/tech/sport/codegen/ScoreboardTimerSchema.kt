/*
 * Converts a raw timer object into a ScoreboardTimer and merges new raw data into a previous
 * timer; the scoreboard schema nests it under its timer property. getValue builds the timer from
 * the property map, and merge either rebuilds the timer or updates the old one field by field.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.BooleanProperty
import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.ValueProperty

class ScoreboardTimerSchema : Schema<ScoreboardTimer>(
        "timer",
        IntegerNumberProperty("changeTime"),
        IntegerNumberProperty("currentTimeSeconds"),
        BooleanProperty("isTimerOn"),
        BooleanProperty("isTimerDirectionUp")
)
{
    /**
     * An empty property map gives null. changeTime, isTimerOn and isTimerDirectionUp are required
     * and throw IllegalArgumentException when null, and currentTimeSeconds may be null.
     */
    override fun getValue(value: Any?): ScoreboardTimer? {
        val props = this.propertiesResultMap(value)
        return if (props.isEmpty()) {
            null
        } else {
            ScoreboardTimer(
                    changeTime = props.getBy<Long>("changeTime") ?: throw IllegalArgumentException("ScoreboardTimer.changeTime was null"),
                    currentTimeSeconds = props.getBy<Long?>("currentTimeSeconds"),
                    isTimerOn = props.getBy<Boolean>("isTimerOn") ?: throw IllegalArgumentException("ScoreboardTimer.isTimerOn was null"),
                    isTimerDirectionUp = props.getBy<Boolean>("isTimerDirectionUp") ?: throw IllegalArgumentException("ScoreboardTimer.isTimerDirectionUp was null")
            )
        }
    }

    /**
     * A null value yields null, and with no old timer the result comes from getValue. Otherwise
     * each field of the old copy is replaced by its map entry's merge of the old field, cast back
     * to the field's type.
     */
    override fun merge(value: Any?, oldValue: ScoreboardTimer?): ScoreboardTimer? {
        val props = this.propertiesResultMap(value)
        return when {
            value == null -> null
            oldValue == null -> getValue(value)
            else -> oldValue.copy(
                    changeTime = (props["changeTime"] as? ValueProperty<Any?>)?.merge(oldValue.changeTime) as Long,
                    currentTimeSeconds = (props["currentTimeSeconds"] as? ValueProperty<Any?>)?.merge(oldValue.currentTimeSeconds) as Long?,
                    isTimerOn = (props["isTimerOn"] as? ValueProperty<Any?>)?.merge(oldValue.isTimerOn) as Boolean,
                    isTimerDirectionUp = (props["isTimerDirectionUp"] as? ValueProperty<Any?>)?.merge(oldValue.isTimerDirectionUp) as Boolean
            )
        }
    }

}
