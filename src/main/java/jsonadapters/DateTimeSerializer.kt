/*
 * Gives Gson the JSON form of a joda DateTime: a string built by DateTime.toString, which
 * DateTimeDeserializer reads back with DateTime.parse.
 */
package jsonadapters

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime

/**
 * Writes a joda DateTime as its ISO-8601 text.
 */
object DateTimeSerializer : JsonSerializer<DateTime> {
    override fun serialize(src: DateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.toString())
}
