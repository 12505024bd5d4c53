/*
 * Converts one raw score element into a ScoreboardScores and merges a new raw element into a
 * previous one; the scoreboard schema uses it for each element of its scores list. getValue builds
 * the record outright, and merge reuses getValue when there is no previous record, so both methods
 * depend on the same property names declared here.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.BooleanProperty
import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

/**
 * The names listed here are the map keys that getValue and merge read.
 */
class ScoreboardScoresSchema : Schema<ScoreboardScores>(
        "scores",
        IntegerNumberProperty("periodScoreType"),
        IntegerNumberProperty("period"),
        IntegerNumberProperty("subPeriod"),
        StringProperty("score"),
        BooleanProperty("isRemoved")
)
{
    /**
     * An empty property map gives null. periodScoreType, period, score and isRemoved are required
     * and throw IllegalArgumentException when null, while subPeriod may be null.
     */
    override fun getValue(value: Any?): ScoreboardScores? {
        val props = this.propertiesResultMap(value)
        return if (props.isEmpty()) {
            null
        } else {
            ScoreboardScores(
                    periodScoreType = props.getBy<Long>("periodScoreType") ?: throw IllegalArgumentException("ScoreboardScores.periodScoreType was\n        null"),
                    period = props.getBy<Long>("period") ?: throw IllegalArgumentException("ScoreboardScores.period\n        was null"),
                    subPeriod = props.getBy<Long?>("subPeriod"),
                    score = props.getBy<String>("score") ?: throw IllegalArgumentException("ScoreboardScores.score was null"),
                    isRemoved = props.getBy<Boolean>("isRemoved") ?: throw IllegalArgumentException("ScoreboardScores.isRemoved\n        was null")
            )
        }
    }

    /**
     * A null value returns null and drops oldValue, and a null oldValue leads to a full getValue.
     * Otherwise every old field goes through its map entry's merge and is cast back, so the
     * required fields need their entries present.
     */
    override fun merge(value: Any?, oldValue: ScoreboardScores?): ScoreboardScores? {
        val props = this.propertiesResultMap(value)
        return when {
            value == null -> null
            oldValue == null -> getValue(value)
            else -> oldValue.copy(
                    periodScoreType = (props["periodScoreType"] as? ValueProperty<Any?>)?.merge(oldValue.periodScoreType) as Long,
                    period = (props["period"] as? ValueProperty<Any?>)?.merge(oldValue.period) as Long,
                    subPeriod = (props["subPeriod"] as? ValueProperty<Any?>)?.merge(oldValue.subPeriod) as Long?,
                    score = (props["score"] as? ValueProperty<Any?>)?.merge(oldValue.score) as String,
                    isRemoved = (props["isRemoved"] as? ValueProperty<Any?>)?.merge(oldValue.isRemoved) as Boolean
            )
        }
    }

}
