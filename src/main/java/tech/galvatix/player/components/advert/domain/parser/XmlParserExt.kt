package tech.galvatix.player.components.advert.domain.parser

import org.xmlpull.v1.XmlPullParser

/**
 * XmlPullParser methods.
 */
@Suppress("unused")
internal object XmlParserExt {

    /**
     * A null namespace means only attributes without a namespace match. Returns null if the
     * attribute is absent.
     */
    fun XmlPullParser.getAttr(attributeName: String) =
        getAttributeValue(null, attributeName)

    /**
     * Null when the attribute is absent or not an integer, such as "1.5".
     */
    fun XmlPullParser.getAttrInt(attributeName: String) =
        getAttributeValue(null, attributeName)?.toIntOrNull()

    /**
     * Only "true", in any case, gives true; other text gives false; a missing attribute gives
     * null.
     */
    fun XmlPullParser.getAttrBool(attributeName: String) =
        getAttributeValue(null, attributeName)?.toBoolean()

    /**
     * For `<Tag>text</Tag>` we parse text and go to next tag, returning trimmed text, or "" if text is null
     */
    fun XmlPullParser.readText() = try {
        // Stays null when the next event is not text, as with <Tag></Tag>, and then the parser is
        // not advanced further.
        var result: String? = null
        if (next() == XmlPullParser.TEXT) {
            result = text?.trim().orEmpty()
            nextTag()
        }
        result
    } catch (e: Exception) {
        null
    }

    fun XmlPullParser.requireStartTag(tag: String) {
        // A null namespace means the namespace is not checked; only the event type and name are.
        require(XmlPullParser.START_TAG, null, tag)
    }

    fun XmlPullParser.requireEndTag(tag: String) {
        require(XmlPullParser.END_TAG, null, tag)
    }

    /**
     * Skips tags that we do not support or need.
     */
    fun XmlPullParser.skip() {
        check(eventType == XmlPullParser.START_TAG) { "eventType != XmlPullParser.START_TAG" }
        // The parser must start on a START_TAG; it stops on the matching END_TAG. For <A><B/></A>,
        // depth goes 1→2→1→0.
        var depth = 1
        while (depth != 0) {
            when (next()) {
                XmlPullParser.END_TAG -> depth -= 1
                XmlPullParser.START_TAG -> depth += 1
            }
        }
    }
}
