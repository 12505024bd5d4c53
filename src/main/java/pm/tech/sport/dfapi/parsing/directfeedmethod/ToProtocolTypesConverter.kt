/*
 * Builds outgoing protocol messages in two encodings: JSON text ending in a record-separator
 * character, and MessagePack arrays prefixed with their byte length as a varint. Subscription
 * messages add the injected user context to the method's arguments. Cancellation and ping messages
 * carry only type codes and the invocation id. One ObjectMapper per converter is reused by every
 * MessagePack method.
 */
package pm.tech.sport.dfapi.parsing.directfeedmethod

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import okio.ByteString
import org.msgpack.jackson.dataformat.MessagePackFactory
import pm.tech.sport.dfapi.api.UserContext
import pm.tech.sport.dfapi.core.DirectFeedMethod
import pm.tech.sport.dfschema.api.DfEmptyObject
import pm.tech.sport.tools.debug

class ToProtocolTypesConverter(
    private val userContext: UserContext
) {

    private val objectMapper = ObjectMapper(MessagePackFactory())

    /**
     * Recursively wraps nested arrays in brackets and prints empty objects as "{}", so the debug
     * log shows the payload's nested structure.
     */
    private fun beautifyMessage(message: Array<out Any?>): String {
        val joinToString = message.joinToString {
            when (it) {
                is DfEmptyObject -> "{}"
                is Array<*> -> beautifyMessage(it)
                else -> it.toString()
            }
        }
        return "[$joinToString]"
    }

    // Encodes the length as a base-128 varint, low 7 bits first
    private fun makeVarIntFrom(normalInt: Int): ByteArray {
        var tmp = normalInt
        val r = mutableListOf<Byte>()
        // Example: 300 gives (300 and 127) or 128 = 0xAC, then tmp becomes 2, which is emitted as
        // the final byte 0x02, so the result is AC 02. Values up to 127, including zero, produce a
        // single byte.
        while (tmp > 0x7F) {
            r.add(((tmp and 127) or 128).toByte())
            tmp = tmp shr 7
        }
        r.add(tmp.toByte())
        return r.toByteArray()
    }

    data class SubscriptionJsonDTO(
        val type: Int,
        val invocationId: String,
        val target: String,
        val arguments: List<Any?>
    )

    data class CancellationJsonDTO(
        val type: Int,
        val invocationId: String
    )

    fun cancellationJsonString(method: DirectFeedMethod) = run {
        Gson().toJson(CancellationJsonDTO(CANCELLATION_TYPE, method.invocationId)) + JSON_END
    }

    fun cancellationMessagePackBytes(method: DirectFeedMethod): ByteString {
        // Elements are positional: type, an empty object, then the invocation id, so their order
        // must stay as written.
        val objectArray = arrayOf(CANCELLATION_TYPE, DfEmptyObject(), method.invocationId)
        val bytes = objectMapper.writeValueAsBytes(objectArray)
        val sizeBytes = makeVarIntFrom(bytes.size)
        // The prefix counts only the serialized payload, not the varint bytes themselves.
        val sizeAndBytes = sizeBytes + bytes

        return ByteString.of(*sizeAndBytes)
    }

    fun pingMessagePack(): ByteString {
        val objectArray = arrayOf(PING_TYPE)
        val bytes = objectMapper.writeValueAsBytes(objectArray)
        val sizeBytes = makeVarIntFrom(bytes.size)
        val sizeAndBytes = sizeBytes + bytes

        return ByteString.of(*sizeAndBytes)
    }

    /**
     * The whole UserContext object is appended as the last argument here, while the MessagePack
     * form sends its four fields as a nested array.
     */
    fun subscriptionJsonString(method: DirectFeedMethod) = run {
        Gson().toJson(
            SubscriptionJsonDTO(
                method.invocationType,
                method.invocationId,
                method.methodName,
                method.arguments + userContext
            )
        ) + JSON_END
    }.also { message ->
        debug {
            "Method subscribed: ${method.methodName} with invocationId = ${method.invocationId} and message = $message"
        }
    }

    fun subscriptionMessagePackBytes(method: DirectFeedMethod): ByteString {
        val objectArray = arrayOf(method.invocationType,
            DfEmptyObject(),
            method.invocationId,
            method.methodName,
            (method.arguments.toTypedArray().plusElement(
                arrayOf(userContext.language, userContext.channel, userContext.brand, userContext.user))),
            arrayOf<String>())
        val bytes = objectMapper.writeValueAsBytes(objectArray)
        val sizeBytes = makeVarIntFrom(bytes.size)
        val sizeAndBytes = sizeBytes + bytes

        debug {
            "Method subscribed: ${method.methodName} with invocationId = ${method.invocationId} and message = ${beautifyMessage(
                objectArray)}}"
        }

        return ByteString.of(*sizeAndBytes)
    }

    /**
     * Written by hand rather than through Gson, but with the same terminator as the other JSON
     * messages.
     */
    fun pingJson() = "{ \"type\": $PING_TYPE }$JSON_END"

    private companion object {
        @Deprecated("Use DirectFeedMethod.invocationType")
        const val CANCELLATION_TYPE = 5

        @Deprecated("Use DirectFeedMethod.invocationType")
        const val PING_TYPE = 6

        @Deprecated("JSON protocol specific part")
        //Record Separator in US-ASCII characters set
        @Suppress("ObjectPropertyName")
        const val JSON_END = "\u001e"
    }
}
