/*
 * Describes a rich event value as a named schema of typed properties and turns raw property data
 * into RichEventValue instances. The constructor registers one property descriptor per field.
 * getValue builds a fresh instance from the property result map. merge either hands off to
 * getValue when there is no previous instance, or copies the previous one with each field merged
 * through its ValueProperty. Both methods use string keys taken from RichEventValue property
 * references, so a renamed field keeps its schema entry and its lookups in step.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.BooleanProperty
import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.ListProperty
import pm.tech.sport.dfschema.api.ObjectProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

/**
 * The schema is registered under the name "value". Each argument names one RichEventValue field
 * through a property reference, so the key is the field's own name; for example,
 * RichEventValue::startTime.name yields "startTime". Nested parts use their own schema objects:
 * competitors is a list of CompetitorsSchema entries, and scoreboard is a single ScoreboardSchema
 * object. The IntegerNumberProperty fields, startTime and outcomesCount, are the ones getValue and
 * merge cast to Long.
 */
class RichEventValueSchema : Schema<RichEventValue>("value",
    StringProperty(RichEventValue::sport.name), StringProperty(RichEventValue::categoryId.name),
    StringProperty(RichEventValue::tournamentId.name), TypeSchema(),
    IntegerNumberProperty(RichEventValue::startTime.name), StageSchema(),
    StringProperty(RichEventValue::name.name), TradingStatusSchema(), StatusSchema(),
    CompetitorTypeSchema(),
    ListProperty(RichEventValue::competitors.name, CompetitorsSchema()),
    ObjectProperty(RichEventValue::scoreboard.name, ScoreboardSchema()),
    StringProperty(RichEventValue::note.name),
    StringProperty(RichEventValue::categoryName.name),
    StringProperty(RichEventValue::tournamentName.name),
    StringProperty(RichEventValue::countryCode.name),
    BooleanProperty(RichEventValue::hasHighlights.name),
    BooleanProperty(RichEventValue::hasBetradarMapping.name),
    IntegerNumberProperty(RichEventValue::outcomesCount.name),
    StringProperty(RichEventValue::regulation.name)
) {
    /**
     * Builds a complete instance from raw input, or returns null when the input yields no
     * properties. Every non-nullable field must be present: a null lookup throws
     * IllegalArgumentException naming the field, and a value of another runtime type throws
     * ClassCastException at the cast. Only scoreboard, note and regulation may be missing and come
     * back as null. The suppression covers the unchecked cast of competitors to a typed List.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(value: Any?): pm.tech.sport.codegen.RichEventValue? {
        // Property results keyed by field name, read one field at a time through getBy below.
        val map = value.propertiesResultMap()
        // An empty map means there is no value at all, so null is returned here instead of failing
        // on the first required field.
        if (map.isEmpty()) return null

        // The elvis throw comes before each cast so that a missing field produces a message naming
        // it; for example, a map without "name" fails with "RichEventValue.name was null". Integer
        // fields must arrive as Long, so a startTime held as a boxed Int would fail its cast.
        return pm.tech.sport.codegen.RichEventValue(
            sport = (getBy(map, pm.tech.sport.codegen.RichEventValue::sport.name)
                ?: throw IllegalArgumentException("RichEventValue.sport was null")) as String,
            categoryId = (getBy(map, pm.tech.sport.codegen.RichEventValue::categoryId.name)
                ?: throw IllegalArgumentException("RichEventValue.categoryId was null")) as String,
            tournamentId = (getBy(map, pm.tech.sport.codegen.RichEventValue::tournamentId.name)
                ?: throw IllegalArgumentException("RichEventValue.tournamentId was null")) as String,
            type = (getBy(map, pm.tech.sport.codegen.RichEventValue::type.name)
                ?: throw IllegalArgumentException("RichEventValue.type was null")) as pm.tech.sport.codegen.Type,
            startTime = (getBy(map, pm.tech.sport.codegen.RichEventValue::startTime.name)
                ?: throw IllegalArgumentException("RichEventValue.startTime was null")) as Long,
            stage = (getBy(map, pm.tech.sport.codegen.RichEventValue::stage.name)
                ?: throw IllegalArgumentException("RichEventValue.stage was null")) as pm.tech.sport.codegen.Stage,
            name = (getBy(map, pm.tech.sport.codegen.RichEventValue::name.name)
                ?: throw IllegalArgumentException("RichEventValue.name was null")) as String,
            tradingStatus = (getBy(map, pm.tech.sport.codegen.RichEventValue::tradingStatus.name)
                ?: throw IllegalArgumentException("RichEventValue.tradingStatus was null")) as pm.tech.sport.codegen.TradingStatus,
            status = (getBy(map, pm.tech.sport.codegen.RichEventValue::status.name)
                ?: throw IllegalArgumentException("RichEventValue.status was null")) as pm.tech.sport.codegen.Status,
            competitorType = (getBy(map, pm.tech.sport.codegen.RichEventValue::competitorType.name)
                ?: throw IllegalArgumentException("RichEventValue.competitorType was null")) as pm.tech.sport.codegen.CompetitorType,
            competitors = (getBy(map, pm.tech.sport.codegen.RichEventValue::competitors.name)
                ?: throw IllegalArgumentException("RichEventValue.competitors was null")) as List<pm.tech.sport.codegen.Competitors>,
            scoreboard = getBy(map, pm.tech.sport.codegen.RichEventValue::scoreboard.name) as pm.tech.sport.codegen.Scoreboard?,
            note = getBy(map, pm.tech.sport.codegen.RichEventValue::note.name) as String?,
            categoryName = (getBy(map, pm.tech.sport.codegen.RichEventValue::categoryName.name)
                ?: throw IllegalArgumentException("RichEventValue.categoryName was null")) as String,
            tournamentName = (getBy(map, pm.tech.sport.codegen.RichEventValue::tournamentName.name)
                ?: throw IllegalArgumentException("RichEventValue.tournamentName was null")) as String,
            countryCode = (getBy(map, pm.tech.sport.codegen.RichEventValue::countryCode.name)
                ?: throw IllegalArgumentException("RichEventValue.countryCode was null")) as String,
            hasHighlights = (getBy(map, pm.tech.sport.codegen.RichEventValue::hasHighlights.name)
                ?: throw IllegalArgumentException("RichEventValue.hasHighlights was null")) as Boolean,
            hasBetradarMapping = (getBy(map, pm.tech.sport.codegen.RichEventValue::hasBetradarMapping.name)
                ?: throw IllegalArgumentException("RichEventValue.hasBetradarMapping\n        was null")) as Boolean,
            outcomesCount = (getBy(map, pm.tech.sport.codegen.RichEventValue::outcomesCount.name)
                ?: throw IllegalArgumentException("RichEventValue.outcomesCount was null")) as Long,
            regulation = getBy(map, pm.tech.sport.codegen.RichEventValue::regulation.name) as String?
        )
    }

    /**
     * Combines an incoming update with the previously held instance. With no previous instance,
     * the update is decoded from scratch by getValue and must then carry every required field.
     * Otherwise a new instance is produced through copy, and oldValue itself is left unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun merge(value: Any?, oldValue: pm.tech.sport.codegen.RichEventValue?): pm.tech.sport.codegen.RichEventValue? {
        val map = value.propertiesResultMap()
        // A null update yields null even when oldValue is set, so the previous instance is not
        // carried forward. The map above is built before this check, so propertiesResultMap is
        // also called with a null receiver.
        if (value == null) return null
        // For each field, the map entry is taken as a ValueProperty and asked to merge with the
        // old field value. If the entry is missing or of another kind, the safe call yields null.
        // Required fields then throw NullPointerException at !!, while scoreboard, note and
        // regulation take that null as their new value. Each result is cast back to the field's
        // type, just as in getValue.
        val newValue = if (oldValue == null) getValue(value) else oldValue.copy(
            sport = (map[pm.tech.sport.codegen.RichEventValue::sport.name] as? ValueProperty<*>)?.merge(oldValue.sport)!! as String,
            categoryId = (map[pm.tech.sport.codegen.RichEventValue::categoryId.name] as? ValueProperty<*>)?.merge(oldValue.categoryId)!! as String,
            tournamentId = (map[pm.tech.sport.codegen.RichEventValue::tournamentId.name] as? ValueProperty<*>)?.merge(oldValue.tournamentId)!! as String,
            type = (map[pm.tech.sport.codegen.RichEventValue::type.name] as? ValueProperty<*>)?.merge(oldValue.type)!! as pm.tech.sport.codegen.Type,
            startTime = (map[pm.tech.sport.codegen.RichEventValue::startTime.name] as? ValueProperty<*>)?.merge(oldValue.startTime)!! as Long,
            stage = (map[pm.tech.sport.codegen.RichEventValue::stage.name] as? ValueProperty<*>)?.merge(oldValue.stage)!! as pm.tech.sport.codegen.Stage,
            name = (map[pm.tech.sport.codegen.RichEventValue::name.name] as? ValueProperty<*>)?.merge(oldValue.name)!! as String,
            tradingStatus = (map[pm.tech.sport.codegen.RichEventValue::tradingStatus.name] as? ValueProperty<*>)?.merge(oldValue.tradingStatus)!! as pm.tech.sport.codegen.TradingStatus,
            status = (map[pm.tech.sport.codegen.RichEventValue::status.name] as? ValueProperty<*>)?.merge(oldValue.status)!! as pm.tech.sport.codegen.Status,
            competitorType = (map[pm.tech.sport.codegen.RichEventValue::competitorType.name] as? ValueProperty<*>)?.merge(oldValue.competitorType)!! as pm.tech.sport.codegen.CompetitorType,
            competitors = (map[pm.tech.sport.codegen.RichEventValue::competitors.name] as? ValueProperty<*>)?.merge(oldValue.competitors)!! as List<pm.tech.sport.codegen.Competitors>,
            scoreboard = (map[pm.tech.sport.codegen.RichEventValue::scoreboard.name] as? ValueProperty<*>)?.merge(oldValue.scoreboard) as pm.tech.sport.codegen.Scoreboard?,
            note = (map[pm.tech.sport.codegen.RichEventValue::note.name] as? ValueProperty<*>)?.merge(oldValue.note) as String?,
            categoryName = (map[pm.tech.sport.codegen.RichEventValue::categoryName.name] as? ValueProperty<*>)?.merge(oldValue.categoryName)!! as String,
            tournamentName = (map[pm.tech.sport.codegen.RichEventValue::tournamentName.name] as? ValueProperty<*>)?.merge(oldValue.tournamentName)!! as String,
            countryCode = (map[pm.tech.sport.codegen.RichEventValue::countryCode.name] as? ValueProperty<*>)?.merge(oldValue.countryCode)!! as String,
            hasHighlights = (map[pm.tech.sport.codegen.RichEventValue::hasHighlights.name] as? ValueProperty<*>)?.merge(oldValue.hasHighlights)!! as Boolean,
            hasBetradarMapping = (map[pm.tech.sport.codegen.RichEventValue::hasBetradarMapping.name] as? ValueProperty<*>)?.merge(oldValue.hasBetradarMapping)!! as Boolean,
            outcomesCount = (map[pm.tech.sport.codegen.RichEventValue::outcomesCount.name] as? ValueProperty<*>)?.merge(oldValue.outcomesCount)!! as Long,
            regulation = (map[pm.tech.sport.codegen.RichEventValue::regulation.name] as? ValueProperty<*>)?.merge(oldValue.regulation) as String?
        )
        // Null here only comes from a null update or from getValue finding no properties.
        return newValue
    }
}
