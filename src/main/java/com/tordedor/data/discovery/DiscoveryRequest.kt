/*
 * Incoming discovery message whose payload stays as raw, untyped Gson JSON.
 */
package com.tordedor.data.discovery

import com.google.gson.JsonElement

data class DiscoveryRequest(
    val id: String,
    val type: String,
    val scope: String,
    val payload: JsonElement
)
