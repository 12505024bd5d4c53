/*
 * Reads a SingleOutcomeKey from a property map registered under the name "key" and merges updates
 * into an existing key. getValue requires every field except subPeriod and widens numeric fields
 * to Long. merge falls back to getValue when there is no old key. Otherwise it merges each
 * property with the matching old field and copies the results into the key.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.IntegerNumberProperty
import pm.tech.sport.dfschema.api.ListProperty
import pm.tech.sport.dfschema.api.Schema
import pm.tech.sport.dfschema.api.StringProperty
import pm.tech.sport.dfschema.api.ValueProperty

public class SingleOutcomeKeySchema : Schema<SingleOutcomeKey>(
    "key",
    StringProperty("eventId"), IntegerNumberProperty("resultKind"),
    IntegerNumberProperty("marketType"), IntegerNumberProperty("period"),
    IntegerNumberProperty("subPeriod"), ListProperty<String>("values"),
    IntegerNumberProperty("outcomeType"), ListProperty<String>("outcomeValues")
) {
  public override fun getValue(value: Any?): SingleOutcomeKey? {
    val properties = propertiesResultMap(value)
    // An empty property map yields null rather than a key, so callers must handle a missing key.
    if (properties.isEmpty()) return null
    val eventId = (getBy(properties, "eventId")
        ?: throw IllegalArgumentException(
        "SingleOutcomeKey.eventId was " + "null"
    )) as String
    // Numeric fields are read as Number and then widened, so an Int 5 in the map becomes 5L; a
    // missing field throws IllegalArgumentException naming that field.
    val resultKind = ((getBy(properties, "resultKind")
        ?: throw IllegalArgumentException(
        "SingleOutcomeKey.resultKind was " + "null"
    )) as Number).toLong()
    val marketType = ((getBy(properties, "marketType")
        ?: throw IllegalArgumentException(
        "SingleOutcomeKey.marketType was " + "null"
    )) as Number).toLong()
    val period = ((getBy(properties, "period")
        ?: throw IllegalArgumentException(
        "SingleOutcomeKey.period was" + """
        null"""
    )) as Number).toLong()
    // subPeriod is the only optional field: a missing value gives a null sub-period instead of an
    // exception.
    val subPeriod = getBy(properties, "subPeriod") as Long?
    val values = (getBy(properties, "values")
        ?: throw IllegalArgumentException(
        "SingleOutcomeKey.values was " + "null"
    )) as List<String>
    val outcomeType = ((getBy(properties, "outcomeType")
        ?: throw IllegalArgumentException(
        "SingleOutcomeKey.outcomeType was " + "null"
    )) as Number).toLong()
    val outcomeValues = (getBy(properties, "outcomeValues")
        ?: throw IllegalArgumentException(
        "SingleOutcomeKey.outcomeValues was" + """
        null"""
    )) as List<String>
    return SingleOutcomeKey(
        eventId, resultKind, marketType, period, subPeriod, values,
        outcomeType, outcomeValues
    )
  }

  public override fun merge(value: Any?, oldValue: SingleOutcomeKey?): SingleOutcomeKey? {
    val properties = propertiesResultMap(value)
    // A null update returns null even when an old key exists, so the old key is not carried
    // forward.
    if (value == null) {
      return null
    } else {
      if (oldValue == null) {
        return getValue(value)
      } else {
        // Each field comes from its property's merge with the old field's value. If the property
        // is absent from the map, or its merge gives null, the !! throws a NullPointerException.
        val eventId = (properties["eventId"] as? ValueProperty<Any?>)?.merge(oldValue.eventId)!! as String
        val resultKind = ((properties["resultKind"] as? ValueProperty<Any?>)
            ?.merge(oldValue.resultKind)!! as Number).toLong()
        val marketType = ((properties["marketType"] as? ValueProperty<Any?>)
            ?.merge(oldValue.marketType)!! as Number).toLong()
        val period = ((properties["period"] as? ValueProperty<Any?>)
            ?.merge(oldValue.period)!! as Number).toLong()
        // subPeriod has no !!, so a missing property or a null merge leaves the sub-period null.
        val subPeriod = (properties["subPeriod"] as? ValueProperty<Any?>)?.merge(oldValue.subPeriod) as Long?
        val values = (properties["values"] as? ValueProperty<Any?>)?.merge(oldValue.values)!! as List<String>
        val outcomeType = ((properties["outcomeType"] as? ValueProperty<Any?>)
            ?.merge(oldValue.outcomeType)!! as Number).toLong()
        val outcomeValues = (properties["outcomeValues"] as? ValueProperty<Any?>)
            ?.merge(oldValue.outcomeValues)!! as List<String>
        // The old key is copied, but every field is replaced by its merged value, so nothing from
        // oldValue survives except through the merges above.
        return oldValue.copy(
            eventId, resultKind, marketType, period, subPeriod, values,
            outcomeType, outcomeValues
        )
      }
    }
  }
}
