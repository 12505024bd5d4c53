/*
 * Maps the numeric competitorType code to a CompetitorType.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.Property

class CompetitorTypeSchema : Property<CompetitorType>("competitorType") {

    override fun getValue(value: Any?): CompetitorType? {
        value?.toString()?.toLongOrNull()?.let { intValue ->
            return CompetitorType.values().firstOrNull { it.value == intValue }
        }
        return null
    }

    /**
     * Null or non-numeric input keeps oldValue, but a number with no matching code gives null: "2"
     * becomes TEAM, "7" becomes null.
     */
    override fun merge(value: Any?, oldValue: CompetitorType?): CompetitorType? {
        val intValue = value?.toString()?.toIntOrNull() ?: return oldValue
        return getValue(intValue)
    }
}
