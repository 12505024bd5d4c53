/*
 * Lists the two wire formats, each with its lowercase string key.
 */
package pm.tech.sport.dfapi.api.entities

enum class Protocol(val key: String) {
    MESSAGE_PACK("messagepack"),
    JSON("json")
}
