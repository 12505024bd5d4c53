/*
 * Notification event holding its content string; two events are equal when their contents match.
 */
package com.tordedor.domain.discovery

data class ShowNotification(val content: String) : DiscoveryEvent()
