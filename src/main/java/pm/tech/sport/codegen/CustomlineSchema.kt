/*
 * Turns a custom line's property map into a CustomlineEntity, reading the key with
 * CustomlineKeySchema and the value with CustomlineValueSchema, and merges updates into an
 * existing entity.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DfSchema

class CustomlineSchema : DfSchema<CustomlineKey, CustomlineEntity>(
    keySchema = CustomlineKeySchema(),
    valueSchema = CustomlineValueSchema(),
) {
    override fun getKey(value: Any): CustomlineKey =
        value.propertiesResultMap().getBy("key")!! as CustomlineKey

    /**
     * An empty map gives null; a missing key or value throws IllegalArgumentException, since both
     * are required.
     */
    override fun getValue(value: Any?): CustomlineEntity? =
        value.propertiesResultMap().run {
            if (isEmpty()) null
            else CustomlineEntity(
                key = getBy("key")?.let { it as CustomlineKey }
                    ?: throw IllegalArgumentException("CustomlineEntity.key was null"),
                value = getBy("value")?.let { it as CustomlineValue }
                    ?: throw IllegalArgumentException("CustomlineEntity.value was null"),
            )
        }

    /**
     * With no old entity any value, null included, is read afresh; otherwise key and value are
     * kept or replaced part by part through getOrPass.
     */
    override fun merge(value: Any?, oldValue: CustomlineEntity?): CustomlineEntity? {
        val resultMap = value.propertiesResultMap()
        return if (oldValue == null) getValue(value)
        else oldValue.copy(
            key = resultMap.getOrPass("key", oldValue.key)!! as CustomlineKey,
            value = resultMap.getOrPass("value", oldValue.value)!! as CustomlineValue,
        )
    }
}
