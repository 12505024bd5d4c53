/*
 * Event pairing a response string with a button type; equality compares both fields.
 */
package com.tordedor.domain.discovery

data class ShowBackButton(
    val response: String,
    val buttonType: ButtonType
) : DiscoveryEvent()
