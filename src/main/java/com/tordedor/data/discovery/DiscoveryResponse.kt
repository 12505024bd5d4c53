/*
 * Typed discovery reply. The secondary constructor copies id, type and scope from a request, and
 * the payload is optional.
 */
package com.tordedor.data.discovery

data class DiscoveryResponse<T>(
        val id: String,
        val type: String,
        val scope: String,
        val payload: T? = null
) {
    constructor(request: DiscoveryRequest, payload: T? = null): this(
            id = request.id,
            type = request.type,
            scope = request.scope,
            payload = payload
    )
}
