package com.tordedor.domain.common

/**
 * Carries a value that may be null through an Rx stream, which cannot carry null itself. Two
 * wrappers are equal when their values are.
 */
class TypedWrapper<T> {

    var value: T? = null
        private set

    fun set(value: T?): TypedWrapper<T> {
        this.value = value
        return this
    }

    fun get(): T? = value

    override fun equals(other: Any?): Boolean = other is TypedWrapper<*> && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "TypedWrapper($value)"
}
