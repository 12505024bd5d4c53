/*
 * Feeds handmade direct-feed frames through one DirectFeedMessageParser built from a MessagePack
 * reader and a JSON reader, and checks the DFMessage list that comes out. Text frames go through
 * DirectFeedSocketListener.onMessage with a socket that does nothing, so the listener's hand-off
 * is covered as well. Binary frames are passed straight to parser.parse. The pack and prefixed
 * helpers build the binary frames: pack encodes nested values as MessagePack, and prefixed puts a
 * varint length before each message so that several messages can share one frame.
 */
package pm.tech.sport.rules

import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.dfapi.socket.DirectFeedSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.msgpack.core.MessagePack
import pm.tech.sport.dfapi.parsing.DFMessage
import pm.tech.sport.dfapi.parsing.DirectFeedMessageParser
import pm.tech.sport.dfapi.parsing.json.JsonMessage
import pm.tech.sport.dfapi.parsing.messagepack.ByteMessage
import pm.tech.sport.dfschema.api.DfEmptyObject

/**
 * Parsing of the direct feed's frames: JSON records (text frames, each record ended by U+001E)
 * and length-prefixed MessagePack messages (binary frames), into handshake, ping and entity-change
 * messages. (Robolectric: msgpack looks for android.os.Build.)
 */
@RunWith(RobolectricTestRunner::class)
class DirectFeedMessagesTest {

    /**
     * A single parser serves both frame kinds; which reader applies follows from whether a String
     * or a ByteString is parsed.
     */
    private val parser = DirectFeedMessageParser(ByteMessage(), JsonMessage())
    /**
     * Each JSON record must end with this separator; the frames below join several records by
     * concatenation.
     */
    private val rs = "\u001e"

    /** What the feed's socket listener hands on for one text frame. */
    private fun textFrame(text: String): List<DFMessage> {
        val received = mutableListOf<DFMessage>()
        // The second argument collects every message the listener hands on; the third lambda does
        // nothing here.
        DirectFeedSocketListener(parser, { received += it }, {}).onMessage(NoSocket, text)
        return received
    }

    @Test
    fun jsonHandshakePingAndEntityRecordsInOneFrame() {
        // A record holding only an empty object is read as the connection handshake.
        val handshake = textFrame("{}$rs").single()
        assertTrue(handshake.isConnectionEstablished())

        // One frame holds two records: a type 6 record (the ping) and a type 2 record carrying
        // invocationId "7" and the entity rows.
        val frame = """{"type":6}$rs""" +
            """{"type":2,"invocationId":"7","item":[0,[[false,"1",[1,3,1.5,[[0,24]]]],[true,"2"]]]}$rs"""
        // The destructuring takes the first two messages, in record order.
        val (ping, change) = textFrame(frame)

        assertTrue(ping.isPing())
        assertFalse(ping.isEntityChange())
        assertTrue(change.isEntityChange())
        assertEquals("7", change.invocationId)
        // Each row starts with a remove flag: false gives the add row with its id and cells, true
        // gives a remove row with only the id.
        val (add, remove) = change.entitiesUpdatesList
        assertFalse(add.isRemove())
        // Whole numbers come as Long, fractions as Double.
        assertEquals(listOf("1", listOf(1L, 3L, 1.5, listOf(listOf(0L, 24L)))), add.listForParsing)
        assertTrue(remove.isRemove())
        assertEquals(listOf("2"), remove.listForParsing)
    }

    @Test
    fun jsonPartialUpdatesMarkUnchangedFieldsAndUntypedRecordsAreDropped() {
        // The second record has no "type", so it yields no message, and single() proves that
        // exactly one came through.
        val frame = """{"type":2,"invocationId":"7","item":[0,[[false,"1",[{},5,{},{}]]]]}$rs""" +
            """{"result":"no type"}$rs"""

        val update = textFrame(frame).single().entitiesUpdatesList.single()

        assertTrue(update.isUpdate())
        // Each {} cell comes as DfEmptyObject, marking a field left unchanged, and 5 comes as a
        // Long. The lists are compared by their toString form.
        assertEquals(listOf("1", listOf(DfEmptyObject(), 5L, DfEmptyObject(), DfEmptyObject())).toString(), update.listForParsing.toString())
    }

    @Test
    fun messagePackFramesCarrySeveralLengthPrefixedMessages() {
        val ping = pack(listOf(6))
        // The body is [type 2, empty headers map, invocationId "9", item]. The 150-character
        // string pushes the packed size past 127 bytes.
        val change = pack(listOf(2, emptyMap<String, Any>(), "9", listOf(0, listOf(listOf(false, "1", listOf(1, 2, 0, "x".repeat(150)))))))
        // The second message is longer than 127 bytes, so its length takes two varint bytes.
        val frame = prefixed(ping) + prefixed(change)

        // Passing a ByteString selects the MessagePack path, which reads length-prefixed messages
        // one after another.
        val messages = parser.parse(frame.toByteString())

        assertEquals(2, messages.size)
        assertTrue(messages[0].isPing())
        assertTrue(messages[1].isEntityChange())
        assertEquals("9", messages[1].invocationId)
        // Numbers that fit an Int come as Int here (the schemas read any Number).
        assertEquals(listOf(1, 2, 0, "x".repeat(150)), messages[1].entitiesUpdatesList.single().listForParsing[1])
    }

    @Test
    fun messagePackStopsAtABadLengthButKeepsWhatCameBefore() {
        val ping = prefixed(pack(listOf(6)))
        // 0x20 announces a 32-byte body, but only one byte follows, so this message cannot be
        // read.
        val truncated = byteArrayOf(0x20, 0x01)

        val messages: List<DFMessage> = parser.parse((ping + truncated).toByteString())

        assertEquals(1, messages.size)
        assertTrue(messages.single().isPing())
    }

    /**
     * Only satisfies onMessage's socket parameter: every send and close returns false and the
     * queue is always empty.
     */
    private object NoSocket : WebSocket {
        override fun request(): Request = Request.Builder().url("http://localhost/").build()
        override fun queueSize() = 0L
        override fun send(text: String) = false
        override fun send(bytes: ByteString) = false
        override fun close(code: Int, reason: String?) = false
        override fun cancel() = Unit
    }

    /**
     * The local write recurses through lists and maps. Ints are packed with packInt, and any other
     * type fails the test.
     */
    private fun pack(value: Any?): ByteArray = MessagePack.newDefaultBufferPacker().use { packer ->
        fun write(v: Any?) {
            when (v) {
                null -> packer.packNil()
                is Boolean -> packer.packBoolean(v)
                is Int -> packer.packInt(v)
                is String -> packer.packString(v)
                is List<*> -> { packer.packArrayHeader(v.size); v.forEach(::write) }
                is Map<*, *> -> { packer.packMapHeader(v.size); v.forEach { (k, x) -> write(k); write(x) } }
                else -> error("can't pack $v")
            }
        }
        write(value)
        packer.toByteArray()
    }

    /**
     * Writes the length as a varint, least significant 7 bits first, with 0x80 set on every byte
     * but the last. For example, 300 gives (300 and 0x7f) or 0x80 = 0xAC, then 300 ushr 7 = 2, so
     * the bytes are AC 02. An empty body gives the single byte 0.
     */
    private fun prefixed(body: ByteArray): ByteArray {
        val length = mutableListOf<Byte>()
        var n = body.size
        while (n > 0x7f) {
            length += ((n and 0x7f) or 0x80).toByte()
            n = n ushr 7
        }
        length += n.toByte()
        return length.toByteArray() + body
    }
}
