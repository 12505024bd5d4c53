package tech.pm.apm.core.common.validation

/**
 * One check of a value.
 */
interface Rule<in T> {
    fun validate(value: T): Boolean
}
