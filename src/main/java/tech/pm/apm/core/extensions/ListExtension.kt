/*
 * Turns a nullable list into a non-null one, giving an empty list for null.
 */
package tech.pm.apm.core.extensions

fun <T> List<T>?.emptyListOnNull(): List<T> {
    return this ?: emptyList()
}
