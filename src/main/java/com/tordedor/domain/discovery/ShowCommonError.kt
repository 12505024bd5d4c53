/*
 * Event carrying error content text; data-class equality and copy are based on this field.
 */
package com.tordedor.domain.discovery

data class ShowCommonError(val content: String) : DiscoveryEvent()
