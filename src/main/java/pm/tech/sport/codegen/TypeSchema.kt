/*
 * Parses input text as a Long and returns the Type with that code, or null if none matches.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.Property

class TypeSchema : Property<Type?>("type") {
    override fun getValue(value: Any?): Type? {
        return (value?.toString()?.toLongOrNull()
            ?: return null).let{ld -> Type.values().find{it.value == ld} }
    }

    /**
     * Null or non-Int input leaves oldValue unchanged.
     */
    override fun merge(value: Any?, oldValue: Type?): Type? {
        return (value?.toString()?.toIntOrNull()
            ?: return oldValue).let(this::getValue)
    }
}
