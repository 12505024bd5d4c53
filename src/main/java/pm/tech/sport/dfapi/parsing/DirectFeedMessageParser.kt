/*
 * Chooses the decoder by frame type: text frames go to JsonMessage, ByteString frames go to
 * ByteMessage, and anything else yields an empty list.
 */
package pm.tech.sport.dfapi.parsing

import okio.ByteString

import pm.tech.sport.dfapi.parsing.json.JsonMessage
import pm.tech.sport.dfapi.parsing.messagepack.ByteMessage

internal class DirectFeedMessageParser(
    private val byteMessage: ByteMessage,
    private val jsonMessage: JsonMessage
) {

    fun parse(any: Any): List<DFMessage> {
        return when (any) {
            is String -> jsonMessage.unpack(any)
            is ByteString -> byteMessage.unpack(any)
            else -> emptyList()
        }
    }

}
