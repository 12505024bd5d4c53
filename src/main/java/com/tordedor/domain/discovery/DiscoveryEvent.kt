/*
 * Sealed root type for every command the discovery controller sends.
 */
package com.tordedor.domain.discovery

sealed class DiscoveryEvent
