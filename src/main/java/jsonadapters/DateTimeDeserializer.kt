package jsonadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.joda.time.DateTime

/**
 * Reads a joda DateTime from ISO-8601 text; an empty string reads as null.
 */
object DateTimeDeserializer : JsonDeserializer<DateTime?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime? {
        val text = json.asString
        return if (text.isNullOrBlank()) null else DateTime.parse(text)
    }
}
