/*
 * Boxes a single value of type V, nullable or not, in a read-only holder.
 */
package pm.tech.sport.common.utils

internal class ValueWrapper<V>(val value: V)
