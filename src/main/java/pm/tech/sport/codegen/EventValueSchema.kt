/*
 * Maps schema property results onto EventValue instances, either building a new one or updating an
 * existing one. The constructor registers one property per EventValue field under the schema name
 * "value". getValue reads each field by key from the result map of propertiesResultMap. merge
 * starts from the previous EventValue and replaces each field with what that field's ValueProperty
 * returns when given the old value. When there is no previous value, merge falls back to getValue,
 * so the first update is handled like a fresh read.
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
 * Properties are passed as a spread vararg in the same order as the EventValue fields. The
 * enum-like fields (type, stage, tradingStatus, status, competitorType) come from their own schema
 * objects, not from named properties, yet getValue and merge still look them up under those field
 * names, so the keys those schemas produce have to match.
 */
class EventValueSchema : Schema<EventValue>(
    "value",
    *arrayOf(
        StringProperty("sport"),
        StringProperty("categoryId"),
        StringProperty("tournamentId"),
        TypeSchema(),
        IntegerNumberProperty("startTime"),
        StageSchema(),
        StringProperty("name"),
        TradingStatusSchema(),
        StatusSchema(),
        CompetitorTypeSchema(),
        ListProperty("competitors", CompetitorsSchema()),
        ObjectProperty("scoreboard", ScoreboardSchema()),
        StringProperty("note"),
        BooleanProperty("hasHighlights"),
        BooleanProperty("hasBetradarMapping"),
        IntegerNumberProperty("outcomesCount"),
        StringProperty("regulation")
    )
) {
    /**
     * An empty result map yields null rather than an event. Each required field that is missing
     * throws IllegalArgumentException naming the field, and a value of the wrong type fails its
     * cast. startTime and outcomesCount are read as any Number and converted with toLong, so an
     * Integer 42 becomes 42L and a Double 1.9 becomes 1L.
     */
    override fun getValue(value: Any?): EventValue? { val map = propertiesResultMap(value); if (map.isEmpty()) { return null }; return EventValue(
        sport = (getBy(map, "sport") ?: throw IllegalArgumentException("EventValue.sport was null")) as String,
        categoryId = (getBy(map, "categoryId") ?: throw IllegalArgumentException("EventValue.categoryId was null")) as String,
        tournamentId = (getBy(map, "tournamentId") ?: throw IllegalArgumentException("EventValue.tournamentId was null")) as String,
        type = (getBy(map, "type") ?: throw IllegalArgumentException("EventValue.type was null")) as Type,
        startTime = ((getBy(map, "startTime") ?: throw IllegalArgumentException("EventValue.startTime was null")) as Number).toLong(),
        stage = (getBy(map, "stage") ?: throw IllegalArgumentException("EventValue.stage was null")) as Stage,
        name = (getBy(map, "name") ?: throw IllegalArgumentException("EventValue.name was null")) as String,
        tradingStatus = (getBy(map, "tradingStatus") ?: throw IllegalArgumentException("EventValue.tradingStatus was null")) as TradingStatus,
        status = (getBy(map, "status") ?: throw IllegalArgumentException("EventValue.status was null")) as Status,
        competitorType = (getBy(map, "competitorType") ?: throw IllegalArgumentException("EventValue.competitorType was null")) as CompetitorType,
        competitors = (getBy(map, "competitors") ?: throw IllegalArgumentException("EventValue.competitors was null")) as List<Competitors>,
        scoreboard = (getBy(map, "scoreboard")) as Scoreboard?,
        note = (getBy(map, "note")) as String?,
        hasHighlights = (getBy(map, "hasHighlights") ?: throw IllegalArgumentException("EventValue.hasHighlights was null")) as Boolean,
        hasBetradarMapping = (getBy(map, "hasBetradarMapping") ?: throw IllegalArgumentException("EventValue.hasBetradarMapping was null")) as Boolean,
        outcomesCount = ((getBy(map, "outcomesCount") ?: throw IllegalArgumentException("EventValue.outcomesCount was null")) as Number).toLong(),
        regulation = (getBy(map, "regulation")) as String?
    ) }

    /**
     * A null input returns null even when oldValue exists. For required fields, the lookup result
     * must be a ValueProperty whose merge returns non-null, or the !! throws NullPointerException.
     * The nullable fields take whatever the merge expression yields, including null when no
     * property is found. Numbers again pass through toLong.
     */
    override fun merge(value: Any?, oldValue: EventValue?): EventValue? { val map = propertiesResultMap(value); if (value == null) { return null } else if (oldValue == null) { return getValue(value) }; return oldValue.copy(
        sport = ((map["sport"] as? ValueProperty<Any?>)?.merge(oldValue.sport))!! as String,
        categoryId = ((map["categoryId"] as? ValueProperty<Any?>)?.merge(oldValue.categoryId))!! as String,
        tournamentId = ((map["tournamentId"] as? ValueProperty<Any?>)?.merge(oldValue.tournamentId))!! as String,
        type = ((map["type"] as? ValueProperty<Any?>)?.merge(oldValue.type))!! as Type,
        startTime = (((map["startTime"] as? ValueProperty<Any?>)?.merge(oldValue.startTime))!! as Number).toLong(),
        stage = ((map["stage"] as? ValueProperty<Any?>)?.merge(oldValue.stage))!! as Stage,
        name = ((map["name"] as? ValueProperty<Any?>)?.merge(oldValue.name))!! as String,
        tradingStatus = ((map["tradingStatus"] as? ValueProperty<Any?>)?.merge(oldValue.tradingStatus))!! as TradingStatus,
        status = ((map["status"] as? ValueProperty<Any?>)?.merge(oldValue.status))!! as Status,
        competitorType = ((map["competitorType"] as? ValueProperty<Any?>)?.merge(oldValue.competitorType))!! as CompetitorType,
        competitors = ((map["competitors"] as? ValueProperty<Any?>)?.merge(oldValue.competitors))!! as List<Competitors>,
        scoreboard = ((map["scoreboard"] as? ValueProperty<Any?>)?.merge(oldValue.scoreboard)) as Scoreboard?,
        note = ((map["note"] as? ValueProperty<Any?>)?.merge(oldValue.note)) as String?,
        hasHighlights = ((map["hasHighlights"] as? ValueProperty<Any?>)?.merge(oldValue.hasHighlights))!! as Boolean,
        hasBetradarMapping = ((map["hasBetradarMapping"] as? ValueProperty<Any?>)?.merge(oldValue.hasBetradarMapping))!! as Boolean,
        outcomesCount = (((map["outcomesCount"] as? ValueProperty<Any?>)?.merge(oldValue.outcomesCount))!! as Number).toLong(),
        regulation = ((map["regulation"] as? ValueProperty<Any?>)?.merge(oldValue.regulation)) as String?
    ) }
}
