package tech.pm.ams.vip.data

/**
 * Returns this same list when no element is null, otherwise null; an empty list passes.
 */
internal fun <T> List<T>.noNullsOrNull(): List<T>? {
    return this.takeIf { it.all { value -> value != null } }
}
