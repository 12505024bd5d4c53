/*
 * Turns a category's property map into a CategoryEntity, its key read by CategoryKeySchema and its
 * value by CategoryValueSchema, and merges updates into an existing entity.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DfSchema

class CategorySchema : DfSchema<CategoryKey, CategoryEntity>(
    keySchema = CategoryKeySchema(),
    valueSchema = CategoryValueSchema(),
) {
    /**
     * Throws NullPointerException from the !! when the map has no key.
     */
    override fun getKey(value: Any): CategoryKey =
        value.propertiesResultMap().getBy("key")!! as CategoryKey

    override fun getValue(value: Any?): CategoryEntity? =
        value.propertiesResultMap().run {
            if (isEmpty()) null
            else CategoryEntity(
                key = getBy("key")?.let { it as CategoryKey }
                    ?: throw IllegalArgumentException("CategoryEntity.key was null"),
                value = getBy("value")?.let { it as CategoryValue }
                    ?: throw IllegalArgumentException("CategoryEntity.value was null"),
            )
        }

    /**
     * With no old entity any value, null included, goes to getValue; with one, key and value each
     * go through getOrPass with the old part, and a null result throws.
     */
    override fun merge(value: Any?, oldValue: CategoryEntity?): CategoryEntity? {
        val resultMap = value.propertiesResultMap()
        return if (oldValue == null) getValue(value)
        else oldValue.copy(
            key = resultMap.getOrPass("key", oldValue.key)!! as CategoryKey,
            value = resultMap.getOrPass("value", oldValue.value)!! as CategoryValue,
        )
    }
}
