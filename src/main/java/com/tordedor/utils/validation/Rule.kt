/*
 * A single-predicate rule; `in T` lets a Rule<Any> serve where a Rule<String> is needed.
 */
package com.tordedor.utils.validation

interface Rule<in T> {
    fun validate(value: T): Boolean
}
