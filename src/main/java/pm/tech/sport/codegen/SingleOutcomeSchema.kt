/*
 * Combines the key and value schemas into the schema for SingleOutcomeEntity. getKey extracts only
 * the key. getValue requires both the key and the value. merge rebuilds from getValue when there
 * is no old entity; otherwise it merges each part into the old one.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DfSchema
import pm.tech.sport.dfschema.api.ValueProperty

public class SingleOutcomeSchema : DfSchema<SingleOutcomeKey, SingleOutcomeEntity>(
    SingleOutcomeKeySchema(), SingleOutcomeValueSchema()
) {
  public override fun getKey(value: Any): SingleOutcomeKey {
    // getKey throws through !! when the map has no key, so its input must carry one.
    return getBy(propertiesResultMap(value), "key")!! as SingleOutcomeKey
  }

  public override fun getValue(value: Any?): SingleOutcomeEntity? {
    val properties = propertiesResultMap(value)
    if (properties.isEmpty()) return null
    val key = (getBy(properties, "key")
        ?: throw IllegalArgumentException(
        "SingleOutcomeEntity.key was " + "null"
    )) as SingleOutcomeKey
    val `value` = (getBy(properties, "value")
        ?: throw IllegalArgumentException(
        "SingleOutcomeEntity.value was " + "null"
    )) as SingleOutcomeValue
    return SingleOutcomeEntity(key, `value`)
  }

  public override fun merge(value: Any?, oldValue: SingleOutcomeEntity?): SingleOutcomeEntity? {
    val properties = propertiesResultMap(value)
    // Unlike SingleOutcomeKeySchema.merge, there is no separate check for a null update here.
    if (oldValue == null) {
      return getValue(value)
    } else {
      // Both parts are merged through their properties, and a missing property or a null result
      // throws at !!.
      val key = (properties["key"] as? ValueProperty<Any?>)?.merge(oldValue.key)!! as SingleOutcomeKey
      val `value` = (properties["value"] as? ValueProperty<Any?>)?.merge(oldValue.value)!! as SingleOutcomeValue
      return oldValue.copy(key, `value`)
    }
  }
}
