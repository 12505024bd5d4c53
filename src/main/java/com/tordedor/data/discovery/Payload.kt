/*
 * Carries nullable data text and an optional isShown flag, which stays null unless given.
 */
package com.tordedor.data.discovery

data class Payload(
    val data: String?,
    val isShown: Boolean? = null
)
