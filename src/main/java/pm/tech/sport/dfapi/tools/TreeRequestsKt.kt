/*
 * Casts a node's parent to T; getParent throws IllegalArgumentException on mismatch,
 * getParentOrNull returns null.
 */
package pm.tech.sport.dfapi.tools

inline fun <reified T> FromParentToChildren.getParent(): T {
    return requireNotNull(parent as? T)
}

inline fun <reified T> FromParentToChildren.getParentOrNull(): T? {
    return parent as? T
}
