/*
 * Immutable data class pairing two integer values named skip and step.
 */
package tech.pm.ams.parisearch.data.rest

data class PariSearchToken(
    val skip: Int,
    val step: Int
)
