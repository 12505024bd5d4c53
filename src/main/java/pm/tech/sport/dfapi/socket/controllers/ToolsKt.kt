/*
 * Builds the JSON protocol handshake, ended by the 0x1E record-separator character.
 */
package pm.tech.sport.dfapi.socket.controllers

import pm.tech.sport.dfapi.api.entities.Protocol

fun buildFormatString(protocol: Protocol): String {
    return "{\n    \"protocol\": \"${protocol.key}\",\n    \"version\": 1\n}\u001e"
}
