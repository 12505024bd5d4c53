/*
 * Event carrying a button title and a response string, both non-null.
 */
package com.tordedor.domain.discovery

data class ShowPrimaryButton(val title: String, val response: String) : DiscoveryEvent()
