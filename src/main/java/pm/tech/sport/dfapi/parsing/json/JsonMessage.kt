/*
 * Turns a text frame of one or more concatenated JSON objects into DFMessage lists of plain Kotlin
 * values. unpack handles the bare "{}" frame on its own. Otherwise it cuts the text into separate
 * object strings, parses each with Gson, and keeps only objects that have a "type" member. The
 * kept objects are flattened by mapJsonObject and transformValue into positional lists, with
 * member names dropped and member order kept. Nested objects and arrays are handled recursively.
 */
package pm.tech.sport.dfapi.parsing.json

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import pm.tech.sport.dfapi.parsing.DFMessage
import pm.tech.sport.dfschema.api.DfEmptyObject

internal class JsonMessage {

    fun unpack(jsonText: String): List<DFMessage> {
        // Only a whole trimmed frame equal to "{}" takes this branch. A "{}" inside a longer frame
        // is split out below and then dropped because it has no "type" member.
        return if (jsonText.trim() == EMPTY_OBJECT) {
            listOf(DFMessage(emptyList()))
        } else {
            // Drop the trailing character before splitting
            val jsonTextWithoutLast = try {
                // The last character is removed without checking what it is. For an empty string
                // the end index is -1, so substring throws and the result is an empty list.
                jsonText.substring(0, jsonText.length - 1)
            } catch (e: Exception) {
                return emptyList()
            }
            // Separator characters between objects are removed so the split below only has to look
            // for "}{".
            var restOfText: String = jsonTextWithoutLast.replace("}\u001E{", "}{")
            val stackWithText: MutableList<String> = mutableListOf()
            var index = indexOfJsonSeparation(restOfText)

            // Split concatenated JSON objects at each "}{" boundary
            while (index != -1) {
                // For {"a":1}{"b":2} the index points at the first "}". The chunk is then {"a":1}
                // and the remainder is {"b":2}.
                stackWithText.add(
                    restOfText.subSequence(
                        0,
                        index + 1
                    ).toString()
                )
                restOfText =
                    restOfText.subSequence(
                        index + 1,
                        restOfText.length
                    ).toString()
                index =
                    indexOfJsonSeparation(restOfText)
            }

            stackWithText.add(restOfText)

            stackWithText.mapNotNull { jsonString ->
                val jsonElement = JsonParser.parseString(jsonString)
                if(isJsonOfDataType(jsonElement)) {
                    val jsonObject = jsonElement.asJsonObject
                    val df = mapJsonObject(jsonObject)
                    return@mapNotNull if (df is List<Any?>) {
                        val dataWithCorrectType = df.toMutableList()
                        // Member names are lost in the flattening, so the result is positional.
                        // DfEmptyObject is inserted as the second element, which shifts every
                        // later value one place to the right.
                        dataWithCorrectType.add(1, DfEmptyObject())
                        DFMessage(dataWithCorrectType)
                    } else {
                        null
                    }
                } else {
                    return@mapNotNull null
                }
            }
        }
    }

    private fun indexOfJsonSeparation(restOfText: String): Int {
        return restOfText.indexOf("}{")
    }

    private fun isJsonOfDataType(jsonElement: JsonElement): Boolean {
        return jsonElement.isJsonObject && jsonElement.asJsonObject["type"] != null
    }

    private fun mapJsonObject(jsonObject: JsonObject): Any {
        val jsonElementsList = jsonObject.entrySet().map { it.value }
        val transformedValuesList = jsonElementsList.map { jsonElement ->
            transformValue(jsonElement)
        }

        // Top-level objects always reach here non-empty, because isJsonOfDataType requires a
        // "type" member. So only nested empty objects become DfEmptyObject.
        return if(transformedValuesList.isEmpty()) {
            DfEmptyObject()
        } else {
            transformedValuesList
        }
    }

    private fun transformValue(jsonElement: JsonElement): Any? {
        return when {
            jsonElement.isJsonPrimitive -> mapJsonPrimitiveToKotlinPrimitive(jsonElement.asJsonPrimitive)
            jsonElement.isJsonArray -> {
                jsonElement.asJsonArray.map { arrayJsonElement -> transformValue(arrayJsonElement) }
            }

            jsonElement.isJsonObject -> mapJsonObject(jsonElement.asJsonObject)
            jsonElement.isJsonNull -> null
            else -> throw IllegalStateException()
        }
    }

    private fun mapJsonPrimitiveToKotlinPrimitive(jsonPrimitive: JsonPrimitive): Any {
        return when {
            jsonPrimitive.isBoolean -> jsonPrimitive.asBoolean

            jsonPrimitive.isNumber -> {
                val asDouble = jsonPrimitive.asDouble
                val longValue = jsonPrimitive.asLong
                mapToNumber(longValue, asDouble)
            }

            jsonPrimitive.isString -> jsonPrimitive.asString
            else -> throw IllegalArgumentException("Not a primitive")
        }
    }

    private fun mapToNumber(long: Long, double: Double): Number {
        // Integral numbers become Long and others become Double. For example, 7 gives 7L, while
        // 2.5 stays a Double because its Long value differs from it.
        return if (double == long.toDouble()) {
            long
        } else {
            double
        }
    }

    private companion object {
        const val EMPTY_OBJECT = "{}"
    }
}
