/*
 * Wraps a single string id in a data class, giving equality by value.
 */
package com.tordedor.data.discovery

data class EventId(
    val id: String
)
