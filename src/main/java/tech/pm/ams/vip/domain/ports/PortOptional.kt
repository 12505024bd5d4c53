/*
 * Wraps one value, which may be null, and is covariant in T.
 */
package tech.pm.ams.vip.domain.ports

data class PortOptional<out T>(val value: T)
