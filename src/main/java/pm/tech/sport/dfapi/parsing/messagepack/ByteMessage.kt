/*
 * Splits a binary frame into length-prefixed MessagePack records and converts each one into a
 * DFMessage of Kotlin values. getMessages walks the bytes in a loop: it strips a leading
 * empty-message marker, reads a varint length with decodeUInt32, unpacks that many bytes, and then
 * advances. Each record's top-level array becomes the message list through transformToKotlinType,
 * which recurses into arrays and maps. A bad length prefix ends the walk but keeps the messages
 * already read. A record that fails to unpack is logged and skipped.
 */
package pm.tech.sport.dfapi.parsing.messagepack

import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.msgpack.core.MessagePack
import org.msgpack.value.ArrayValue
import org.msgpack.value.IntegerValue
import org.msgpack.value.MapValue
import org.msgpack.value.Value
import pm.tech.sport.dfapi.parsing.DFMessage
import pm.tech.sport.dfschema.api.DfEmptyObject
import pm.tech.sport.tools.error

internal class ByteMessage {
    fun unpack(byteString: ByteString): List<DFMessage> {
        // Only a frame exactly equal to the marker bytes gives a single empty DFMessage. The same
        // bytes at the start of a longer frame are instead stripped inside getMessages.
        return if(byteString.hex() == EMPTY_MESSAGE_HEX) {
            listOf(DFMessage(emptyList()))
        } else {
            getMessages(byteString.toByteArray())
        }
    }

    // Decodes a base-128 varint: 7 data bits per byte, high bit set means more bytes follow
    private fun decodeUInt32(input: List<Byte>): Int {
        var shift = 0
        var result = 0
        // As a worked example, bytes 0xAC 0x02 give 0x2C = 44, then 2 shl 7 = 256, so the result
        // is 44 + 256 = 300. Decoding stops at the first byte whose high bit is clear.
        input.forEachIndexed { index, byte ->
            result = result or ((byte.toInt() and 127) shl shift)
            shift += 7
            val condition = byte.toInt() and 128
            if (condition == 0) {
                return result
            }
        }
        return result
    }

    private fun getMessages(byteArray: ByteArray): List<DFMessage> {
        val allMessages: MutableList<DFMessage> = mutableListOf()

        var restOfBytes = byteArray.asList()

        // Each message is prefixed with its length as a varint
        while (restOfBytes.isNotEmpty()) {
            // Only one leading marker is removed per loop iteration.
            restOfBytes = restOfBytes.removePrefix(EMPTY_MESSAGE_BYTE_ARRAY)

            // Counts the varint bytes as the index of the first byte with its high bit clear, plus
            // one. If no such byte exists, indexOfFirst gives -1 and this count becomes 0.
            val indexOfFirstNotNormedValue =
                restOfBytes.indexOfFirst { byte ->
                    byte.toInt() and CONVERT_TO_BYTE_HEX <= 127
                } + 1

            val messageLength =
                if (indexOfFirstNotNormedValue == 0) {
                    -1
                } else {
                    decodeUInt32(restOfBytes.subList(0, indexOfFirstNotNormedValue))
                }

            // A missing varint terminator, or a length longer than the remaining bytes, stops the
            // loop and returns the messages parsed so far. The same happens when stripping the
            // marker has left the list empty.
            if (messageLength < 0 || messageLength > restOfBytes.size - indexOfFirstNotNormedValue) {
                error(
                    msg = "Byte message parsing error",
                    e = IllegalStateException("Invalid message length prefix")
                )
                break
            }

            val rangeEndToTakeBytes = messageLength + indexOfFirstNotNormedValue

            val bytesForConcrete =
                restOfBytes
                    .subList(indexOfFirstNotNormedValue, rangeEndToTakeBytes)
                    .toByteArray()

            val msgPackUnpacker = MessagePack.newDefaultUnpacker(bytesForConcrete)
            // When unpacking fails, the error is logged and the loop still moves past this
            // record's bytes.
            try {
                val message = msgPackUnpacker.unpackValue()
                allMessages += DFMessage ( transformArrayToKotlinTypes(message) )
            } catch (exception: Exception) {
                error(
                    msg = "Byte message parsing error",
                    e = exception
                )
            }

            restOfBytes = restOfBytes.subList(rangeEndToTakeBytes, restOfBytes.size)
        }

        return allMessages
    }

    private fun <T> List<T>.removePrefix(prefix: List<T>): List<T> {
        return if(startWith(this, prefix)) {
            return this.subList(prefix.size, this.size)
        } else {
            this
        }
    }

    private fun <T> startWith(baseList: List<T>, withPrefix: List<T>): Boolean {
        if (baseList.size < withPrefix.size) {
            return false
        }
        withPrefix.forEachIndexed { index, c ->
            if (baseList[index] != c) {
                return false
            }
        }
        return true
    }

    private fun transformArrayToKotlinTypes(value: Value): List<Any?> {
        // A top-level value that is not an array gives an empty list, and a DFMessage is still
        // added for it.
        return if (value is ArrayValue) {
            value.asArrayValue().list().map(::transformToKotlinType)
        } else {
            emptyList()
        }
    }

    private fun transformIntegerToKotlinType(integerValue: IntegerValue): Any {
        // Values that fit in an Int become Int, and larger ones become Long. For example, 5 gives
        // Int 5, while 2^40 gives a Long.
        return if (
            integerValue.isInByteRange ||
            integerValue.isInShortRange ||
            integerValue.isInIntRange
        ) {
            integerValue.asInt()
        } else {
            integerValue.asLong()
        }
    }

    private fun transformMapToKotlinTypes(mapValue: MapValue): Any {
        return if(mapValue.entrySet().isEmpty()) {
            DfEmptyObject()
        } else {
            // Keys are converted as well. If two keys convert to equal values, associate keeps the
            // later entry.
            mapValue.entrySet().associate { entry ->
                transformToKotlinType(entry.key) to transformToKotlinType(entry.value)
            }.toMap()
        }
    }

    private fun transformToKotlinType(value: Value): Any? {
        return when {
            value.isStringValue -> value.asStringValue().asString()
            value.isArrayValue -> transformArrayToKotlinTypes(value)
            value.isBooleanValue -> value.asBooleanValue().boolean
            value.isFloatValue -> value.asFloatValue().toDouble()
            value.isIntegerValue -> transformIntegerToKotlinType(value.asIntegerValue())
            value.isMapValue -> transformMapToKotlinTypes(value.asMapValue())
            value.isNumberValue -> value.asNumberValue().toDouble()
            value.isExtensionValue -> value.asExtensionValue().data
            value.isBinaryValue -> value.asBinaryValue().asByteArray()
            value.isRawValue -> value.asRawValue().asByteArray()
            else -> null
        }
    }

    companion object {
        private const val EMPTY_MESSAGE_HEX = "7b7d1e"
        private val EMPTY_MESSAGE_BYTE_ARRAY = EMPTY_MESSAGE_HEX.decodeHex().toByteArray().toList()
        private const val CONVERT_TO_BYTE_HEX = 0xff
        const val MIN_DAT_BYTE_SIZE = 127
    }
}
