/*
 * Top-level schema for a sport entity. It nests SportKeySchema under "key" and SportValueSchema
 * under "value", and assembles a SportEntity from their results. getKey pulls only the key,
 * getValue builds the full entity, and merge combines an update with the stored entity field by
 * field.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DfSchema
import pm.tech.sport.dfschema.api.ValueProperty

class SportSchema : DfSchema<SportKey, SportEntity>(
    keySchema = SportKeySchema(),
    valueSchema = SportValueSchema()
) {
    /**
     * Unlike getValue, a missing key gets no descriptive message: the !! throws
     * NullPointerException, and a result that is not a SportKey fails the cast.
     */
    override fun getKey(value: Any): SportKey {
        return this.getBy(value.propertiesResultMap(), "key")!! as SportKey
    }

    override fun getValue(value: Any?): SportEntity? {
        val map = value.propertiesResultMap()
        if (map.isEmpty()) return null
        return SportEntity(
            key = this.getBy(map, "key")?.let { (it as SportKey) }
            ?: throw IllegalArgumentException("SportEntity.key was null"),
            value = this.getBy(map, "value")?.let { (it as SportValue) }
            ?: throw IllegalArgumentException("SportEntity.value was null")
        )
    }

    /**
     * A null value returns null. With no old entity it goes through getValue; otherwise both
     * fields must merge to non-null or !! throws.
     */
    override fun merge(value: Any?, oldValue: SportEntity?): SportEntity? {
        val map = value.propertiesResultMap()
        if (value == null) return null
        if (oldValue == null) return getValue(value)
        return oldValue.copy(
            key = (map["key"] as? ValueProperty<Any?>)?.merge(oldValue.key)
                ?.let { (it as SportKey) }!!,
            value = (map["value"] as? ValueProperty<Any?>)?.merge(oldValue.value)
                ?.let { (it as SportValue) }!!
        )
    }
}
