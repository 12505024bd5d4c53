package com.tordedor.utils

/**
 * Container for value that can be set or not
 * usage mainly for non "not null" types
 */
class Optional<T>(val value: T?) {
    /**
     * Fixed at construction. It is true only for a non-null value, and nothing in this class
     * changes it afterwards.
     */
    var isSet = value != null
        private set
}
