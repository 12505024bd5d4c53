/*
 * Turns raw event data into an EventsValue, or folds an update into an existing one. The
 * superclass call registers one property per field, and both methods read that property map by
 * field name, so the names used here must match the registered ones. getValue builds a fresh
 * object from the properties' results. merge instead asks each property to merge into the matching
 * field of the old object, then copies the results into it.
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
 * Seventeen properties are declared, in the same order as EventsValue's positional arguments
 * below. Type, stage, trading status, status and competitor type come from their own schema
 * classes. Competitors and scoreboard wrap nested schemas in list and object properties.
 */
class EventsValueSchema() : Schema<EventsValue>("value", StringProperty("sport"),StringProperty("categoryId"),StringProperty("tournamentId"),TypeSchema(),IntegerNumberProperty("startTime"),StageSchema(),StringProperty("name"),TradingStatusSchema(),StatusSchema(),CompetitorTypeSchema(),ListProperty("competitors",ValueCompetitorsSchema()),ObjectProperty("scoreboard",ValueScoreboardSchema()),StringProperty("note"),BooleanProperty("hasHighlights"),BooleanProperty("hasBetradarMapping"),IntegerNumberProperty("outcomesCount"),StringProperty("regulation")) {
    /**
     * Every field except scoreboard, note and regulation is required, so a single missing value
     * makes the whole parse throw rather than return a partial object.
     */
    override fun getValue(value: Any?): EventsValue? {
        val propertyMap = propertiesResultMap(value)
        // An empty property map yields null instead of an exception, so input with no property
        // results never reaches the required-field checks.
        if (propertyMap.isEmpty()) {
            return null
        }

        // Integers are read as Number and widened, so an Int 42 and a Long 42 both give 42L, while
        // a Double 7.9 is truncated to 7. Arguments are positional and must keep the constructor's
        // order.
        return EventsValue(
         getBy<String>(propertyMap, "sport") ?: throw IllegalArgumentException("EventsValue.sport was null"),
         getBy<String>(propertyMap, "categoryId") ?: throw IllegalArgumentException("EventsValue.categoryId was null"),
         getBy<String>(propertyMap, "tournamentId") ?: throw IllegalArgumentException("EventsValue.tournamentId was null"),
         getBy<Type>(propertyMap, "type") ?: throw IllegalArgumentException("EventsValue.type was null"),
         getBy<Number>(propertyMap, "startTime")?.toLong() ?: throw IllegalArgumentException("EventsValue.startTime was null"),
         getBy<Stage>(propertyMap, "stage") ?: throw IllegalArgumentException("EventsValue.stage was null"),
         getBy<String>(propertyMap, "name") ?: throw IllegalArgumentException("EventsValue.name was null"),
         getBy<TradingStatus>(propertyMap, "tradingStatus") ?: throw IllegalArgumentException("EventsValue.tradingStatus was null"),
         getBy<Status>(propertyMap, "status") ?: throw IllegalArgumentException("EventsValue.status was null"),
         getBy<CompetitorType>(propertyMap, "competitorType") ?: throw IllegalArgumentException("EventsValue.competitorType was null"),
         getBy<List<ValueCompetitors>>(propertyMap, "competitors") ?: throw IllegalArgumentException("EventsValue.competitors was null"),
         getBy<ValueScoreboard>(propertyMap, "scoreboard"),
         getBy<String>(propertyMap, "note"),
         getBy<Boolean>(propertyMap, "hasHighlights") ?: throw IllegalArgumentException("EventsValue.hasHighlights was null"),
         getBy<Boolean>(propertyMap, "hasBetradarMapping") ?: throw IllegalArgumentException("EventsValue.hasBetradarMapping was null"),
         getBy<Number>(propertyMap, "outcomesCount")?.toLong() ?: throw IllegalArgumentException("EventsValue.outcomesCount was null"),
         getBy<String>(propertyMap, "regulation")
        )
    }

    /**
     * Null input gives null. A missing oldValue falls back to a full getValue parse. Otherwise
     * each field is merged by its own property.
     */
    override fun merge(value: Any?, oldValue: EventsValue?): EventsValue? {
        val propertyMap = propertiesResultMap(value)
        if (value == null) {
            return null
        } else if (oldValue == null) {
            return getValue(value)
        }

        // For each field the entry is cast to ValueProperty and merged with the old value. For
        // example, an old startTime of 1000L goes in and the returned Number is narrowed back with
        // toLong. A required field whose entry is missing or is not a ValueProperty gives null,
        // and the non-null cast then throws. Only scoreboard, note and regulation may come back
        // null.
        return oldValue.copy(
        (propertyMap["sport"] as? ValueProperty<Any?>)?.merge(oldValue.sport) as String,
        (propertyMap["categoryId"] as? ValueProperty<Any?>)?.merge(oldValue.categoryId) as String,
        (propertyMap["tournamentId"] as? ValueProperty<Any?>)?.merge(oldValue.tournamentId) as String,
        (propertyMap["type"] as? ValueProperty<Any?>)?.merge(oldValue.type) as Type,
        ((propertyMap["startTime"] as? ValueProperty<Any?>)?.merge(oldValue.startTime) as Number).toLong(),
        (propertyMap["stage"] as? ValueProperty<Any?>)?.merge(oldValue.stage) as Stage,
        (propertyMap["name"] as? ValueProperty<Any?>)?.merge(oldValue.name) as String,
        (propertyMap["tradingStatus"] as? ValueProperty<Any?>)?.merge(oldValue.tradingStatus) as TradingStatus,
        (propertyMap["status"] as? ValueProperty<Any?>)?.merge(oldValue.status) as Status,
        (propertyMap["competitorType"] as? ValueProperty<Any?>)?.merge(oldValue.competitorType) as CompetitorType,
        (propertyMap["competitors"] as? ValueProperty<Any?>)?.merge(oldValue.competitors) as List<ValueCompetitors>,
        (propertyMap["scoreboard"] as? ValueProperty<Any?>)?.merge(oldValue.scoreboard) as ValueScoreboard?,
        (propertyMap["note"] as? ValueProperty<Any?>)?.merge(oldValue.note) as String?,
        (propertyMap["hasHighlights"] as? ValueProperty<Any?>)?.merge(oldValue.hasHighlights) as Boolean,
        (propertyMap["hasBetradarMapping"] as? ValueProperty<Any?>)?.merge(oldValue.hasBetradarMapping) as Boolean,
        ((propertyMap["outcomesCount"] as? ValueProperty<Any?>)?.merge(oldValue.outcomesCount) as Number).toLong(),
        (propertyMap["regulation"] as? ValueProperty<Any?>)?.merge(oldValue.regulation) as String?
        )
    }
}
