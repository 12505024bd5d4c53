/*
 * Maps the scoreboard schema to a ValueScoreboard; the schema has seven properties, including a
 * nested timer object, a scores list and a server schema. getValue builds a new instance from the
 * keyed results of propertiesResultMap. merge updates an existing instance field by field through
 * each property's own merge.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.ListProperty
import pm.tech.sport.dfschema.api.ObjectProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

class ValueScoreboardSchema : Schema<ValueScoreboard>(
    "scoreboard",
    IntegerNumberProperty("stage"),
    IntegerNumberProperty("subStage"),
    ObjectProperty("timer", ScoreboardTimerSchema()),
    ListProperty("scores", ScoreboardScoresSchema()),
    StringProperty("note"),
    ServerSchema(),
    IntegerNumberProperty("serverNumber")
) {
    override fun getValue(value: Any?): ValueScoreboard? {
        // Returns null when the result map is empty; stage, scores and server go through
        // requireNotNull, while the four optional fields are cast as nullable.
        val map = propertiesResultMap(value); return if (map.isEmpty()) null else ValueScoreboard(
            stage = run {
                val value = getBy(map, "stage")
                requireNotNull(value) { "ValueScoreboard.stage was null" }
                value
            } as Long,
            subStage = getBy(map, "subStage") as Long?,
            timer = getBy(map, "timer") as ScoreboardTimer?,
            scores = run {
                val value = getBy(map, "scores")
                requireNotNull(value) { "ValueScoreboard.scores was null" }
                value
            } as List<ScoreboardScores>,
            note = getBy(map, "note") as String?,
            server = run {
                val value = getBy(map, "server")
                requireNotNull(value) { "ValueScoreboard.server was null" }
                value
            } as Server,
            serverNumber = getBy(map, "serverNumber") as Long?
        )
    }

    /**
     * Null input gives null, and a missing old value takes the full getValue path; otherwise
     * oldValue is copied with every field merged.
     */
    override fun merge(value: Any?, oldValue: ValueScoreboard?) = propertiesResultMap(value).let { map ->
        if (value == null) null else if (oldValue == null) getValue(value)
        else oldValue.copy(
            stage = (map["stage"] as? ValueProperty<Any?>)?.merge(oldValue.stage)!! as Long,
            subStage = (map["subStage"] as? ValueProperty<Any?>)?.merge(oldValue.subStage) as Long?,
            timer = (map["timer"] as? ValueProperty<Any?>)?.merge(oldValue.timer) as ScoreboardTimer?,
            scores = (map["scores"] as? ValueProperty<Any?>)?.merge(oldValue.scores)!! as
                    List<ScoreboardScores>,
            note = (map["note"] as? ValueProperty<Any?>)?.merge(oldValue.note) as String?,
            server = (map["server"] as? ValueProperty<Any?>)?.merge(oldValue.server)!! as
                    Server,
            serverNumber = (map["serverNumber"] as? ValueProperty<Any?>)?.merge(oldValue.serverNumber) as Long?
        )
    }
}
