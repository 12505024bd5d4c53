/*
 * Turns a raw scoreboard value into a typed Scoreboard, and merges a new raw value into an
 * existing one. The schema nests the timer schema as an object, the scores schema as the element
 * schema of a list, and the server schema as a direct property, next to plain integer and string
 * properties. getValue builds a result from scratch, and merge falls back to getValue when there
 * is no previous scoreboard.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.ListProperty
import pm.tech.sport.dfschema.api.ObjectProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

/**
 * The property names given here are the keys that getValue and merge look up, so renaming a
 * property also means changing the matching strings in both methods.
 */
class ScoreboardSchema : Schema<Scoreboard>(
        "scoreboard",
        IntegerNumberProperty("stage"),
        IntegerNumberProperty("subStage"),
        ObjectProperty("timer", ScoreboardTimerSchema()),
        ListProperty("scores", ScoreboardScoresSchema()),
        StringProperty("note"),
        ServerSchema(),
        IntegerNumberProperty("serverNumber")
)
{
    /**
     * An empty property map gives null. Otherwise stage, scores and server are required, and a
     * null for any of them throws IllegalArgumentException, while subStage, timer, note and
     * serverNumber may stay null.
     */
    override fun getValue(value: Any?): Scoreboard? {
        val props = this.propertiesResultMap(value)
        return if (props.isEmpty()) {
            null
        } else {
            Scoreboard(
                    stage = props.getBy<Long>("stage") ?: throw IllegalArgumentException("Scoreboard.stage was null"),
                    subStage = props.getBy<Long?>("subStage"),
                    timer = props.getBy<ScoreboardTimer?>("timer"),
                    scores = props.getBy<List<ScoreboardScores>>("scores") ?: throw IllegalArgumentException("Scoreboard.scores was null"),
                    note = props.getBy<String?>("note"),
                    server = props.getBy<Server>("server") ?: throw IllegalArgumentException("Scoreboard.server was null"),
                    serverNumber = props.getBy<Long?>("serverNumber")
            )
        }
    }

    /**
     * A null value gives null even when an old scoreboard exists, and a missing old scoreboard is
     * built afresh by getValue. Otherwise each old field is passed to its map entry's merge, and
     * the result is cast back to the field's type.
     */
    override fun merge(value: Any?, oldValue: Scoreboard?): Scoreboard? {
        val props = this.propertiesResultMap(value)
        return when {
            value == null -> null
            oldValue == null -> getValue(value)
            else -> oldValue.copy(
                    stage = (props["stage"] as? ValueProperty<Any?>)?.merge(oldValue.stage) as Long,
                    subStage = (props["subStage"] as? ValueProperty<Any?>)?.merge(oldValue.subStage) as Long?,
                    timer = (props["timer"] as? ValueProperty<Any?>)?.merge(oldValue.timer) as ScoreboardTimer?,
                    scores = (props["scores"] as? ValueProperty<Any?>)?.merge(oldValue.scores) as List<ScoreboardScores>,
                    note = (props["note"] as? ValueProperty<Any?>)?.merge(oldValue.note) as String?,
                    server = (props["server"] as? ValueProperty<Any?>)?.merge(oldValue.server) as Server,
                    serverNumber = (props["serverNumber"] as? ValueProperty<Any?>)?.merge(oldValue.serverNumber) as Long?
            )
        }
    }

}
