/*
 * Pairs each platform entry with its lowercase string value.
 */
package com.tordedor.data.discovery

enum class Platform(val platform: String) {
    LEGACY("legacy"),
    NATASHA("natasha")
}
